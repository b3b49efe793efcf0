/*
 * Drives the app under Robolectric from login through the My tab, tenant editing and invite codes,
 * settings, terminals, people picking, device cloud plans and orders, checking both what the
 * screens show and the stub server's data. That data is read and changed in place through data(),
 * so most tests that change it put the old values back in a finally block, and several changes are
 * made inside blocks synchronized on the StubData object. Helpers chain: myTab logs in and waits
 * for the profile, open taps a view and launches what it started, and child, rowWith and clickText
 * reach into lists.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.ui.activity.AccountCancelActivity;
import com.dratelor.saas.ui.activity.ChoosePeopleActivity;
import com.dratelor.saas.ui.activity.CloudSettingActivity;
import com.dratelor.saas.ui.activity.CropImageActivity;
import com.dratelor.saas.ui.activity.DeviceCloudActivity;
import com.dratelor.saas.ui.activity.EditTenantActivity;
import com.dratelor.saas.ui.activity.FeedBackActivity;
import com.dratelor.saas.ui.activity.InputPhoneActivity;
import com.dratelor.saas.ui.activity.JoinOrganizationActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.MyOrdersActivity;
import com.dratelor.saas.ui.activity.OrderDetailActivity;
import com.dratelor.saas.ui.activity.PayFailedActivity;
import com.dratelor.saas.ui.activity.CloudListActivity;
import com.dratelor.saas.ui.activity.ServiceCenterActivity;
import com.dratelor.saas.ui.activity.ServiceOrPrivacyContractActivity;
import com.dratelor.saas.ui.activity.TerminalManageActivity;
import com.dratelor.saas.ui.activity.UserInfoActivity;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Tenants, cloud storage and orders, settings and profile, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TenantSettingsTest {

    /**
     * Runs after every test, passed or failed, so a failed test still ends the process before the
     * next one starts.
     */
    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    /**
     * Rethrows the checked exceptions of Screens.server() as IllegalStateException, so static
     * helpers such as files and onServer, Runnables and lambdas can reach the data without
     * declaring exceptions.
     */
    private static StubData data() {
        try {
            return Screens.server().data();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in and opens the My tab, once it shows the user's profile from the server (screens opened from it read it). */
    private MainActivity myTab() throws Exception {
        // The wait below compares with u-1's name, so this phone number and password are expected
        // to log in as u-1.
        MainActivity main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        ((RadioButton) main.findViewById(R.id.rb_my)).performClick();
        String name = data().users.get("u-1").name;
        // runUntil returning false on timeout becomes a failure here; the shown name must equal
        // u-1's exactly.
        assertTrue(Screens.runUntil(() -> name.equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString()), 10000));
        return main;
    }

    /** Taps the view and launches the screen it opens (not one started before the tap). */
    private Activity open(Activity from, View view) throws Exception {
        // getNextStartedActivity removes each recorded start as it returns it, so the empty loop
        // drains starts left by earlier steps; without it Screens.follow could launch one of those
        // instead of the screen this tap opens.
        while (Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // an earlier start the test did not follow
        }
        view.performClick();
        // follow waits up to 10000 for from to start another screen and launches it, returning
        // null if nothing was started.
        Activity next = Screens.follow(from, 10000);
        assertNotNull("nothing opened", next);
        return next;
    }

    /** The row of the activity's list that shows the text. */
    private static View rowWith(Activity activity, int listId, String text) {
        // Only rows the RecyclerView has laid out are its children, so rows off screen are not
        // searched and null comes back. findViewsWithText searches the row's descendants for text
        // containing the string, ignoring case.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A change to the server's data, made while no request is at work on it. */
    private static void onServer(Runnable change) {
        synchronized (data()) {
            change.run();
        }
    }

    private static boolean toastIs(String text) {
        // getTextOfLatestToast is null when no toast has been shown since the last reset;
        // text.equals(null) is false, so the check simply stays false until a matching toast
        // appears.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static View child(Activity activity, int recyclerId, int index, int viewId) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create rows even if its
        // window was never laid out. index counts the rows that fit, from the top, and must be
        // among them; a viewId of 0 returns the row itself.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(index);
        return viewId == 0 ? row : row.findViewById(viewId);
    }

    /** Taps what a person taps to reach the text: its nearest view that takes clicks. */
    private static boolean clickText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given text, unlike
        // rowWith's containment match. On a match it walks up to the first view with a click
        // listener and returns its performClick result; with no such ancestor the search goes on.
        // A null view returns false.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.visibleTexts(activity).contains(text);
    }

    @Test
    public void myTenantsEditsTheCreatedOrganisationsName() throws Exception {
        StubData.Tenant tenant = data().tenants.get("t-1");
        String name = tenant.name;
        // tenant is the object the server keeps, so the old name is put back by plain assignment
        // whatever happens in the test.
        try {
            Activity edit = editTenant();
            ((EditText) edit.findViewById(R.id.et_org_name)).setText("  Sample Stores East ");
            // The name typed above has spaces around it; saving must trim them, as the assertion
            // on the server's value checks.
            edit.findViewById(R.id.btn_save).performClick();
            // Waiting for the screen to finish comes before reading the server's value, which the
            // assertion expects to be changed by then.
            assertTrue(Screens.runUntil(edit::isFinishing, 10000));
            assertEquals("Sample Stores East", tenant.name);
        } finally {
            tenant.name = name;
        }
    }

    /** My tab, My tenant, the created organisation's edit button. */
    private Activity editTenant() throws Exception {
        MainActivity main = myTab();
        // ll_my_team opens the tenant list; waiting for t-1's name makes sure the list has loaded
        // before child lays it out and takes its first row.
        Activity tenants = open(main, main.findViewById(R.id.ll_my_team));
        String name = data().tenants.get("t-1").name;
        assertTrue(Screens.runUntil(() -> shows(tenants, name), 10000));
        // Row 0 of rv_ori_belong_me is taken to be t-1, the organisation the callers edit and
        // check.
        Activity edit = open(tenants, child(tenants, R.id.rv_ori_belong_me, 0, R.id.btn_edit));
        assertEquals(EditTenantActivity.class, edit.getClass());
        return edit;
    }

    @Test
    public void editTenantUploadsANewLogo() throws Exception {
        StubData.Tenant tenant = data().tenants.get("t-1");
        String logo = tenant.logo;
        try {
            Activity edit = editTenant();
            // Snapshot of the server's file names before the upload, so newFile can tell the
            // uploaded logo from files already held.
            java.util.Set<String> before = files();
            pickAndCrop(edit, edit.findViewById(R.id.ll_logo_upload));
            // Saving is tapped only after the upload's success toast, so the logo saved with the
            // tenant can name the new file.
            assertTrue(Screens.runUntil(() -> toastIs("图片上传成功"), 10000));
            edit.findViewById(R.id.btn_save).performClick();
            assertTrue(Screens.runUntil(edit::isFinishing, 10000));
            // tenant.logo is also the failure message, showing the address the server stored.
            assertTrue(tenant.logo, newFile(tenant.logo, before));
        } finally {
            tenant.logo = logo;
        }
    }

    /** A camera app that hands back no picture leaves the edit screen as it was. */
    @Test
    public void editTenantOutlivesACameraReturningNoPicture() throws Exception {
        Activity edit = editTenant();
        edit.findViewById(R.id.ll_logo_upload).performClick();
        // The logo row opens a popup with the picture choices, reached as the application's latest
        // popup window.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.button_take_pic).performClick();
        // The capture request is taken from the for-result queue; only its action is checked.
        Intent camera = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A success code with no data intent; the assertion below only requires the edit screen
        // not to be finishing afterwards.
        Shadows.shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        assertFalse(edit.isFinishing());
    }

    /** No screen of the app starts UserInfoActivity: started with the plain intent its code reads. */
    @Test
    public void userInfoUploadsANewAvatarThroughTheCropScreen() throws Exception {
        StubData.User user = data().users.get("u-1");
        // user is the object the server keeps, so its avatar address is restored in finally.
        String avatar = user.imgPath;
        try {
            // Logging in through myTab first gives the launched screen a session and a loaded
            // profile.
            myTab();
            Activity info = Screens.launch(UserInfoActivity.class, null);
            java.util.Set<String> before = files();
            pickAndCrop(info, info.findViewById(R.id.rl_avatar));
            // There is no save step: the wait ends once the server's avatar address names a file
            // it did not hold before the crop.
            assertTrue(Screens.runUntil(() -> newFile(user.imgPath, before), 10000));
        } finally {
            user.imgPath = avatar;
        }
    }

    /** The names of the files the server holds. */
    private static java.util.Set<String> files() {
        // The key set is copied while holding the StubData lock, giving callers a snapshot that
        // later server writes leave unchanged, so two snapshots can be compared.
        synchronized (data()) {
            return new java.util.HashSet<>(data().files.keySet());
        }
    }

    /** Whether the address names a file the server stored after the earlier ones. */
    private static boolean newFile(String url, java.util.Set<String> earlier) {
        // The name is what follows the last '/', or the whole text when there is none:
        // "x/files/a.png" gives "a.png"; a null address becomes an empty name.
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        // True only for a name the server holds now and did not hold in the earlier snapshot.
        return files().contains(name) && !earlier.contains(name);
    }

    /**
     * The picture sheet's "choose from album" (the person allowed the pictures): the gallery hands
     * back a picture, the crop screen opens with it and its confirm hands the crop back.
     */
    private static void pickAndCrop(Activity screen, View button) throws Exception {
        // Granting both the per-media read permissions and the older storage permission lets the
        // app find whichever it checks already granted, so it goes on to the gallery without a
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        button.performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.button_select_pic).performClick();
        // The gallery request is taken from the for-result queue so that its intent can be
        // answered below.
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The same start is also recorded among plain starts; dropping it leaves the crop screen's
        // start as the next one Screens.follow finds.
        Shadows.shadowOf(screen).getNextStartedActivity();
        // A 600 by 400 picture of one colour, encoded as PNG in memory, serves as the gallery's
        // picture.
        Bitmap b = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/42");
        // Registering a stream supplier for the content address makes the application's
        // ContentResolver hand out these PNG bytes when the app opens the picked picture; each
        // open gets a fresh stream.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        // The gallery's answer carries the picture address as its data, which leads the screen to
        // start the crop screen.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Activity crop = Screens.follow(screen, 10000);
        assertEquals(CropImageActivity.class, crop.getClass());
        // Confirming the crop must set RESULT_OK and finish at once, with no wait.
        crop.findViewById(R.id.crop_sure).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(crop).getResultCode());
        // The crop's result is handed to the screen by hand; receiveResult finds the request by
        // the intent given, here the crop screen's own.
        Shadows.shadowOf(screen).receiveResult(crop.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(crop).getResultIntent());
    }

    @Test
    public void homeJoinsAnOrganisationByInviteCode() throws Exception {
        StubData.User user = data().users.get("u-1");
        StubData.Tenant second = data().tenants.get("t-2");
        try {
            // t-2's real code is sent, so the server knows the organisation being joined.
            Dialog input = typeInviteCode(second.code);
            // The invite dialog stays the latest until the app opens its confirmation, so a
            // different latest dialog marks the server's answer.
            assertTrue(Screens.runUntil(() -> ShadowDialog.getLatestDialog() != input, 10000));
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.btn_confirm).performClick();
            assertTrue(Screens.runUntil(() -> user.tenantIds.contains(second.id), 10000));
            // Joining gives the user the role "USER" in t-2, recorded in the tenant's roles under
            // the user's ID.
            assertEquals("USER", second.roles.get(user.id));
            assertTrue(Screens.runUntil(() -> toastIs(RuntimeEnvironment.getApplication().getString(R.string.tips_applied_to_join)), 10000));
        } finally {
            // The join is undone on the server's objects by hand, and the current tenant is set
            // back to t-1 in case joining switched it.
            user.tenantIds.remove(second.id);
            second.roles.remove(user.id);
            user.currentTenantId = "t-1";
        }
    }

    /**
     * From the home tab's organisation name: the switch panel's join button, the join screen's
     * "input code" choice, and the invite-code dialog the home tab opens on its result, filled
     * in and sent. Returns that dialog.
     */
    private Dialog typeInviteCode(String code) throws Exception {
        MainActivity main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        // the organisation's name shows once the user's organisations are loaded
        TextView company = main.findViewById(R.id.tv_company_name);
        assertTrue(Screens.runUntil(() -> company.isShown() && company.getText().length() > 0, 10000));
        company.performClick();
        View[] join = new View[1];
        // The join button has one of two IDs depending on which panel is shown; the one-element
        // array carries the found view out of the lambda, which cannot assign a local.
        assertTrue(Screens.runUntil(() -> (join[0] = shown(main, R.id.btn_created_join)) != null
                || (join[0] = shown(main, R.id.btn_join)) != null, 10000));
        Activity joinScreen = open(main, join[0]);
        assertEquals(JoinOrganizationActivity.class, joinScreen.getClass());
        // The "input code" choice must finish the join screen with a result, which is then handed
        // back to the main screen by hand.
        joinScreen.findViewById(R.id.ll_input_code).performClick();
        assertTrue(joinScreen.isFinishing());
        Shadows.shadowOf(main).receiveResult(joinScreen.getIntent(), Shadows.shadowOf(joinScreen).getResultCode(),
                Shadows.shadowOf(joinScreen).getResultIntent());
        Dialog input = ShadowDialog.getLatestDialog();
        // Eight boxes take one character each, so the code must have at least eight characters or
        // charAt throws.
        int[] boxes = {R.id.et_invite_code_1, R.id.et_invite_code_2, R.id.et_invite_code_3, R.id.et_invite_code_4,
                R.id.et_invite_code_5, R.id.et_invite_code_6, R.id.et_invite_code_7, R.id.et_invite_code_8};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) input.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        ((EditText) input.findViewById(R.id.et_user_name)).setText("Store Manager");
        // Toasts are cleared before sending, so later toast checks see only toasts that follow
        // this step.
        ShadowToast.reset();
        input.findViewById(R.id.btn_next).performClick();
        return input;
    }

    private static View shown(Activity activity, int id) {
        // isShown needs the view and every ancestor visible and attached to a window, so a view
        // inside a hidden panel counts as absent.
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    @Test
    public void anUnknownInviteCodeIsRefusedWithTheServersWord() throws Exception {
        StubData.User user = data().users.get("u-1");
        // A copy of the membership list, compared after the refusal to show that nothing was
        // added.
        List<String> before = new java.util.ArrayList<>(user.tenantIds);
        Dialog input = typeInviteCode("NOPE0000");
        assertTrue(Screens.runUntil(() -> toastIs("No organisation has this invite code"), 10000));
        // No confirmation dialog opens: the invite dialog is still the latest one.
        assertEquals(input, ShadowDialog.getLatestDialog());
        assertEquals(before, user.tenantIds);
    }

    @Test
    public void editTenantKeepsAnEmptyNameFromTheServer() throws Exception {
        String name = data().tenants.get("t-1").name;
        Activity edit = editTenant();
        ((EditText) edit.findViewById(R.id.et_org_name)).setText("   ");
        // A name of spaces only must bring up the hint on save instead of closing the screen.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_org_name_hint).getVisibility());
        // nothing is saved: the screen stays
        assertFalse(edit.isFinishing());
        // The server's name is unchanged, so this test needs no finally block.
        assertEquals(name, data().tenants.get("t-1").name);
    }

    @Test
    public void settingCenterLogsOut() throws Exception {
        MainActivity main = myTab();
        Activity settings = open(main, main.findViewById(R.id.ll_setting_center));
        settings.findViewById(R.id.tv_logout).performClick();
        // Logging out asks for confirmation; its positive button goes ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Activity login = Screens.follow(settings, 10000);
        assertNotNull(login);
        assertEquals(LoginActivity.class, login.getClass());
        // The local login state is polled rather than checked once, since it may clear after the
        // login screen has opened.
        assertTrue(Screens.runUntil(() -> !UserCacheUtil.isLogin(), 5000));
        // the session is over on the server: the app's token no longer opens anything
        assertTrue(Screens.runUntil(() -> {
            // accessTokens is read under the StubData lock; its values are user IDs, as the check
            // for u-1 reads them.
            synchronized (data()) {
                return !data().accessTokens.containsValue("u-1");
            }
        }, 10000));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        MainActivity main = myTab();
        Activity feedback = open(main, main.findViewById(R.id.ll_setting_feedback));
        // The count is taken before sending so the new entry can be read at that index, which
        // expects the server to append feedback at the end.
        int before = data().feedbacks.size();
        ((EditText) feedback.findViewById(R.id.edt_feed_back_description)).setText("The map loads slowly");
        feedback.findViewById(R.id.tv_feed_back_commit).performClick();
        assertTrue(Screens.runUntil(() -> data().feedbacks.size() > before, 10000));
        assertEquals("The map loads slowly", data().feedbacks.get(before).s("content"));
    }

    @Test
    public void safeSettingChangesTheUsersName() throws Exception {
        StubData.User user = data().users.get("u-1");
        String name = user.name;
        try {
            MainActivity main = myTab();
            Activity safe = open(main, main.findViewById(R.id.rl_user_info));
            // The user-name entry opens an edit dialog, and its positive button sends the typed
            // name.
            safe.findViewById(R.id.csiv_user_name).performClick();
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.edit_et)).setText("Manager Zhang");
            edit.findViewById(R.id.positiveButton).performClick();
            // Two waits: first the server's record, then the screen showing the new name.
            assertTrue(Screens.runUntil(() -> "Manager Zhang".equals(user.name), 10000));
            assertTrue(Screens.runUntil(() -> shows(safe, "Manager Zhang"), 10000));
        } finally {
            user.name = name;
        }
    }

    /** Settings, Security: the masked phone; password and account cancelling open their screens (no fingerprint entry in its code). */
    @Test
    public void securityCentreShowsThePhoneAndOpensItsEntries() throws Exception {
        MainActivity main = myTab();
        Activity settings = open(main, main.findViewById(R.id.ll_setting_center));
        Activity safe = open(settings, settings.findViewById(R.id.csiv_safe_setting));
        // The login phone number must show with its middle four digits masked; the visible texts
        // are the failure message.
        assertTrue(Screens.visibleTexts(safe).toString(), shows(safe, "138****0000"));
        // open drains earlier starts before each tap, so the password screen's start cannot stand
        // in for the account-cancel one.
        assertEquals(InputPhoneActivity.class, open(safe, safe.findViewById(R.id.csiv_modify_pwd)).getClass());
        assertEquals(AccountCancelActivity.class, open(safe, safe.findViewById(R.id.csiv_cancel_account)).getClass());
    }

    /** No screen of the app starts ServiceCenterActivity: started with the plain intent its code reads. */
    @Test
    public void serviceCenterOpensFeedbackAndFrequentQuestions() throws Exception {
        myTab();
        Activity center = Screens.launch(ServiceCenterActivity.class, null);
        // The working-hours text is compared with the app's own string, so the check follows
        // whatever language the resources give.
        assertTrue(shows(center, center.getString(R.string.str_working_hours_of_manual_customer_service)));
        assertEquals(FeedBackActivity.class, open(center, center.findViewById(R.id.csiv_feedback)).getClass());
        Activity faq = open(center, center.findViewById(R.id.csiv_common_problem));
        assertEquals(ServiceOrPrivacyContractActivity.class, faq.getClass());
        android.webkit.WebView page = faq.findViewById(R.id.webview_contract);
        // String.valueOf turns a null last URL, before any load, into "null", so endsWith can run
        // on every poll.
        assertTrue(Screens.runUntil(() -> String.valueOf(Shadows.shadowOf(page).getLastLoadedUrl()).endsWith("/files/question.html"), 10000));
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        MainActivity main = myTab();
        Activity about = open(main, main.findViewById(R.id.ll_about));
        // The about screen must show "V" followed by the installed package's version name.
        assertTrue(Screens.visibleTexts(about).contains("V" + about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName));
    }

    /** No screen of the app starts TerminalManageActivity: started with the plain intent its code reads. */
    @Test
    public void terminalsAreListedAndRenamed() throws Exception {
        Activity terminals = terminals();
        // pixel is the server's row for term-1; the rename changes its phoneModel, which finally
        // sets back.
        StubData.Row pixel = StubData.find(data().terminals, t -> t.is("terminalId", "term-1"));
        try {
            // Tapping the terminal's name opens a rename dialog fragment tagged "edit" in the
            // platform FragmentManager; the wait polls for it.
            clickText(terminals.getWindow().getDecorView(), "Pixel 7");
            assertTrue(Screens.runUntil(() -> terminals.getFragmentManager().findFragmentByTag("edit") != null, 10000));
            android.app.DialogFragment dialog = (android.app.DialogFragment) terminals.getFragmentManager().findFragmentByTag("edit");
            ((EditText) dialog.getDialog().findViewById(R.id.et_name_terminal)).setText("Work phone");
            // tv_yes confirms and sends the new name.
            dialog.getDialog().findViewById(R.id.tv_yes).performClick();
            assertTrue(Screens.runUntil(() -> "Work phone".equals(pixel.s("phoneModel")), 10000));
            // Besides the server's row, the list on screen must refresh to the new name.
            assertTrue(Screens.runUntil(() -> shows(terminals, "Work phone"), 10000));
        } finally {
            pixel.set("phoneModel", "Pixel 7");
        }
    }

    /** The rename dialog's clear button, then confirm: an empty name closes the dialog and sends nothing. */
    @Test
    public void anEmptiedTerminalNameIsNotSent() throws Exception {
        Activity terminals = terminals();
        clickText(terminals.getWindow().getDecorView(), "Pixel 7");
        assertTrue(Screens.runUntil(() -> terminals.getFragmentManager().findFragmentByTag("edit") != null, 10000));
        Dialog dialog = ((android.app.DialogFragment) terminals.getFragmentManager().findFragmentByTag("edit")).getDialog();
        // The clear button must empty the name field before confirming.
        dialog.findViewById(R.id.ib_clear_name).performClick();
        assertEquals("", ((EditText) dialog.findViewById(R.id.et_name_terminal)).getText().toString());
        dialog.findViewById(R.id.tv_yes).performClick();
        // The dialog closing ends the wait; the server's row keeping its old model shows nothing
        // was sent.
        assertTrue(Screens.runUntil(() -> terminals.getFragmentManager().findFragmentByTag("edit") == null, 10000));
        assertEquals("Pixel 7", StubData.find(data().terminals, t -> t.is("terminalId", "term-1")).s("phoneModel"));
    }

    /** The terminal list (no screen of the app starts it: the plain intent its code reads), with both seeded terminals. */
    private Activity terminals() throws Exception {
        myTab();
        Activity terminals = Screens.launch(TerminalManageActivity.class, null);
        // Both seeded terminals must show, which also confirms the list has loaded before a test
        // uses it.
        assertTrue(Screens.runUntil(() -> shows(terminals, "iPad") && shows(terminals, "Pixel 7"), 10000));
        return terminals;
    }

    /** The row's swipe menu "Delete", then the confirmation. */
    private static void deleteRow(Activity terminals, String name) {
        // clickText on the row finds the swipe menu's Delete text and clicks its nearest listener,
        // so the menu need not be swiped open. If no row shows the name, rowWith gives null and
        // clickText does nothing.
        clickText(rowWith(terminals, R.id.rv_terminal, name), terminals.getString(R.string.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void terminalIsDeletedFromItsSwipeMenu() throws Exception {
        // ipad is the server's row for term-2, kept so that finally can put it back.
        StubData.Row ipad = StubData.find(data().terminals, t -> t.is("terminalId", "term-2"));
        try {
            Activity terminals = terminals();
            deleteRow(terminals, "iPad");
            // The server's list and the screen must both lose the terminal, while the other stays
            // listed.
            assertTrue(Screens.runUntil(() -> !data().terminals.contains(ipad), 10000));
            assertTrue(Screens.runUntil(() -> !shows(terminals, "iPad"), 10000));
            assertTrue(shows(terminals, "Pixel 7"));
        } finally {
            // The row is added back only when missing, so a deletion that did not reach the server
            // does not leave it twice.
            onServer(() -> {
                if (!data().terminals.contains(ipad)) {
                    data().terminals.add(ipad);
                }
            });
        }
    }

    /** A terminal signed out elsewhere meanwhile: deleting it fails with the app's message. */
    @Test
    public void deletingATerminalAlreadyGoneFails() throws Exception {
        StubData.Row ipad = StubData.find(data().terminals, t -> t.is("terminalId", "term-2"));
        try {
            Activity terminals = terminals();
            // The server loses the row before the tap, so the delete request finds nothing to
            // remove.
            onServer(() -> data().terminals.remove(ipad));
            deleteRow(terminals, "iPad");
            assertTrue(Screens.runUntil(() -> toastIs(terminals.getString(R.string.delete_failed)), 10000));
        } finally {
            // The test itself removed the row, so it is added back unconditionally.
            onServer(() -> data().terminals.add(ipad));
        }
    }

    /** No screen starts ChoosePeopleActivity: started with the plain intent; it shows the tenant's tree. */
    @Test
    public void choosePeopleShowsTheOrganisationTreeAndPicksAPerson() throws Exception {
        myTab();
        Activity people = Screens.launch(ChoosePeopleActivity.class, null);
        // The tree loads after launch; its first name appearing marks it loaded before the other
        // names are checked.
        assertTrue(Screens.runUntil(() -> shows(people, "Management"), 10000));
        assertTrue(shows(people, "Sample Stores"));
        assertTrue(Screens.visibleTexts(people).toString(), shows(people, "Inspector Li"));
        // choosing a person hands that user back to the caller
        clickText(people.getWindow().getDecorView(), "Inspector Li");
        // Picking must finish the screen at once; the result's "user" extra is a serialized
        // PeopleChooseBean.UserListBean whose ID must be u-2.
        assertTrue(people.isFinishing());
        assertEquals("u-2", ((com.dratelor.saas.data.bean.PeopleChooseBean.UserListBean)
                Shadows.shadowOf(people).getResultIntent().getSerializableExtra("user")).getId());
    }

    /**
     * DeviceCloudActivity is started by the cloud playback screen (a native player) with deviceName,
     * deviceSn and channelId: started here with that intent, for channel 1 of the device.
     */
    private Activity deviceCloud(String deviceSn) throws Exception {
        myTab();
        // The class is named by package and class name, with channelId as an int extra; myTab has
        // already logged in.
        Intent intent = new Intent().setClassName("com.dratelor.saas", DeviceCloudActivity.class.getName())
                .putExtra("deviceName", "East Entrance").putExtra("deviceSn", deviceSn).putExtra("channelId", 1);
        return Screens.launch(DeviceCloudActivity.class, intent);
    }

    /**
     * Buying goes through the pay stand-in, which answers unpaid: the app opens its pay-failed
     * page. Returns it; the new order is the server's last.
     */
    private Activity payFailedPage() throws Exception {
        Activity cloud = deviceCloud("S10001");
        // Waiting for the trial text makes sure the page has loaded before the plan list is
        // opened.
        assertTrue(Screens.runUntil(() -> shows(cloud, "Free 7-day trial"), 10000));
        Activity plans = open(cloud, cloud.findViewById(R.id.tv_device_cloud_open));
        assertEquals(CloudListActivity.class, plans.getClass());
        // The price showing marks the plan list loaded before buying.
        assertTrue(Screens.runUntil(() -> shows(plans, "¥90.00"), 10000));
        plans.findViewById(R.id.tv_cloud_list_buy).performClick();
        // The unpaid purchase ends on the pay-failed page, started from the plan list.
        Activity failed = Screens.follow(plans, 10000);
        assertNotNull(failed);
        assertEquals(PayFailedActivity.class, failed.getClass());
        return failed;
    }

    private static StubData.Row lastOrder() {
        // The server's order list must not be empty; the newest order is taken to be the last.
        return data().orders.get(data().orders.size() - 1);
    }

    @Test
    public void buyingCloudStorageLeavesAnUnpaidOrder() throws Exception {
        // The order count before buying, so that finally removes exactly the orders added since.
        int before = data().orders.size();
        try {
            Activity failed = payFailedPage();
            assertEquals(before + 1, data().orders.size());
            // orderStatus 0 is the unpaid state these tests expect after a failed payment.
            assertEquals(0, lastOrder().i("orderStatus"));
            String number = lastOrder().s("orderNumber");
            assertTrue(Screens.runUntil(() -> shows(failed, "Order number: " + number), 10000));
        } finally {
            // subList(before, size).clear() removes, under the lock, every order added during the
            // test.
            onServer(() -> data().orders.subList(before, data().orders.size()).clear());
        }
    }

    /** The pay-failed page's "pay again" goes to the pay stand-in again: unpaid, the order stays unpaid. */
    @Test
    public void payFailedPaysAgainAndTheOrderStaysUnpaid() throws Exception {
        int before = data().orders.size();
        try {
            Activity failed = payFailedPage();
            StubData.Row order = lastOrder();
            assertTrue(Screens.runUntil(() -> shows(failed, "Order number: " + order.s("orderNumber")), 10000));
            // Clearing toasts drops the first attempt's pay-failed toast, so only the second
            // attempt's can pass the check.
            ShadowToast.reset();
            failed.findViewById(R.id.tv_pay_failed_pay_again).performClick();
            assertTrue(Screens.runUntil(() -> toastIs(failed.getString(R.string.cloud_order_pay_failed)), 10000));
            // The server's order must still be at status 0 after the second attempt.
            assertEquals(0, order.i("orderStatus"));
        } finally {
            onServer(() -> data().orders.subList(before, data().orders.size()).clear());
        }
    }

    /** An order paid meanwhile (the test's own call marks it paid) is not paid again: the app's message. */
    @Test
    public void aPaidOrderIsNotPaidAgain() throws Exception {
        int before = data().orders.size();
        try {
            Activity failed = payFailedPage();
            StubData.Row order = lastOrder();
            assertTrue(Screens.runUntil(() -> shows(failed, "Order number: " + order.s("orderNumber")), 10000));
            // The order is marked paid on the server after the page shows it, so paying again
            // meets a paid order.
            onServer(() -> order.set("orderStatus", 1));
            failed.findViewById(R.id.tv_pay_failed_pay_again).performClick();
            // The answer must bring up the app's order_status_error message.
            assertTrue(Screens.runUntil(() -> toastIs(failed.getString(R.string.order_status_error)), 10000));
        } finally {
            onServer(() -> data().orders.subList(before, data().orders.size()).clear());
        }
    }

    /** A plan bought for East Entrance's channel 1, waiting unused (as the server would hold it). */
    private static StubData.Row unusedPlan() {
        // StubData.row takes names and values in turn. This plan has id 2, beside the seeded plan
        // with id 1, status 0 and no enableTime, and belongs to S10001's channel 1, the channel
        // deviceCloud opens.
        StubData.Row bought = StubData.row("id", 2, "tenantId", "t-1", "deviceSn", "S10001", "channelId", 1, "storageId", "p-30",
                "storageName", "30-day loop, 1 month", "storageType", 1, "storageDays", 30, "validDays", 30, "expireDays", 30,
                "freeFlag", 0, "status", 0, "orderNumber", 202600000009L, "createTime", StubData.now(), "enableTime", null,
                "planEnableTime", StubData.now(), "updateTime", StubData.now());
        // Added under the lock and returned, so each test can take it out again in finally.
        onServer(() -> data().cloudPlans.add(bought));
        return bought;
    }

    /** East Entrance's cloud page, once it lists the plan in use and the unused plan. */
    private Activity cloudWithUnusedPlan() throws Exception {
        Activity cloud = deviceCloud("S10001");
        // Two items, the plan in use and the unused one; the name check confirms which row holds
        // the unused plan.
        assertTrue(Screens.runUntil(() -> plansListed(cloud) == 2, 10000));
        assertEquals("30-day loop, 1 month", ((TextView) unusedPlanButton(cloud, R.id.tv_item_device_cloud_name)).getText().toString());
        return cloud;
    }

    private static int plansListed(Activity cloud) {
        // Counts the adapter's items, not laid-out rows, so the count does not depend on what fits
        // on screen.
        return ((RecyclerView) cloud.findViewById(R.id.recycle_device_cloud)).getAdapter().getItemCount();
    }

    /** A view of the unused plan's row (the list laid out whole, as scrolled through). */
    private static View unusedPlanButton(Activity cloud, int id) {
        // The view type at position 0 decides the row: type 0 puts the unused plan in row 0, any
        // other type in row 1.
        int row = ((RecyclerView) cloud.findViewById(R.id.recycle_device_cloud)).getAdapter().getItemViewType(0) == 0 ? 0 : 1;
        return child(cloud, R.id.recycle_device_cloud, row, id);
    }

    /** A bought plan waits unused on the channel; the device's cloud page starts it and the plan in use gives way. */
    @Test
    public void deviceCloudStartsAnUnusedPlan() throws Exception {
        // used is the seeded plan with id 1; starting the bought plan must leave it at status 0,
        // and finally sets it back to 1.
        StubData.Row used = StubData.find(data().cloudPlans, p -> p.i("id") == 1);
        StubData.Row bought = unusedPlan();
        try {
            Activity cloud = cloudWithUnusedPlan();
            unusedPlanButton(cloud, R.id.tv_item_device_cloud_start).performClick();
            // Starting asks for confirmation, and the positive button sends it.
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            // The bought plan reaching status 1 on the server marks the start done.
            assertTrue(Screens.runUntil(() -> bought.i("status") == 1, 10000));
            assertEquals(0, used.i("status"));
        } finally {
            onServer(() -> {
                data().cloudPlans.remove(bought);
                used.set("status", 1);
            });
        }
    }

    @Test
    public void deviceCloudUnbindsAnUnusedPlan() throws Exception {
        StubData.Row bought = unusedPlan();
        try {
            Activity cloud = cloudWithUnusedPlan();
            // The unused row's stop button unbinds the plan after confirmation.
            unusedPlanButton(cloud, R.id.tv_item_device_cloud_stop).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            assertTrue(Screens.runUntil(() -> !data().cloudPlans.contains(bought), 10000));
            // The page must drop to one plan, the one in use, whose trial text still shows.
            assertTrue(Screens.runUntil(() -> plansListed(cloud) == 1, 10000));
            assertTrue(shows(cloud, "Free 7-day trial"));
        } finally {
            // Removing again is harmless when the app already removed the plan, since List.remove
            // then just returns false.
            onServer(() -> data().cloudPlans.remove(bought));
        }
    }

    /** A plan unbound elsewhere meanwhile: unbinding it again shows the app's message for code 3051. */
    @Test
    public void unbindingAPlanNoLongerBoundShowsTheAppsMessage() throws Exception {
        StubData.Row bought = unusedPlan();
        try {
            Activity cloud = cloudWithUnusedPlan();
            // The plan is removed on the server before the tap, so the unbind request names a plan
            // no longer bound.
            onServer(() -> data().cloudPlans.remove(bought));
            unusedPlanButton(cloud, R.id.tv_item_device_cloud_stop).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            assertTrue(Screens.runUntil(() -> toastIs(cloud.getString(R.string.tips_cloud_storage_not_bind)), 10000));
        } finally {
            onServer(() -> data().cloudPlans.remove(bought));
        }
    }

    /** The cloud page's title-bar setting: the switch turns the channel's cloud storage off and on again. */
    @Test
    public void cloudSettingTurnsCloudStorageOffAndOn() throws Exception {
        StubData.Row channel = StubData.find(data().channels, c -> c.is("id", "c-1"));
        // c-1 is turned on before its page opens, so the page starts in the on state; finally sets
        // it back to 0.
        channel.set("cloudStorageStatus", 1);
        try {
            Activity cloud = deviceCloud("S10001");
            String paused = cloud.getString(R.string.str_service_has_paused2);
            // The page must show the plan and not the paused text before the setting is opened.
            assertTrue(Screens.runUntil(() -> shows(cloud, "Free 7-day trial") && !shows(cloud, paused), 10000));
            // right_layout is the title bar's setting button, which opens the cloud setting
            // screen.
            Activity setting = open(cloud, cloud.findViewById(R.id.right_layout));
            assertEquals(CloudSettingActivity.class, setting.getClass());
            CheckBox box = setting.findViewById(R.id.checkbox_cloud_setting);
            // The switch becomes checked once the setting screen has read the channel's state.
            assertTrue(Screens.runUntil(box::isChecked, 10000));
            box.performClick();
            // Unchecking must set the server's channel to 0.
            assertTrue(Screens.runUntil(() -> channel.i("cloudStorageStatus") == 0, 10000));
            // the device's cloud page hears of it and shows the plan paused
            assertTrue(Screens.runUntil(() -> shows(cloud, paused), 10000));
            box.performClick();
            assertTrue(Screens.runUntil(() -> channel.i("cloudStorageStatus") == 1, 10000));
            // Turning it on again must reach the server, keep the switch checked and clear the
            // paused text on the cloud page.
            assertTrue(Screens.runUntil(() -> box.isChecked() && !shows(cloud, paused), 10000));
        } finally {
            channel.set("cloudStorageStatus", 0);
        }
    }

    /** A channel with no cloud plan: the server refuses to turn cloud storage on, the app shows its word. */
    @Test
    public void cloudStorageCannotBeTurnedOnWithoutAPlan() throws Exception {
        // c-2 belongs to S10002 and has no plan, so its page shows the empty view.
        StubData.Row channel = StubData.find(data().channels, c -> c.is("id", "c-2"));
        Activity cloud = deviceCloud("S10002");
        assertTrue(Screens.runUntil(() -> cloud.findViewById(R.id.rl_device_cloud_empty).isShown(), 10000));
        Activity setting = open(cloud, cloud.findViewById(R.id.right_layout));
        setting.findViewById(R.id.checkbox_cloud_setting).performClick();
        assertTrue(Screens.runUntil(() -> toastIs("No cloud storage plan on this channel"), 10000));
        // The refusal leaves the channel at status 0; nothing changed, so no finally is needed.
        assertEquals(0, channel.i("cloudStorageStatus"));
    }

    /**
     * MyOrdersActivity is opened by the web page's openOrderList bridge call: started with its plain intent.
     * The unpaid order's "To pay" stays unpaid; the paid order's detail offers no "To pay".
     */
    @Test
    public void ordersListDetailAndPayStayUnpaid() throws Exception {
        myTab();
        Activity orders = Screens.launch(MyOrdersActivity.class, null);
        // Rows 0 and 1 below must be the unpaid order 202600000001 and the paid order
        // 202500000001, in that order.
        assertTrue(Screens.runUntil(() -> shows(orders, "Storage type: 30-day loop, 1 month"), 10000));
        // A viewId of 0 makes child return the whole row, which is tapped to open the detail.
        Activity detail = open(orders, child(orders, R.id.rv_my_order_list, 0, 0));
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertTrue(Screens.runUntil(() -> shows(detail, "Order number: 202600000001"), 10000));
        // Toasts are cleared so the pay-failed check below sees only this attempt.
        ShadowToast.reset();
        detail.findViewById(R.id.tv_to_pay).performClick();
        assertTrue(Screens.runUntil(() -> toastIs(detail.getString(R.string.cloud_order_pay_failed)), 10000));
        assertEquals(0, StubData.find(data().orders, o -> o.is("orderNumber", "202600000001")).i("orderStatus"));
        // The second detail is opened from the list again; open drains earlier starts first.
        Activity paid = open(orders, child(orders, R.id.rv_my_order_list, 1, 0));
        assertTrue(Screens.runUntil(() -> shows(paid, "Order number: 202500000001") && shows(paid, paid.getString(R.string.has_finish)), 10000));
        // A finished order's detail must show the finished label and no "To pay".
        assertFalse(shows(paid, "To pay"));
    }

    /** The orders list on a slow server (its answer still on its way when the pull-down starts) shows each order once. */
    @Test
    public void slowOrdersListShowsEachOrderOnce() throws Exception {
        myTab();
        final Activity orders;
        // Launching and idling the main looper for 500 ms while holding the StubData lock lets the
        // screen start its pull-down before the first answer is made, the slow server the test
        // describes.
        synchronized (data()) {
            orders = Screens.launch(MyOrdersActivity.class, null);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        RecyclerView list = orders.findViewById(R.id.rv_my_order_list);
        // Counts the adapter's data, not the views, so a duplicate entry counts even when only
        // some rows are laid out.
        java.util.function.IntSupplier rows = () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        assertTrue(Screens.runUntil(() -> shows(orders, "Storage type: 30-day loop, 1 month"), 10000));
        // The result is ignored: the wait gives the list up to 3000 to grow past two and is
        // expected to time out.
        Screens.runUntil(() -> rows.getAsInt() > 2, 3000);
        // Exactly two entries: the pull-down and the slow first answer must not add the orders
        // twice.
        assertEquals(2, rows.getAsInt());
    }
}
