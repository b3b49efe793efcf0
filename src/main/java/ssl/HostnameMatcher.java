/*
 * Verifies that an X.509 server certificate names the host the connection was made to, and throws
 * SSLException when it doesn't. check gathers lower-cased candidate names from the DNS entries of
 * the subject alternative names. Only when there are none does it use each CN attribute of the
 * subject instead. It returns as soon as one candidate matches. Host and names are lower-cased
 * with Locale.US, so the comparison ignores case.
 */
package ssl;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

/** Checks that a server certificate names the host (DNS subject alternative names, else the CN). */
public final class HostnameMatcher {

    private HostnameMatcher() {
    }

    public static void check(String host, X509Certificate certificate) throws SSLException {
        String hostname = host.toLowerCase(Locale.US);
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> alternatives = certificate.getSubjectAlternativeNames();
            if (alternatives != null) {
                for (List<?> entry : alternatives) {
                    // Type 2 is dNSName; other kinds, such as IP addresses, are skipped.
                    if (entry.size() >= 2 && Integer.valueOf(2).equals(entry.get(0))) {
                        names.add(String.valueOf(entry.get(1)).toLowerCase(Locale.US));
                    }
                }
            }
        } catch (CertificateParsingException e) {
            throw new SSLException(e);
        }
        if (names.isEmpty()) {
            String subject = certificate.getSubjectX500Principal().getName();
            for (String part : subject.split(",")) {
                String p = part.trim();
                if (p.toUpperCase(Locale.US).startsWith("CN=")) {
                    names.add(p.substring(3).toLowerCase(Locale.US));
                }
            }
        }
        for (String name : names) {
            if (matches(hostname, name)) {
                return;
            }
        }
        throw new SSLException("hostname in certificate didn't match: <" + host + "> != " + names);
    }

    private static boolean matches(String host, String pattern) {
        if (pattern.startsWith("*.")) {
            String suffix = pattern.substring(1);
            // A wildcard covers exactly one leftmost label: with suffix ".example.com",
            // "a.example.com" matches (first dot at 1 = 13 - 12), "a.b.example.com" doesn't (1 ≠
            // 15 - 12).
            return host.endsWith(suffix) && host.indexOf('.') == host.length() - suffix.length();
        }
        return host.equals(pattern);
    }
}
