/*
 * Starts the app as a fresh install under Robolectric, against the stub server that Screens runs,
 * and follows the splash to the login screen. The test checks that the realm and client IDs the
 * server sends are stored and that the splash finishes. The server is started before each test and
 * the process is ended after it.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.SplashActivity;
import com.dratelor.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    /** A fresh install: the splash loads the public config from the backend, then opens the login screen. */
    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void freshInstallLoadsConfigAndOpensLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(SplashActivity.class, Screens.launcher());
        Activity splash = Screens.launch(SplashActivity.class, null);
        // follow gives the splash up to 8000 to start another screen and launches that screen,
        // returning null if none was started.
        Activity next = Screens.follow(splash, 8000);
        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginActivity.class, next.getClass());
        assertEquals(Screens.server().data().realmId, SharePreferencesUtils.getRealmID());
        assertEquals(Screens.server().data().clientId, SharePreferencesUtils.getClientID());
        assertTrue(splash.isFinishing());
    }
}
