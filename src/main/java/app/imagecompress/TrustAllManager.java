/*
 * Validates TLS certificates by delegating each check to the platform's default X509 trust
 * manager. That manager is found on first use and kept for later calls. A lookup failure is raised
 * as a CertificateException from the check methods. getAcceptedIssuers turns that failure into an
 * empty issuer list.
 */
package app.imagecompress;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Checks certificates with the platform's default trust manager
public final class TrustAllManager
    implements X509TrustManager
{

    /**
     * Cached after the first successful lookup and guarded by the synchronized accessor.
     */
    private X509TrustManager defaultManager;

    public TrustAllManager()
    {
    }

    private synchronized X509TrustManager platformManager() throws CertificateException
    {
        if(defaultManager == null)
        {
            try
            {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trusted CA
                // certificates.
                factory.init((KeyStore) null);
                // Takes the first X509 manager the factory returns.
                for(TrustManager manager : factory.getTrustManagers())
                {
                    if(manager instanceof X509TrustManager)
                    {
                        defaultManager = (X509TrustManager) manager;
                        break;
                    }
                }
            }
            catch(GeneralSecurityException e)
            {
                // Wrapping keeps the check methods within their declared CertificateException.
                throw new CertificateException(e);
            }
            if(defaultManager == null)
                throw new CertificateException("No X509TrustManager available");
        }
        return defaultManager;
    }

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platformManager().checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platformManager().checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		try {
			return platformManager().getAcceptedIssuers();
		} catch(CertificateException e) {
			// An empty array stands for "no accepted issuers" when no platform manager could be
			// loaded.
			return new X509Certificate[0];
		}
	}
}
