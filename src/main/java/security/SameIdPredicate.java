/*
 * Loads a keystore from a stream, trying BKS first and then the platform's default type, and
 * builds an X509 trust manager from it. The three trust methods forward to that manager, so a
 * chain is accepted only when it leads to a certificate in the keystore.
 */
package security;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Trust manager that trusts the certificates of a keystore stream (BKS, else the default type). */
public final class SameIdPredicate implements X509TrustManager {

    private final X509TrustManager delegate;

    public SameIdPredicate(InputStream stream) throws IOException {
        try {
            // The bytes are read once so that both keystore types can be tried on the same data.
            byte[] data = stream.readAllBytes();
            KeyStore store = load(data, "BKS");
            if (store == null) {
                store = load(data, KeyStore.getDefaultType());
            }
            if (store == null) {
                throw new IOException("unreadable keystore");
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            X509TrustManager found = null;
            // Takes the first X509TrustManager the factory returns.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                throw new IOException("no X509 trust manager");
            }
            delegate = found;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            // The stream is closed on success and on every failure.
            stream.close();
        }
    }

    private static KeyStore load(byte[] data, String type) {
        try {
            KeyStore store = KeyStore.getInstance(type);
            store.load(new java.io.ByteArrayInputStream(data), "".toCharArray());
            return store;
        } catch (Exception e) {
            // Any error gives null, which the constructor takes as a cue to try the next type or
            // as an unreadable keystore.
            return null;
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
