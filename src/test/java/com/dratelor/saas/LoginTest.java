/*
 * Drives the app from its splash screen to the login screen under Robolectric, then checks how the
 * login handles a phone and password. Setup calls Screens.server(), launches the splash, follows
 * it to the login activity and taps the positive button shown there. submit fills both fields,
 * ticks the agreement box, taps login and returns the toast the app shows in answer. After each
 * test the process is ended, so the next test starts from the splash again.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.SplashActivity;
import com.dratelor.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone and password, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The login screen reached in setup; every test and each submit call work on this one
     * instance.
     */
    private LoginActivity login;

    @Before
    public void reachLogin() throws Exception {
        Screens.server();
        Activity splash = Screens.launch(SplashActivity.class, null);
        // follow waits up to 8000 ms for the screen the splash starts next; the cast fails the
        // setup if that screen is not the login activity.
        login = (LoginActivity) Screens.follow(splash, 8000);
        login.findViewById(R.id.positiveButton).performClick();
    }

    /**
     * Returns the text of the toast the login tap produces. The agreement box is ticked on every
     * call, so only phone and password vary between calls.
     */
    private String submit(String phone, String password) throws Exception {
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        // Reset first so that a toast from an earlier submit in the same test is not read as this
        // call's answer.
        ShadowToast.reset();
        login.findViewById(R.id.tv_login).performClick();
        // Waits up to 5000 ms for a toast to appear; the latest toast's text is then returned.
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    @Test
    public void rightPasswordOpensMainScreen() throws Exception {
        submit("13800000000", "abc12345");
        Activity main = Screens.follow(login, 8000);
        assertNotNull("login opened no screen", main);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(true, UserCacheUtil.isLogin());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        assertEquals(login.getString(R.string.account_or_pwd_wrong), submit("13800000000", "wrong-pass"));
        // A refused login must start no further screen.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownPhoneAndEmptyFieldsAreCaught() throws Exception {
        // Three submits in one test; the reset inside submit keeps each toast answer separate from
        // the one before.
        assertEquals(login.getString(R.string.account_not_exist_reg_new_one), submit("13600000000", "abc12345"));
        assertEquals(login.getString(R.string.phone_empty), submit("", "abc12345"));
        assertEquals(login.getString(R.string.pwd_empty), submit("13800000000", ""));
    }
}
