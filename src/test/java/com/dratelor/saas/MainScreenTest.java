/*
 * Checks the main screen after a real login from the splash: tab switching, home figures drawn
 * from the stub server's data, the web pages and their window.android bridge, push extras, the My
 * tab, the home notice and back handling. Setup logs in through Screens and waits until home shows
 * the tenant name and an alarm percentage, so each test starts with home loaded. Helpers find the
 * visible fragment of a type, the system WebView nested inside a view and the next started intent,
 * polling through Screens.runUntil because loading is asynchronous. Tests that change the shared
 * stub data undo it in finally blocks, and each test ends the process.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.ui.activity.CheckRecordsActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.QuestionCenterActivity;
import com.dratelor.saas.ui.activity.SettingCenterActivity;
import com.dratelor.saas.ui.activity.SystemMessageActivity;
import com.dratelor.saas.ui.fragment.MainH5Fragment;
import com.dratelor.saas.ui.fragment.MainHomeNewFragment;
import com.dratelor.saas.ui.fragment.MainMyFragment;
import com.dratelor.saas.ui.fragment.MessageAlarmNewFragment;
import com.dratelor.saas.x5.X5WebViewActivity;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** The main screen: its five tabs, the push extras it routes, Home, Work (web workbench), My, the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The main activity reached by logging in; tabs, helpers and assertions all act on it.
     */
    private MainActivity main;

    @Before
    public void login() throws Exception {
        main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        // Both texts come from home's loaded data, so waiting for them keeps a test from acting on
        // an empty home page.
        Screens.runUntil(() -> texts(main).contains("Sample Stores") && texts(main).contains("44%"), 8000);
    }

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    private static List<String> texts(Activity activity) {
        return Screens.visibleTexts(activity);
    }

    /**
     * Returns the first visible fragment of the type, or null. Hidden tab pages stay in the
     * fragment manager, so the visibility check is what tells which tab is on screen.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps a tab and waits for its page to show. */
    private <T extends Fragment> T tab(int id, Class<T> page) throws InterruptedException {
        main.findViewById(id).performClick();
        // Waits up to 10000 ms; if the page never shows, the returned value is null and the
        // caller's assertNotNull fails.
        Screens.runUntil(() -> shown(main, page) != null, 10000);
        return shown(main, page);
    }

    /** The system web view inside the X5 view (X5 falls back to it when its own core is absent). */
    private static android.webkit.WebView systemWebView(View view) {
        // Depth-first search: the view itself, then each child in order; the first WebView found
        // is returned, or null when none is inside.
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls up to 10000 ms for the next activity main started and returns it, or null if none
     * came.
     */
    private Intent nextStarted() throws InterruptedException {
        // One-element array so the lambda can keep the intent it polled; getNextStartedActivity
        // removes the intent it returns, so the value is stored rather than asked for a second
        // time.
        final Intent[] next = new Intent[1];
        Screens.runUntil(() -> (next[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /** The next activity started from the application's context (the push routes start with it). */
    private static Intent nextStartedByApp() throws InterruptedException {
        final Intent[] next = new Intent[1];
        Screens.runUntil(() -> (next[0] = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    @Test
    public void tabsSwitchBetweenHomeWorkMessageAndMy() throws Exception {
        assertNotNull("home is the first tab shown", shown(main, MainHomeNewFragment.class));

        MainH5Fragment work = tab(R.id.rb_work, MainH5Fragment.class);
        assertNotNull("the work tab shows the web workbench", work);
        // The work page's URL carries the session: it must start with the workbench address plus
        // accessToken and name tenant t-1, the one logged into.
        String url = Shadows.shadowOf(systemWebView(work.getView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(com.dratelor.saas.common.Constant.WORK_PLAYFORM_URL + "?accessToken="));
        assertTrue(url, url.contains("&tenantId=t-1"));

        assertNotNull("the message tab shows the alarm messages", tab(R.id.rb_message, MessageAlarmNewFragment.class));
        // Switching to messages hides the work page, so shown no longer finds it.
        assertEquals(null, shown(main, MainH5Fragment.class));

        assertNotNull(tab(R.id.rb_my, MainMyFragment.class));
        Screens.runUntil(() -> texts(main).contains("Store Manager"), 5000);
        assertTrue(texts(main).toString(), texts(main).contains("Store Manager"));
        assertTrue(texts(main).toString(), texts(main).stream().anyMatch(t -> t.startsWith("Sample Stores-")));

        // Back on home, the My page is hidden again.
        assertNotNull(tab(R.id.rb_home, MainHomeNewFragment.class));
        assertEquals(null, shown(main, MainMyFragment.class));
    }

    @Test
    public void homeShowsTheTenantsCountsChannelsAndNotice() throws Exception {
        // The stub server's rows, used to list tenant t-1's channels so the wait covers every
        // channel card's name.
        StubData data = Screens.server().data();
        // the device counts and the channel cards come by their own requests
        Screens.runUntil(() -> texts(main).contains("60%") && texts(main).contains("40%")
                && StubData.all(data.channels, c -> c.is("tenantId", "t-1")).stream().allMatch(c -> texts(main).contains(c.s("name"))), 10000);
        List<String> seen = texts(main);
        assertTrue(seen.toString(), seen.contains("Sample Stores"));
        // 5 channels of the tenant, 3 on line; 9 alarms in 30 days, 4 handled.
        assertTrue(seen.toString(), seen.contains("60%") && seen.contains("40%"));
        // Worked numbers: 3 of 5 channels on line gives 60% on line and 40% off; 4 of 9 alarms
        // handled is 44.4%, shown as 44%, and the 5 unhandled are 55.6%, shown as 56%.
        assertTrue(seen.toString(), seen.contains("44%") && seen.contains("56%"));
        for (StubData.Row c : StubData.all(data.channels, c -> c.is("tenantId", "t-1"))) {
            assertTrue(c.s("name"), seen.contains(c.s("name")));
        }
        assertTrue(seen.toString(), seen.contains("30-day cloud storage"));
        // The tenant saved in preferences is the one home loaded.
        assertEquals("t-1", SharePreferencesUtils.getTenantId());
    }

    @Test
    public void markingAChannelOnHomeReachesTheServer() throws Exception {
        StubData data = Screens.server().data();
        MainHomeNewFragment home = shown(main, MainHomeNewFragment.class);
        RecyclerView list = home.mBinding.recyclerView;
        // Holds the row found by the polling lambda. The loop scans only rows the RecyclerView has
        // laid out, so "Stock Room" must be among them within 5000 ms.
        View[] row = new View[1];
        Screens.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_device_name);
                if (name != null && "Stock Room".equals(name.getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 5000);
        assertNotNull(row[0]);
        // The key joins user u-1 and channel c-3; it is checked absent first, so finding it later
        // shows the tap reached the server.
        assertFalse(data.collects.contains("u-1|c-3"));
        try {
            row[0].findViewById(R.id.iv_mark).performClick();
            Screens.runUntil(() -> data.collects.contains("u-1|c-3"), 5000);
            assertTrue("the mark reached the server", data.collects.contains("u-1|c-3"));
        } finally {
            // Removed in finally so the shared stub data is back as it was even when an assertion
            // fails.
            data.collects.remove("u-1|c-3");
        }
    }

    @Test
    public void switchingTenantFromTheHomePopupReloadsHome() throws Exception {
        StubData data = Screens.server().data();
        StubData.User user = data.users.get("u-1");
        // Makes u-1 a USER member of tenant t-2 for this test only; both changes are undone in
        // finally.
        user.tenantIds.add("t-2");
        data.tenants.get("t-2").roles.put("u-1", "USER");
        try {
            // coming back to the home tab reloads the user's tenants (the work tab loads none)
            tab(R.id.rb_work, MainH5Fragment.class);
            tab(R.id.rb_home, MainHomeNewFragment.class);
            // Waits until the cached user holds both tenants before opening the popup, so its list
            // has two rows to pick from.
            Screens.runUntil(() -> UserCacheUtil.getUser() != null && UserCacheUtil.getUser().getTenants() != null
                    && UserCacheUtil.getUser().getTenants().size() == 2, 10000);
            main.findViewById(R.id.tv_company_name).performClick();
            RecyclerView[] rows = new RecyclerView[1];
            // The popup's list is looked up through the window's decor view; the row at index 1 is
            // taken as t-2, which the following wait confirms through preferences.
            Screens.runUntil(() -> (rows[0] = main.getWindow().getDecorView().findViewById(R.id.rv)) != null
                    && rows[0].getChildCount() == 2, 10000);
            rows[0].getChildAt(1).performClick();
            Screens.runUntil(() -> "t-2".equals(SharePreferencesUtils.getTenantId()), 3000);
            assertEquals("t-2", SharePreferencesUtils.getTenantId());
            // After the switch, home reloads and shows t-2's name and a 0% figure.
            Screens.runUntil(() -> texts(main).contains("Second Company") && texts(main).contains("0%"), 5000);
            assertTrue(texts(main).toString(), texts(main).contains("Second Company"));
        } finally {
            user.tenantIds.remove("t-2");
            data.tenants.get("t-2").roles.remove("u-1");
        }
    }

    @Test
    public void workbenchPageOpensTheAppsScreensThroughTheBridge() throws Exception {
        MainH5Fragment work = tab(R.id.rb_work, MainH5Fragment.class);
        ShadowWebView web = Shadows.shadowOf(systemWebView(work.getView()));
        // Looked up under "android", the page's window.android; its methods are then called by
        // reflection, as the page would call them.
        Object bridge = web.getJavascriptInterface("android");
        assertNotNull("the page reaches the app as window.android", bridge);
        bridge.getClass().getMethod("toProblemCenter").invoke(bridge);
        // nextStarted reads main's started intents, so each bridge call must start its screen from
        // main.
        assertEquals(QuestionCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.getClass().getMethod("toTourRecord").invoke(bridge);
        assertEquals(CheckRecordsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the page asks for a fresh token: the server renews it
        String oldToken = SharePreferencesUtils.getToken();
        String answer = (String) bridge.getClass().getMethod("getToken").invoke(bridge);
        // The answer must embed the token now saved in preferences, and the stub server must know
        // that token.
        assertTrue(answer, answer.contains(SharePreferencesUtils.getToken()));
        assertTrue(Screens.server().data().accessTokens.containsKey(SharePreferencesUtils.getToken()));
        // the page logs out
        bridge.getClass().getMethod("account_quit").invoke(bridge);
        // runUntil returns true when its condition held in time, so the logout is asserted through
        // its result.
        assertTrue(Screens.runUntil(() -> !UserCacheUtil.isLogin(), 10000));
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTokenAskedForWithoutNetworkAnswersEmpty() throws Exception {
        MainH5Fragment work = tab(R.id.rb_work, MainH5Fragment.class);
        Object bridge = Shadows.shadowOf(systemWebView(work.getView())).getJavascriptInterface("android");
        String server = SharePreferencesUtils.getURL();
        // Points the app at a closed local port so the token request fails and the bridge answers
        // "{}". The saved address is restored in finally so later requests reach the stub again.
        SharePreferencesUtils.saveURL("http://127.0.0.1:1");
        try {
            assertEquals("{}", bridge.getClass().getMethod("getToken").invoke(bridge));
        } finally {
            SharePreferencesUtils.saveURL(server);
        }
    }

    @Test
    public void pushExtrasOpenTheMessageTabOrTheInvite() throws Exception {
        // A second MainActivity launched with the message extra shows the message tab from the
        // start instead of home.
        MainActivity fromPush = Screens.launch(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("switch_to_message", true));
        assertNotNull(shown(fromPush, MessageAlarmNewFragment.class));

        // The invite as JSON; the browser URL checked below carries its busId as id and its name.
        String invite = "{\"id\":\"sm-3\",\"type\":\"APPLY_JOIN\",\"busId\":\"inv-1\",\"name\":\"Owner Wang\",\"phone\":\"13700000000\",\"tenantId\":\"t-1\"}";
        MainActivity fromInvite = Screens.launch(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("message_key", invite));
        Intent started = nextStartedByApp();
        assertNotNull(started);
        assertEquals(X5WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("URL"), started.getStringExtra("URL").contains("inviteCheck?id=inv-1&name=Owner Wang"));
        // The invite opens the browser from the application context, while this main screen itself
        // stays on home.
        assertNotNull(shown(fromInvite, MainHomeNewFragment.class));

        // a video alarm of the current tenant opens its detail, no return to home needed
        StubData.Row alarm = Screens.server().data().alarms.get(0);
        // Built from the stub's first alarm in tenant t-1. The default of true in the
        // needReturnToHome check makes a missing extra fail the test.
        String video = "{\"id\":\"" + alarm.s("id") + "\",\"type\":\"ALARM\",\"resourceCode\":\"" + alarm.s("resourceCode")
                + "\",\"tenantId\":\"t-1\"}";
        Screens.launch(MainActivity.class, new Intent(main, MainActivity.class).putExtra("message_key", video));
        started = nextStartedByApp();
        assertNotNull(started);
        assertEquals(com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("push", started.getStringExtra("from"));
        assertFalse(started.getBooleanExtra("needReturnToHome", true));
    }

    @Test
    public void myTabOpensSettingsAndSystemMessages() throws Exception {
        tab(R.id.rb_my, MainMyFragment.class);
        main.findViewById(R.id.ll_setting_center).performClick();
        assertEquals(SettingCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.ll_my_msg).performClick();
        assertEquals(SystemMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.ll_my_scan).performClick();
        // The scan entry opens the capture screen.
        assertEquals(com.dratelor.saas.ui.activity.CaptureActivity.class.getName(), nextStarted().getComponent().getClassName());
        // unread system messages light the marker
        Screens.runUntil(() -> main.findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE, 3000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_unread).getVisibility());
    }

    @Test
    public void inAppBrowserFromHomeLoadsThePageWithTheSession() throws Exception {
        main.findViewById(R.id.ll_more).performClick();
        Activity browser = Screens.follow(main, 3000);
        assertEquals(X5WebViewActivity.class, browser.getClass());
        android.webkit.WebView web = systemWebView(browser.getWindow().getDecorView());
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // The URL is the app-service address followed by the session's token, then tenant t-1,
        // user u-1 and from=app.
        assertTrue(url, url.startsWith(com.dratelor.saas.common.Constant.MY_APP_WEB_SERVICE_URL + "&accessToken="));
        assertTrue(url, url.contains("&tenantId=t-1&userId=u-1&from=app"));
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("android");
        assertNotNull(bridge);
        // the page opens a link in a new browser and the feedback screen
        String link = Screens.server().baseUrl() + "/files/question.html";
        // CallNativeMethod takes an action name and a parameter string: open_link passes a URL,
        // open_activity a JSON object with activity_name.
        bridge.getClass().getMethod("CallNativeMethod", String.class, String.class).invoke(bridge, "open_link", link);
        // Read once without polling, so the assertions rely on the bridge call starting the
        // browser before it returns.
        Intent next = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("URL"));
        bridge.getClass().getMethod("CallNativeMethod", String.class, String.class).invoke(bridge, "open_activity", "{\"activity_name\":\"feedback\"}");
        next = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(com.dratelor.saas.ui.activity.FeedBackActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The window.android bridge of an open in-app browser's page. */
    private static Object browserBridge(Activity browser) {
        return Shadows.shadowOf(systemWebView(browser.getWindow().getDecorView())).getJavascriptInterface("android");
    }

    @Test
    public void exitAllWebviewFromAPageClosesEveryOpenBrowser() throws Exception {
        main.findViewById(R.id.ll_more).performClick();
        Activity first = Screens.follow(main, 3000);
        Object bridge = browserBridge(first);
        bridge.getClass().getMethod("CallNativeMethod", String.class, String.class)
                .invoke(bridge, "open_link", Screens.server().baseUrl() + "/files/question.html");
        // The second browser is followed from the first, so exit_all_webview is sent from a page
        // two browsers deep.
        Activity second = Screens.follow(first, 3000);
        Object page = browserBridge(second);
        page.getClass().getMethod("CallNativeMethod", String.class, String.class).invoke(page, "exit_all_webview", "");
        assertTrue("both browsers close", Screens.runUntil(() -> first.isFinishing() && second.isFinishing(), 3000));
        // Only the browsers close; the main screen stays open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void pageReportingTheUserKickedLogsOut() throws Exception {
        main.findViewById(R.id.ll_more).performClick();
        Object bridge = browserBridge(Screens.follow(main, 3000));
        bridge.getClass().getMethod("CallNativeMethod", String.class, String.class)
                .invoke(bridge, "webRefreshToken", "{\"kicked\":true}");
        assertTrue(Screens.runUntil(() -> !UserCacheUtil.isLogin(), 10000));
        assertEquals(LoginActivity.class.getName(), nextStartedByApp().getComponent().getClassName());
    }

    @Test
    public void browserPageRenewsTheTokenEachTimeItAsks() throws Exception {
        main.findViewById(R.id.ll_more).performClick();
        Object bridge = browserBridge(Screens.follow(main, 3000));
        java.lang.reflect.Method ask = bridge.getClass().getMethod("getDataFromNative", String.class);
        String before = SharePreferencesUtils.getToken();
        // Two rounds: each renewal must save a token that differs from the one before, return it
        // in the answer as accessToken and be known to the stub. before moves on, so round two is
        // compared with round one's token.
        for (int i = 0; i < 2; i++) {
            String answer = (String) ask.invoke(bridge, "{\"param\":\"renewal\"}");
            String saved = SharePreferencesUtils.getToken();
            assertFalse("the saved token changes", saved.equals(before));
            assertTrue(answer, answer.contains("\"accessToken\":\"" + saved + "\""));
            assertTrue(Screens.server().data().accessTokens.containsKey(saved));
            before = saved;
        }
    }

    @Test
    public void homeShowsFrequentEventsAndOpenedApps() throws Exception {
        MainHomeNewFragment home = shown(main, MainHomeNewFragment.class);
        RecyclerView cards = home.mBinding.rvAlarmCards;
        // Waits until the count text sits just before "Motion detected" in the visible text list,
        // because the checks below read neighbouring texts by position.
        Screens.runUntil(() -> texts(main).contains("Video patrol") && texts(main).indexOf("Motion detected") > 0
                && "1个".equals(texts(main).get(texts(main).indexOf("Motion detected") - 1)), 5000);
        List<String> seen = texts(main);
        // the tenant's most frequent event: motion detected (3 alarms), of which 1 is not handled
        assertEquals("Motion detected", seen.get(seen.indexOf("Frequent events") + 2));
        assertEquals("1个", seen.get(seen.indexOf("Motion detected") - 1));
        // opened applications the app knows, under its frequent tab; a not opened one is absent
        assertTrue(seen.toString(), seen.contains("Video patrol"));
        assertFalse(seen.toString(), seen.contains("Visitor count"));
        // Tapping the first card opens the alarm page for event type MOTION_DETECT.
        cards.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(com.dratelor.saas.ui.activity.AlarmMessageH5Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("MOTION_DETECT", open.getStringExtra("eventType"));
    }

    @Test
    public void aiTabOpensTheAssistantPageAndComesBackHome() throws Exception {
        // the tenant opened the AI assistant (aigj): the AI tab is offered
        Screens.runUntil(() -> main.findViewById(R.id.rb_ai).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_ai).getVisibility());
        main.findViewById(R.id.rb_ai).performClick();
        Intent open = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), open.getComponent().getClassName());
        String url = open.getStringExtra("URL");
        assertTrue(url, url.startsWith(com.dratelor.saas.common.Constant.AI_WEB_SERVICE_URL + "&accessToken="));
        assertTrue(url, url.endsWith("&tenantId=t-1&userId=u-1&from=app"));
        // back from the assistant, home is shown again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Screens.runUntil(() -> shown(main, MainHomeNewFragment.class) != null, 10000);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertNotNull(shown(main, MainHomeNewFragment.class));
    }

    @Test
    public void myTabUploadsAPickedAvatar() throws Exception {
        StubData data = Screens.server().data();
        // Media and storage permissions are granted up front so the avatar flow does not stop at a
        // permission request.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        tab(R.id.rb_my, MainMyFragment.class);
        main.findViewById(R.id.iv_avatar).performClick();
        // The latest popup window of the application is taken as the sheet the avatar tap opened.
        android.widget.PopupWindow sheet = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.button_select_pic).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a content URI as the picker's result; main then starts the crop screen.
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        Intent crop = nextStarted();
        assertEquals(com.dratelor.saas.ui.activity.CropImageActivity.class.getName(), crop.getComponent().getClassName());
        android.graphics.Bitmap cropped = android.graphics.Bitmap.createBitmap(160, 160, android.graphics.Bitmap.Config.ARGB_8888);
        StubData.User user = data.users.get("u-1");
        String before = user.imgPath;
        // The crop result comes back as a 160×160 ARGB_8888 bitmap in the "bitmap" extra, which
        // main uploads.
        Shadows.shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("bitmap", cropped));
        // the server keeps the uploaded file and makes it the user's picture
        assertTrue("the avatar reached the server", Screens.runUntil(() -> user.imgPath != null && !user.imgPath.equals(before)
                && data.files.containsKey(user.imgPath.substring(user.imgPath.lastIndexOf('/') + 1)), 10000));
    }

    @Test
    public void backTwiceLeavesTheMainScreenOnceHinted() throws Exception {
        // Reset so the toast checked is the one from this back press.
        ShadowToast.reset();
        main.onBackPressed();
        // The first back press only shows the app's exit hint and keeps the screen open; the
        // second press finishes it.
        assertEquals("再点击一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Waits for home's notice from the server and taps its close button: the full notice opens. */
    private Dialog closeNotice() throws InterruptedException {
        // Fails the test if home's notice area is not visible within 8000 ms.
        assertTrue(Screens.runUntil(() -> main.findViewById(R.id.layout_tip).getVisibility() == View.VISIBLE, 8000));
        main.findViewById(R.id.iv_tip_close).performClick();
        // The latest dialog is taken as the full notice opened by the close tap.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void closingHomesNoticeShowsItInFull() throws Exception {
        Dialog notice = closeNotice();
        assertTrue(notice.isShowing());
        assertEquals("Service notice", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertEquals("Cloud storage plans now keep up to 30 days of video.", ((TextView) notice.findViewById(R.id.message)).getText().toString());
        notice.findViewById(R.id.positiveButton).performClick();
        assertFalse(notice.isShowing());
        // Confirming the dialog also hides home's notice area.
        assertEquals(View.GONE, main.findViewById(R.id.layout_tip).getVisibility());
    }

    /** A notice the user closed stays hidden when home loads again; a newer one from the server shows. */
    @Test
    public void aClosedNoticeStaysHiddenAndANewerOneShows() throws Exception {
        closeNotice().findViewById(R.id.positiveButton).performClick();
        // A fresh MainActivity loads home again; the notice closed above must stay hidden.
        MainActivity again = Screens.launch(MainActivity.class, null);
        View tip = again.findViewById(R.id.layout_tip);
        assertTrue(Screens.runUntil(() -> tip.getVisibility() == View.GONE, 8000));
        List<StubData.Row> reminds = Screens.server().data().reminds;
        // A reminder with a new id and the current time; its simpleContent "Pause tonight" is the
        // text expected on home. It is removed in finally so other tests see the original
        // reminders.
        StubData.Row newer = StubData.row("id", 2, "title", "Maintenance", "content", "The service pauses tonight.",
                "simpleContent", "Pause tonight", "createTime", StubData.now());
        reminds.add(newer);
        try {
            MainActivity third = Screens.launch(MainActivity.class, null);
            assertTrue(Screens.runUntil(() -> texts(third).contains("Pause tonight"), 8000));
        } finally {
            reminds.remove(newer);
        }
    }
}
