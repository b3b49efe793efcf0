/*
 * Builds TLS contexts that trust a single CA certificate read from the app's assets, and
 * separately returns the platform's default X509 trust manager. geSocketFactory passes a fixed
 * asset name to getSslContextForCertificateFile. That method gets an in-memory KeyStore holding
 * the certificate from getKeyStore, feeds it to a TrustManagerFactory, and initialises an
 * SSLContext with the resulting trust managers. Assets are opened through the context held by
 * AppContextHolder. getTrustManager shares no state with the other methods.
 */
package com.dratelor.saas.common.util;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.AppContextHolder;

public class AndroidHttpsHelper {
    /**
     * 获取SSLSocketFactory
     *
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory geSocketFactory() {
        // The asset name is fixed here, and any failure to load it or build the context reaches
        // the caller as a RuntimeException.
        SSLContext sslContext = getSslContextForCertificateFile("saas.cer");
        return sslContext.getSocketFactory();
    }

    /**
     * Returns a keystore of the platform default type with one entry under the alias "ca". Any
     * failure, such as a missing asset or an unparseable certificate, is logged and yields null
     * instead of an exception.
     */
    private static KeyStore getKeyStore(String keyStoreFilePath) {
        KeyStore keyStore = null;
        try {
            // Load the CA certificate from the assets
            AssetManager am = AppContextHolder.getContext().getAssets();
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = am.open(keyStoreFilePath);
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
                Log.d("HttpsHelper", "ca=" + ((X509Certificate) ca).getSubjectDN());
            } finally {
                // Closing in finally releases the asset stream even when certificate parsing
                // throws.
                caInput.close();
            }
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null initialises an empty keystore, which must happen before
            // setCertificateEntry or that call throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
        } catch (Exception e) {
            Log.e("HttpsHelper", "Error during getting keystore", e);
        }
        return keyStore;
    }

    public static SSLContext getSslContextForCertificateFile(String keyStoreFilePath) {
        try {

            KeyStore keyStore = getKeyStore(keyStoreFilePath);
            // Create a TrustManager that trusts the CAs in our KeyStore
            SSLContext sslContext = SSLContext.getInstance("SSL");
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            // Null key managers means no client certificate is offered; only the trust managers
            // built from the keystore decide which server certificates are accepted.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            return sslContext;
        } catch (Exception e) {
            LogUtil.d("HttpsHelper", "Error during creating SslContext for certificate from assets", e);
            // The cause is only logged; the thrown exception carries just the message.
            throw new RuntimeException("Error during creating SslContext for certificate from assets");
        }
    }

    /**
     * Returns null if the algorithm or keystore fails, but throws IllegalStateException, which is
     * not caught, when the managers have an unexpected shape.
     */
    public static X509TrustManager getTrustManager() {
        TrustManagerFactory trustManagerFactory = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null keystore makes the factory use the platform's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one manager is expected, and it must be an X509TrustManager, so the cast
            // below cannot fail.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }
}
