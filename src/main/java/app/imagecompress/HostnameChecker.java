/*
 * Decides whether a TLS connection's host name is accepted. For any mode other than 0, it defers
 * to a match of the name against the peer's leaf certificate. Mode 0 first refuses one fixed host
 * name outright.
 */
package app.imagecompress;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import log.AppLogger;
import ssl.HostnameMatcher;

public final class HostnameChecker
    implements HostnameVerifier
{

    public final int mode;

    public HostnameChecker(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session)
    {
        switch(mode)
        {
        case 0:
            // Rejects this host and checks every other one against its certificate
            if("www.abcdefgzxy.com".equalsIgnoreCase(hostname))
                return false;
            return matchesCertificate(hostname, session);
        default:
            return matchesCertificate(hostname, session);
        }
    }

    private static boolean matchesCertificate(String hostname, SSLSession session)
    {
        // Stays false unless the matcher returns without throwing.
        boolean verified = false;
        try
        {
            // Index 0 is the peer's own certificate. If the peer is unverified,
            // getPeerCertificates throws an SSLException subclass and the method returns false.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            certificate.getSubjectDN().getName();
            HostnameMatcher.check(hostname, certificate);
            verified = true;
        }
        catch(SSLException e)
        {
            // Mismatch details are only logged; callers see just the false result.
            AppLogger.log("", "SSLException : " + e.getMessage());
        }
        return verified;
    }
}
