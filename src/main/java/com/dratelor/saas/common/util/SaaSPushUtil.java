/*
 * Builds a TLS SSLContext from a BKS keystore packaged in the app's assets. getInputStream opens
 * the asset by its path, and getSslcontext reads that stream once into a KeyStore. The same
 * KeyStore then backs both the client key managers and the trust managers. Neither method throws
 * its checked exceptions; each one prints the stack trace instead.
 */
package com.dratelor.saas.common.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import app.AppContextHolder;

public class SaaSPushUtil {

    /**
     * 获取assets文件夹下指定文件的inputstream。
     *
     * @param caName 该文件的路径名
     * @return 文件的输入流,打开失败时为null
     */
    public static InputStream getInputStream(String caName) {
        // 获得当前应用的asset管理器
        AssetManager asset = AppContextHolder.getContext().getAssets();
        try {
            // The returned stream is not closed here, so the caller must close it.
            return asset.open(caName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /***
     * 通过证书的输入流和相应的密码来使用https
     *
     * @param ins        证书流
     * @param passWord   BKS证书库的密码
     * @param privatePsw 证书中私钥的密码
     * @return SSLContext,失败时为null
     */
    public static SSLContext getSslcontext(InputStream ins,
                                           String passWord, String privatePsw) {
        KeyStore keyStore;
        SSLContext sslContext = null;
        try {

            // CA证书是BKS 编码的
            keyStore = KeyStore.getInstance("BKS");
            // The store password opens the keystore. A null passWord throws NullPointerException
            // here, and none of the catch blocks below handle that.
            keyStore.load(ins, passWord.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // privatePsw is separate from the store password because it unlocks the private key
            // entries. A wrong value gives UnrecoverableKeyException, which is printed, and the
            // method returns null.
            kmf.init(keyStore, privatePsw.toCharArray());

            // 信任库使用同一个已加载的证书库,输入流只能读取一次
            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslContext = SSLContext.getInstance("TLS");
            // Passing a null SecureRandom lets the provider use its default source of randomness.
            // The stream is never closed by this method, so it is still the caller's to close.
            sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslContext;
    }
}
