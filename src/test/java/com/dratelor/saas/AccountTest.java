/*
 * Robolectric tests that drive the app's account screens end to end against an in-process server
 * whose data the tests both seed and inspect. Helpers make up each step: login() passes the splash
 * and accepts the consent panel, open() clicks a view and follows the screen it starts, and
 * sendCode, sentCode and typeCode walk the SMS-code pages. member() seeds a user on tenant t-1
 * under its own phone, so tests that change a phone or password don't share accounts. Assertions
 * read the server's users and recorded codes directly to check what the screens sent. After every
 * test Screens.endProcess ends the screens that test left.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.FingerUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.ui.activity.AccountCancelActivity;
import com.dratelor.saas.ui.activity.FingerActivity;
import com.dratelor.saas.ui.activity.GuidActivity;
import com.dratelor.saas.ui.activity.InputPhoneActivity;
import com.dratelor.saas.ui.activity.InputPwdActivity;
import com.dratelor.saas.ui.activity.InputVerifyCodeActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.SafeSettingActivity;
import com.dratelor.saas.ui.activity.ServiceOrPrivacyContractActivity;
import com.dratelor.saas.ui.activity.SplashActivity;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import cache.CacheManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The account jobs from the app's start: code login and registering, forgotten and changed
 * password, cancelling the account, the agreements. The stub's SMS gateway keeps each code it
 * sends in its data (verifyCodes), where these tests read it as the user reads the SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The password tests set as new; it differs from every password seeded here ("old-pass1",
     * "Old-pass1", "abc12345"), so a change shows in the server's data.
     */
    private static final String NEW_PASSWORD = "Abcdefg1";

    /**
     * JUnit runs this after every test, failed ones included, so each test's screens are ended
     * before the next test begins.
     */
    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    /**
     * Tests change this object in place and read it back; after a reset, for example, they check
     * password on the same User object they seeded.
     */
    private static StubData data() throws Exception {
        return Screens.server().data();
    }

    /** A member (not a creator) of the sample tenant, with its own phone so other tests keep theirs. */
    private static StubData.User member(String phone, String password) throws Exception {
        // A user left on this phone by an earlier test is removed first, so userByPhone finds only
        // the new one.
        StubData data = data();
        StubData.User old = data.userByPhone(phone);
        if (old != null) {
            data.users.remove(old.id);
        }
        StubData.User user = new StubData.User();
        user.id = data.nextId("u-");
        user.phone = phone;
        user.password = password;
        // The name is "Member " plus the phone's digits from index 7; for 13744440001 that is
        // "Member 0001", the text fingerprintUnlocksTheAppAtStart looks for on the finger page.
        user.name = "Member " + phone.substring(7);
        user.neverLogin = false;
        // Joining t-1 with role USER rather than as its creator is what lets
        // accountIsCancelledWithItsSmsCode go through; the tenant's roles and the user's tenant
        // list both record the link.
        StubData.Tenant tenant = data.tenants.get("t-1");
        tenant.roles.put(user.id, "USER");
        user.tenantIds.add(tenant.id);
        user.currentTenantId = tenant.id;
        // The user is stored only after its tenant link is complete.
        data.users.put(user.id, user);
        return user;
    }

    /** The login screen the splash opens, with the consent panel accepted. */
    private static LoginActivity login() throws Exception {
        // Starts the server before any screen is launched.
        Screens.server();
        // Follows the splash for up to 8000 ms; the cast throws if the splash opened anything but
        // the login screen.
        LoginActivity login = (LoginActivity) Screens.follow(Screens.launch(SplashActivity.class, null), 8000);
        // agreementLinksOpenTheirPagesAndConsentIsKept shows that this click stores the consent
        // and hides the panel.
        login.findViewById(R.id.positiveButton).performClick();
        return login;
    }

    private static Activity open(Activity from, int viewId) throws Exception {
        // follow waits up to 8000 ms for the screen started from the source screen.
        from.findViewById(viewId).performClick();
        Activity next = Screens.follow(from, 8000);
        // A null result fails here with the source screen's name, so callers can use the result
        // without checking it.
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), next);
        return next;
    }

    /** Types the phone on InputPhoneActivity (accepting the agreement where it shows) and sends the code. */
    private static Activity sendCode(Activity inputPhone, String phone) throws Exception {
        assertEquals(InputPhoneActivity.class, inputPhone.getClass());
        EditText et = inputPhone.findViewById(R.id.et_phone);
        // Where the box is disabled, the number it already shows is kept; the change-password page
        // opens with the user's own phone filled in.
        if (et.isEnabled()) {
            et.setText(phone);
        }
        ((CheckBox) inputPhone.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        // Clears earlier toasts, so a caller reading the latest toast sees only what the confirm
        // click produced.
        ShadowToast.reset();
        return open(inputPhone, R.id.tv_confirm);
    }

    /** Types the code the user got by SMS into InputVerifyCodeActivity. */
    private static void typeCode(Activity verify, String code) {
        assertEquals(InputVerifyCodeActivity.class, verify.getClass());
        // The code box is a compound view whose inner EditText, et_code, takes the digits.
        View box = verify.findViewById(R.id.vcv_input_verify_code);
        ((EditText) box.findViewById(R.id.et_code)).setText(code);
    }

    private static String sentCode(String phone, String type) throws Exception {
        // Codes are keyed by phone and purpose, for example "13800000000|LOGIN"; these tests use
        // LOGIN, FORGET_PASSWORD, RESET, CANCEL and CHANGE.
        String code = data().verifyCodes.get(phone + "|" + type);
        assertNotNull("no " + type + " code was sent to " + phone, code);
        // A missing code fails with the phone and purpose, which tells whether the send step
        // reached the server.
        return code;
    }

    /**
     * Puts the same text in both fields, the case the page accepts;
     * forgottenPasswordIsResetWithTheSmsCode types the fields separately to get the mismatch.
     */
    private static void typePasswords(Activity inputPwd, String password) {
        assertEquals(InputPwdActivity.class, inputPwd.getClass());
        ((EditText) inputPwd.findViewById(R.id.et_new_pwd)).setText(password);
        ((EditText) inputPwd.findViewById(R.id.et_again_pwd)).setText(password);
    }

    /** Logs in and opens the security settings from the My tab's profile row. */
    private static Activity safeSettings(String phone, String password) throws Exception {
        // The cast throws unless the login ends on MainActivity.
        MainActivity main = (MainActivity) Screens.loginFromStart(phone, password);
        ((RadioButton) main.findViewById(R.id.rb_my)).performClick();
        // the My tab's user info (which the security screens read from the cache) has arrived
        String name = data().userByPhone(phone).name;
        Screens.runUntil(() -> name.equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString()), 10000);
        // The profile row on the My tab opens the security settings.
        Activity safe = open(main, R.id.rl_user_info);
        assertEquals(SafeSettingActivity.class, safe.getClass());
        return safe;
    }

    @Test
    public void smsCodeLoginOpensMainScreen() throws Exception {
        LoginActivity login = login();
        // The login screen's code link opens the phone page, and its confirm sends a LOGIN code to
        // the seeded number.
        Activity verify = sendCode(open(login, R.id.tv_verify_code), "13800000000");
        // sendCode cleared the toasts just before the send, so the latest toast is the result of
        // this send.
        assertEquals(login.getString(R.string.verify_code_send_success), ShadowToast.getTextOfLatestToast());
        typeCode(verify, sentCode("13800000000", "LOGIN"));
        Activity main = Screens.follow(verify, 8000);
        assertNotNull("the code login opened no screen", main);
        assertEquals(MainActivity.class, main.getClass());
        // The cached session proves the login itself, not just the change of screen.
        assertTrue(UserCacheUtil.isLogin());
    }

    @Test
    public void wrongSmsCodeIsRefusedWithTheAppsMessage() throws Exception {
        LoginActivity login = login();
        Activity verify = sendCode(open(login, R.id.tv_verify_code), "13800000000");
        String code = sentCode("13800000000", "LOGIN");
        ShadowToast.reset();
        // Picks a code that surely differs from the one sent: 000000, or 111111 when 000000 was
        // the code sent.
        typeCode(verify, code.equals("000000") ? "111111" : "000000");
        // The refusal comes back from the server, so the toast is awaited for up to 5000 ms.
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals(verify.getString(R.string.input_verify_code_error), ShadowToast.getTextOfLatestToast());
        // A refused code starts no screen and caches no session.
        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
        assertFalse(UserCacheUtil.isLogin());
    }

    /**
     * A phone the server doesn't know registers by its code, then sets its first password; logged
     * out, its next code login opens the main screen.
     */
    @Test
    public void newPhoneRegistersByCodeAndSetsItsPassword() throws Exception {
        String phone = "13712345678";
        // Makes the phone unknown to the server, so the code login registers it instead of logging
        // in.
        StubData.User old = data().userByPhone(phone);
        if (old != null) {
            data().users.remove(old.id);
        }
        try {
            LoginActivity login = login();
            Activity verify = sendCode(open(login, R.id.tv_verify_code), phone);
            typeCode(verify, sentCode(phone, "LOGIN"));
            // For a new phone the code leads to the password page; typePasswords below checks that
            // it is InputPwdActivity.
            Activity setPwd = Screens.follow(verify, 8000);
            assertNotNull("registering opened no screen", setPwd);
            // The server holds the account as soon as the code is checked, before any password is
            // set.
            StubData.User created = data().userByPhone(phone);
            assertNotNull("the server holds no account for the new phone", created);
            typePasswords(setPwd, NEW_PASSWORD);
            setPwd.findViewById(R.id.tv_confirm).performClick();
            Activity main = Screens.follow(setPwd, 8000);
            assertNotNull(main);
            assertEquals(MainActivity.class, main.getClass());
            // created is the server's own object, so the password set on screen shows in it.
            assertEquals(NEW_PASSWORD, created.password);
            ((RadioButton) main.findViewById(R.id.rb_my)).performClick();
            // The settings entry is waited for because the My tab may not have built it yet.
            Screens.runUntil(() -> main.findViewById(R.id.ll_setting_center) != null, 5000);
            Activity settings = open(main, R.id.ll_setting_center);
            settings.findViewById(R.id.tv_logout).performClick();
            // Confirms the logout in the dialog it opens.
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            // The login screen opens twice: after the logout, then once the app's second logout
            // call (UserCacheUtil.loginOut) is refused with the ended session.
            Screens.follow(settings, 10000);
            Activity again = Screens.follow(settings, 10000);
            assertEquals(LoginActivity.class, again.getClass());
            // The logged-out phone logs in again with a fresh LOGIN code.
            Activity verifyAgain = sendCode(open(again, R.id.tv_verify_code), phone);
            typeCode(verifyAgain, sentCode(phone, "LOGIN"));
            Activity mainAgain = Screens.follow(verifyAgain, 8000);
            assertNotNull("the code login opened no screen", mainAgain);
            assertEquals(MainActivity.class, mainAgain.getClass());
        } finally {
            // Runs even after a failure, so the registered phone doesn't stay in the server's data
            // for later tests.
            StubData.User made = data().userByPhone(phone);
            if (made != null) {
                data().users.remove(made.id);
            }
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // The member's starting password must stay until the reset succeeds.
        StubData.User user = member("13711112222", "old-pass1");
        LoginActivity login = login();
        // The forgotten-password link leads to the same phone page, which sends a FORGET_PASSWORD
        // code instead.
        Activity verify = sendCode(open(login, R.id.tv_forget_pwd), user.phone);
        typeCode(verify, sentCode(user.phone, "FORGET_PASSWORD"));
        Activity reset = Screens.follow(verify, 8000);
        assertNotNull("the checked code opened no screen", reset);
        // Two different entries are caught before anything is sent.
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText(NEW_PASSWORD);
        ((EditText) reset.findViewById(R.id.et_again_pwd)).setText(NEW_PASSWORD + "x");
        ShadowToast.reset();
        reset.findViewById(R.id.tv_confirm).performClick();
        // The mismatch is shown at once on the click, with nothing to wait for.
        assertEquals(reset.getString(R.string.tow_pwd_are_not_same), ShadowToast.getTextOfLatestToast());
        // The server still holds the old password, so nothing was sent.
        assertEquals("old-pass1", user.password);
        typePasswords(reset, NEW_PASSWORD);
        ShadowToast.reset();
        reset.findViewById(R.id.tv_confirm).performClick();
        // A good reset returns to the login screen with the success toast.
        Activity back = Screens.follow(reset, 8000);
        assertNotNull(back);
        assertEquals(LoginActivity.class, back.getClass());
        assertEquals(reset.getString(R.string.find_back_success), ShadowToast.getTextOfLatestToast());
        // The server now holds the new password for the same user.
        assertEquals(NEW_PASSWORD, user.password);
    }

    @Test
    public void passwordIsChangedFromTheSecuritySettings() throws Exception {
        StubData.User user = member("13722223333", "Old-pass1");
        // Logs in with the member's current password and opens the security settings.
        Activity safe = safeSettings(user.phone, "Old-pass1");
        // The change-password row opens the phone page with the user's own number already shown.
        Activity inputPhone = open(safe, R.id.csiv_modify_pwd);
        assertEquals(user.phone, ((TextView) inputPhone.findViewById(R.id.et_phone)).getText().toString());
        Activity verify = sendCode(inputPhone, user.phone);
        // This flow sends a RESET code.
        typeCode(verify, sentCode(user.phone, "RESET"));
        Activity change = Screens.follow(verify, 8000);
        assertNotNull("the checked code opened no screen", change);
        // The old password as the new one is refused; the same code then takes a good one.
        typePasswords(change, "Old-pass1");
        change.findViewById(R.id.tv_confirm).performClick();
        // showedToast finds the message among all toasts shown, not only the latest, and the wait
        // covers the server's round trip.
        assertTrue(Screens.runUntil(() -> ShadowToast.showedToast(change.getString(R.string.same_as_old_or_new_pwd)), 5000));
        typePasswords(change, NEW_PASSWORD);
        ShadowToast.reset();
        change.findViewById(R.id.tv_confirm).performClick();
        // A successful change goes back to the login screen.
        Activity back = Screens.follow(change, 8000);
        assertNotNull(back);
        assertEquals(LoginActivity.class, back.getClass());
        assertEquals(change.getString(R.string.modify_pwd_success), ShadowToast.getTextOfLatestToast());
        assertEquals(NEW_PASSWORD, user.password);
        // The session ends after the change of screen, so it is awaited.
        assertTrue(Screens.runUntil(() -> !UserCacheUtil.isLogin(), 5000));
    }

    @Test
    public void accountIsCancelledWithItsSmsCode() throws Exception {
        StubData.User user = member("13733334444", "abc12345");
        Activity safe = safeSettings(user.phone, "abc12345");
        // Opens the cancel page from the security settings.
        Activity cancel = open(safe, R.id.csiv_cancel_account);
        assertEquals(AccountCancelActivity.class, cancel.getClass());
        // For a member, the page's cancel button opens the confirm dialog rather than a refusal.
        cancel.findViewById(R.id.cancel).performClick();
        Screens.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Asks for a CANCEL code; the wait below lasts until the server has recorded it.
        confirm.findViewById(R.id.btn_verify_code).performClick();
        StubData data = data();
        Screens.runUntil(() -> data.verifyCodes.containsKey(user.phone + "|CANCEL"), 5000);
        ((EditText) confirm.findViewById(R.id.edittext)).setText(sentCode(user.phone, "CANCEL"));
        // The right code opens a second, final dialog, a different object from the first.
        confirm.findViewById(R.id.btn_positive).performClick();
        Dialog lastWord = ShadowDialog.getLatestDialog();
        assertTrue(lastWord != confirm && lastWord.isShowing());
        ShadowToast.reset();
        // Its positive button cancels the account; the app returns to the login screen and the
        // server no longer knows the phone.
        lastWord.findViewById(R.id.positive).performClick();
        Activity back = Screens.follow(cancel, 8000);
        assertNotNull(back);
        assertEquals(LoginActivity.class, back.getClass());
        assertTrue(ShadowToast.showedToast(cancel.getString(R.string.cancel_tips)));
        assertNull(data().userByPhone(user.phone));
        // The local session ends once the logout call the app makes has settled.
        assertTrue(Screens.runUntil(() -> !UserCacheUtil.isLogin(), 5000));
    }

    /** The code page needs consent to the agreements and a mainland mobile number. */
    @Test
    public void codeLoginNeedsConsentAndAValidNumber() throws Exception {
        LoginActivity login = login();
        Activity inputPhone = open(login, R.id.tv_verify_code);
        // With an empty box, confirm starts disabled.
        assertFalse(inputPhone.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) inputPhone.findViewById(R.id.et_phone)).setText("13800000000");
        assertFalse("enabled before consent", inputPhone.findViewById(R.id.tv_confirm).isEnabled());
        ShadowToast.reset();
        // performClick runs the click handler even on a disabled view, so the page's message for
        // missing consent can be read.
        inputPhone.findViewById(R.id.tv_confirm).performClick();
        assertEquals(login.getString(R.string.read_privacy_and_services_first), ShadowToast.getTextOfLatestToast());

        // Clicking the agreement row gives consent, and with a valid number confirm turns on.
        inputPhone.findViewById(R.id.ll_agreement).performClick();
        assertTrue(inputPhone.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) inputPhone.findViewById(R.id.et_phone)).setText("12800000000");
        assertFalse(inputPhone.findViewById(R.id.tv_confirm).isEnabled());
        inputPhone.findViewById(R.id.tv_confirm).performClick();
        // The click on the disabled confirm shows the number hint instead of sending.
        assertEquals(login.getString(R.string.input_phone_num_tip), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(inputPhone).getNextStartedActivity());
        // No LOGIN code was recorded for the refused number.
        assertFalse(data().verifyCodes.containsKey("12800000000|LOGIN"));
    }

    /** An organisation's creator can't cancel the account: the confirm dialog never opens. */
    @Test
    public void creatorOfAnOrganisationCannotCancelTheAccount() throws Exception {
        // 13800000000 is a seeded account that created an organisation; members seeded by member()
        // can cancel, this one can't.
        Activity safe = safeSettings("13800000000", "abc12345");
        Activity cancel = open(safe, R.id.csiv_cancel_account);
        ShadowToast.reset();
        cancel.findViewById(R.id.cancel).performClick();
        // The refusal is the server's message shown as a toast, so it is awaited for up to 10000
        // ms.
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("You still manage an organisation", ShadowToast.getTextOfLatestToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when there is no dialog, the latest dialog has no code button, or it is hidden;
        // any of these shows the confirm never opened.
        assertTrue(latest == null || latest.findViewById(R.id.btn_verify_code) == null || !latest.isShowing());
        // Both the account and the local session remain.
        assertNotNull(data().userByPhone("13800000000"));
        assertTrue(UserCacheUtil.isLogin());
    }

    /** The consent panel's links open the agreement pages; accepting lets the app go on. */
    @Test
    public void agreementLinksOpenTheirPagesAndConsentIsKept() throws Exception {
        Screens.server();
        // Here the consent panel is left unaccepted, unlike in login(), so its links can be
        // tested.
        LoginActivity login = (LoginActivity) Screens.follow(Screens.launch(SplashActivity.class, null), 8000);
        assertFalse(UserCacheUtil.isAgreeConstract());
        TextView description = login.findViewById(R.id.tv_agreement_descript);
        // Exactly two clickable spans: [0] opens the service agreement and [1] the privacy policy.
        ClickableSpan[] links = ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Calls the span's click directly, as a tap on it would.
        links[0].onClick(description);
        Activity page = Screens.follow(login, 5000);
        assertEquals(ServiceOrPrivacyContractActivity.class, page.getClass());
        assertTrue(Screens.visibleTexts(page).contains(page.getString(R.string.service_protocol)));
        // The service page loads Constant.SERVICE_URL into its WebView.
        assertEquals(Constant.SERVICE_URL,
                Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview_contract)).getLastLoadedUrl());
        links[1].onClick(description);
        Activity privacy = Screens.follow(login, 5000);
        assertTrue(Screens.visibleTexts(privacy).contains(privacy.getString(R.string.privacy_policy)));

        // Accepting stores the consent and hides the agreement panel.
        login.findViewById(R.id.positiveButton).performClick();
        assertTrue(UserCacheUtil.isAgreeConstract());
        assertEquals(View.GONE, login.findViewById(R.id.rl_agreement).getVisibility());
    }

    /**
     * Logs in and checks the old phone on its code page. Nothing in the app opens that page (the
     * Security screen's phone row has no action): it starts with the intent its code reads; the
     * user waits out its one-minute lock (on RxJava's clock) and asks for the code.
     */
    private static Activity oldPhoneChecked(StubData.User user) throws Exception {
        // Every caller seeds its member with "abc12345", so this login uses that password.
        Activity main = Screens.loginFromStart(user.phone, "abc12345");
        // Replaces RxJava's computation scheduler with a test clock, so the one-minute lock can be
        // passed at once; the finally restores the default handler even when a step fails.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            // pageType and phoneNum are the extras the code page reads to check the old number.
            Activity verify = Screens.launch(InputVerifyCodeActivity.class, new Intent(main, InputVerifyCodeActivity.class)
                    .putExtra("pageType", InputVerifyCodeActivity.PAGE_TYPE_MODIFY_PHONE_NUM_ORIGIN_PHONE).putExtra("phoneNum", user.phone));
            View resend = verify.findViewById(R.id.tv_get_verify_code);
            // The resend button starts locked.
            assertFalse(resend.isEnabled());
            // Moving the test clock 60 seconds ends the lock; runUntil then waits up to 3000 ms
            // for the button to turn on.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            assertTrue(Screens.runUntil(resend::isEnabled, 3000));
            resend.performClick();
            StubData data = data();
            // The old phone receives a CHANGE code.
            Screens.runUntil(() -> data.verifyCodes.containsKey(user.phone + "|CHANGE"), 5000);
            typeCode(verify, sentCode(user.phone, "CHANGE"));
            Activity newPhone = Screens.follow(verify, 8000);
            // A checked old number leads to the phone page for the new number.
            assertEquals(InputPhoneActivity.class, newPhone.getClass());
            return newPhone;
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void phoneNumberIsChangedWithCodesOfBothNumbers() throws Exception {
        StubData.User user = member("13744445555", "abc12345");
        // The new number gets its own CHANGE code on the page reached after the old number was
        // checked.
        Activity verify = sendCode(oldPhoneChecked(user), "13755556666");
        typeCode(verify, sentCode("13755556666", "CHANGE"));
        Activity back = Screens.follow(verify, 8000);
        assertEquals(LoginActivity.class, back.getClass());
        // The server's user now has the new phone, and the session then ends.
        assertEquals("13755556666", user.phone);
        assertTrue(Screens.runUntil(() -> !UserCacheUtil.isLogin(), 5000));
    }

    /** A new number another account uses is refused with the server's message; the phone stays. */
    @Test
    public void changingToANumberInUseIsRefused() throws Exception {
        StubData.User user = member("13744446666", "abc12345");
        Activity newPhone = oldPhoneChecked(user);
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13800000000");
        ShadowToast.reset();
        newPhone.findViewById(R.id.tv_confirm).performClick();
        // the presenter leaves the failure to its base subscriber, which shows the server's message
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals("This phone number is already in use", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(newPhone).getNextStartedActivity());
        // The refused change leaves the user's phone as it was.
        assertEquals("13744446666", user.phone);
    }

    /** Binding a phone: nothing in the app opens the bind page; it starts with the intent its code reads. */
    @Test
    public void phoneIsBoundWithItsCode() throws Exception {
        StubData.User user = member("13744447777", "abc12345");
        Activity main = Screens.loginFromStart(user.phone, "abc12345");
        // Opens the phone page in its bind mode through the extra the page reads.
        Activity bind = Screens.launch(InputPhoneActivity.class,
                new Intent(main, InputPhoneActivity.class).putExtra("pageType", InputPhoneActivity.PAGE_TYPE_BIND_PHONE));
        Activity verify = sendCode(bind, "13744448888");
        ShadowToast.reset();
        // Binding uses a CHANGE code too.
        typeCode(verify, sentCode("13744448888", "CHANGE"));
        // On success the code page finishes itself instead of opening another screen.
        assertTrue(Screens.runUntil(verify::isFinishing, 5000));
        assertEquals(verify.getString(R.string.openid_bind_success), ShadowToast.getTextOfLatestToast());
        assertEquals("13744448888", user.phone);
    }

    /**
     * Logs in, turns fingerprint unlock on and starts the app again. The app's switch for it is
     * gone (MainActivity's gotoAddFinger is never set): the flag is set as its handlerSuccess sets
     * it. Robolectric's shadows stand in for the sensor and the screen lock.
     */
    private static Activity restartWithFingerOn(String phone, boolean enrolled) throws Exception {
        StubData.User user = member(phone, "abc12345");
        Screens.loginFromStart(user.phone, "abc12345");
        // FINGER_ON followed by the user id, in the userCacheParts cache, is the per-user flag for
        // fingerprint unlock.
        CacheManager.getInstance("userCacheParts").put("FINGER_ON" + user.id, true);
        // Clears FingerUtil's static instance, so its next use builds a new one after the sensor
        // state below is set.
        java.lang.reflect.Field single = FingerUtil.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null);
        // Hardware present, enrolment as requested, and a secure screen lock.
        sensor().setIsHardwareDetected(true);
        sensor().setHasEnrolledFingerprints(enrolled);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // Launching the splash again is the restart; the result is whatever screen the splash
        // routes to.
        return Screens.follow(Screens.launch(SplashActivity.class, null), 8000);
    }

    /**
     * Shadow of the platform fingerprint service, giving control over detection, enrolment and
     * scan results.
     */
    private static ShadowFingerprintManager sensor() {
        return org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    @Test
    public void fingerprintUnlocksTheAppAtStart() throws Exception {
        Activity finger = restartWithFingerOn("13744440001", true);
        assertEquals(FingerActivity.class, finger.getClass());
        assertTrue(Screens.visibleTexts(finger).contains("Member 0001"));
        // Advances the main looper 600 ms, so work the finger page posts when it starts has run
        // before the sensor reports.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        sensor().authenticationSucceeds();
        Activity main = Screens.follow(finger, 5000);
        assertEquals(MainActivity.class, main.getClass());
        // A successful scan opens the main screen and finishes the finger page.
        assertTrue(finger.isFinishing());
    }

    /** Three fingers that don't match end the scan on the page; "use password" opens the login screen. */
    @Test
    public void failedFingerprintsEndTheScanAndPasswordOpensLogin() throws Exception {
        Activity finger = restartWithFingerOn("13744440002", true);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Three failed scans in a row.
        for (int i = 0; i < 3; i++) {
            sensor().authenticationFails();
        }
        // The finger check dialog is the latest dialog shown.
        com.dratelor.saas.ui.widget.FingerCheckDialog last = (com.dratelor.saas.ui.widget.FingerCheckDialog) ShadowDialog.getLatestDialog();
        // The dialog closes by itself after the third failure.
        assertTrue(Screens.runUntil(() -> !last.isShowing(), 10000));
        // Its second child holds the failure text the dialog shows.
        assertEquals("指纹验证失败", ((TextView) ((android.view.ViewGroup) last.getLayout()).getChildAt(1)).getText().toString());
        // The failure opens no screen; only the password link below leaves the page.
        assertNull(Shadows.shadowOf(finger).getNextStartedActivity());
        finger.findViewById(R.id.password_tv).performClick();
        assertEquals(LoginActivity.class, Screens.follow(finger, 3000).getClass());
    }

    /** With no finger enrolled the start goes on to the main screen and turns the unlock off. */
    @Test
    public void withoutAnEnrolledFingerTheStartOpensMainAndTurnsUnlockOff() throws Exception {
        Activity next = restartWithFingerOn("13744440003", false);
        assertEquals(MainActivity.class, next.getClass());
        // Besides routing to the main screen, the start cleared the unlock flag for the logged-in
        // user.
        assertFalse(CacheManager.getInstance("userCacheParts").getBoolean("FINGER_ON" + UserCacheUtil.getUser().getId()));
    }

    /** The first-run guide: nothing in the app starts it (the splash reads isFirstOpen, then routes without it). */
    @Test
    public void guidesLastPageLeadsToLogin() throws Exception {
        Screens.server();
        GuidActivity guide = Screens.launch(GuidActivity.class, null);
        Banner banner = guide.findViewById(R.id.banner);
        // The banner starts at its first page.
        banner.setCurrentItem(banner.getCurrentItem() + 2, false); // two swipes to the last page
        // One-element array, so the lambda can hand the found view out.
        View[] jump = new View[1];
        // Waits up to 3000 ms until a shown layout_jump exists in the window's view tree.
        Screens.runUntil(() -> (jump[0] = shownJump(guide.getWindow().getDecorView())) != null, 3000);
        jump[0].performClick();
        assertEquals(LoginActivity.class, Screens.follow(guide, 3000).getClass());
        // The guide finishes itself as it opens the login screen.
        assertTrue(guide.isFinishing());
    }

    /**
     * Depth-first search for a view with id layout_jump that is both visible and shown, returning
     * the first match in child order, or null if there is none.
     */
    private static View shownJump(View view) {
        // A hidden view is skipped together with its whole subtree, since nothing under it can be
        // shown.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return null;
        }
        if (view.getId() == R.id.layout_jump) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shownJump(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
