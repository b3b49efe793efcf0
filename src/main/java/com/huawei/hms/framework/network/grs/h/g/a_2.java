/*
 * Provides one shared HostnameVerifier and builds an SSLSocketFactory from a keystore read out of
 * the app's assets.
 */
package com.huawei.hms.framework.network.grs.h.g;

import app.imagecompress.HostnameChecker;

import security.PinnedSslSocketFactory;
import security.SameIdPredicate;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a_2 {
    /**
     * Created once when the class loads and returned to every caller of a().
     */
    private static final HostnameVerifier a = new HostnameChecker(1);

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            // The asset name is getBrand("/") followed by grs_sp.bks, and a missing asset raises
            // IOException.
            InputStream stream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new PinnedSslSocketFactory(new SameIdPredicate(stream));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any load or TLS setup failure is rethrown as AssertionError, so callers never get
            // null.
            throw new AssertionError(e);
        }
    }
}
