/*
 * Robolectric tests that drive the app from its login screen against a stub server. They check
 * that pushes from the vendor receivers, services, notification screens and in-house receivers
 * open the right screens. They also check that push tokens, switch changes and logouts reach the
 * server, and that the message lists read, mark and delete server records. The server and its
 * records outlive each test, so a setup method restores the rows the tests change before every
 * test. Most push tests read the application's queue of started activities: they empty it first,
 * then wait for the next intent the step under test starts, following it through the main screen
 * when that screen routes it on.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dratelor.push.CommonPushUtil;
import com.dratelor.push.DratelorMessageReceiver;
import com.dratelor.push.MiuiMessageReceiver;
import com.dratelor.push.OppoPushUtils;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.MessageSettingActivity;
import com.dratelor.saas.App;
import com.dratelor.saas.ui.activity.SystemMessageActivity;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.receiver.PushReceiver;
import com.dratelor.saas.receiver.PushTokenUtil;
import com.dratelor.saas.service.HWPushService;
import com.dratelor.saas.service.MyHonorMsgService;
import com.dratelor.saas.ui.activity.HonorPushLinkActivity;
import com.dratelor.saas.ui.activity.HwPushLauncherActivity;
import com.dratelor.saas.ui.activity.OppoPushActivity;
import com.dratelor.saas.ui.activity.PersonMessageActivity;
import com.dratelor.saas.ui.activity.PersonMessageDetailActivity;
import com.dratelor.saas.ui.activity.QuestionDetailActivity;
import com.dratelor.saas.ui.activity.SplashPushActivity;
import com.dratelor.saas.ui.fragment.MessagePersonFragment;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Push routing, system messages and push settings, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * The row the batch-delete test removes from the server, saved the first time setup runs. It
     * is static because JUnit makes a new test object for each test, and setup puts the same row
     * back after a delete.
     */
    private static StubData.Row sm3;

    /** The server lives for the whole run: puts back the records these tests change. */
    @Before
    public void resetServerRecords() throws Exception {
        // Changes are made holding the StubData object's lock, the same lock the session-ending
        // test takes when it removes tokens.
        synchronized (data()) {
            if (sm3 == null) {
                sm3 = systemMsg("sm-3");
            }
            // Status 0 is the unread state that the read, read-all and push tests expect to find
            // and then see turn to 1.
            systemMsg("sm-2").set("status", 0);
            // Null means an earlier batch-delete test removed the row, so the saved row is added
            // back before its status is reset.
            if (systemMsg("sm-3") == null) {
                data().systemMsgs.add(sm3);
            }
            systemMsg("sm-3").set("status", 0);
            data().byId(data().appMsgs, "am-2").set("status", 0);
            StubData.User user = data().users.get("u-1");
            // Cleared so that a token test's wait for a non-null token is met only by that test's
            // own upload.
            user.pushToken = null;
            // All four switches go back on, because the switch test turns the alarm switch off and
            // checks that the user switch stays on.
            user.push.set("alarmSwitch", 1, "userSwitch", 1, "noticeSwitch", 1, "offlineSwitch", 1);
        }
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    private static StubData data() throws Exception {
        return Screens.server().data();
    }

    private static StubData.Row systemMsg(String id) throws Exception {
        return data().byId(data().systemMsgs, id);
    }

    /** Logs in from the app's start; the main screen has chosen the user's tenant. */
    private static MainActivity loggedIn() throws Exception {
        return (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
    }

    /** Logs in and opens the system messages from the My tab's message row. */
    private static Activity systemMessages() throws Exception {
        MainActivity main = loggedIn();
        ((RadioButton) main.findViewById(R.id.rb_my)).performClick();
        Screens.runUntil(() -> main.findViewById(R.id.ll_my_msg).isShown(), 10000);
        main.findViewById(R.id.ll_my_msg).performClick();
        Activity system = Screens.follow(main, 5000);
        assertNotNull("the message row opened no screen", system);
        assertEquals(SystemMessageActivity.class, system.getClass());
        Screens.runUntil(() -> Screens.visibleTexts(system).contains("Request to join"), 5000);
        return system;
    }

    /**
     * Searches depth-first for the first TextView whose whole text equals the given text. A view
     * that is not VISIBLE is skipped with all its children, so text inside a hidden container is
     * never matched.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the (clickable parent of the) view showing the text, as a finger does. */
    private static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("nothing shows '" + text + "'", v);
        // Walks up from the matched text to the nearest ancestor with a click listener, as with a
        // list row whose item view holds the listener. Above the decor view the parent is not a
        // View, so v becomes null and the assertion below fails.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("'" + text + "' is not clickable", v);
        v.performClick();
    }

    /**
     * Pops the oldest intent from the application's queue of started activities, or returns null
     * when the queue is empty.
     */
    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Empties that queue, so a later wait only sees screens started by the step under test.
     */
    private static void drain() {
        while (nextStarted() != null) {
        }
    }

    /** Waits for the next screen the app starts. */
    private static Intent started() throws Exception {
        // A one-element array, because the lambda cannot assign a local variable. Each poll pops
        // one intent and keeps it.
        Intent[] next = new Intent[1];
        Screens.runUntil(() -> (next[0] = nextStarted()) != null, 10000);
        assertNotNull("no screen was started", next[0]);
        return next[0];
    }

    /** Follows what the app starts, through the main screen where it routes a push on. */
    private static Intent routed() throws Exception {
        Intent next = started();
        // Each intent aimed at the main screen is launched, and the loop waits for what that
        // screen starts next. For example, a tap that starts the main screen, which then starts
        // the alarm detail, takes one pass and returns the detail intent.
        while (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            Screens.launch(MainActivity.class, next);
            next = started();
        }
        return next;
    }

    /** A video alarm of the server's as the push services carry it. */
    private static String alarmPush() throws Exception {
        // The id comes from the server's first alarm, so the detail screen the push opens can be
        // matched against the same record.
        return "{\"id\":\"" + data().alarms.get(0).s("id") + "\",\"tenantId\":\"t-1\",\"resourceCode\":\"MOTION_DETECT\"}";
    }

    private static void assertAlarmDetail(Intent opened) throws Exception {
        assertEquals(AlarmMessageDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen receives the push as a PushMessageJumpBean under "msg", and its id
        // must equal the first alarm's id.
        assertEquals(data().alarms.get(0).s("id"), ((PushMessageJumpBean) opened.getSerializableExtra("msg")).getId());
    }

    /** The device's task list, the main screen on top (the host keeps none). */
    private static void mainScreenOnTop() {
        // Both the app-task list and the running-task list are filled, each naming the main
        // screen, so code reading either one finds it.
        Context app = RuntimeEnvironment.getApplication();
        ComponentName main = new ComponentName(app, MainActivity.class);
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = main;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ((ShadowAppTask) org.robolectric.shadow.api.Shadow.extract(task)).setTaskInfo(info);
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = main;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(am).setAppTasks(Collections.singletonList(task));
        Shadows.shadowOf(am).setTasks(Collections.singletonList(top));
    }

    /** The Xiaomi push service hands a command result or a message to the app's receiver. */
    private static void xiaomi(String key, java.io.Serializable value) {
        Context app = RuntimeEnvironment.getApplication();
        // The intent is explicit, naming the receiver class, with the Xiaomi SDK's receive action.
        // Its key is either the command key for registration results or the message key for
        // notifications.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setClassName(app, MiuiMessageReceiver.class.getName()).putExtra(key, value));
    }

    private static void inHouse(Class<?> receiver, String key, java.io.Serializable value) {
        Context app = RuntimeEnvironment.getApplication();
        // An explicit broadcast with no action, naming only the receiver class, as the in-house
        // push delivers to receivers named in the manifest.
        app.sendBroadcast(new Intent().setClassName(app, receiver.getName()).putExtra(key, value));
    }

    /**
     * Depth-first search for the first WebView under a view. It returns null if there is none.
     */
    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** The Work tab's page calls the app's bridge. */
    private static void workPageCalls(MainActivity main, String method) throws Exception {
        // Switching to the Work tab shows its H5 fragment. The wait below lasts until that
        // fragment is visible and has a WebView.
        main.findViewById(R.id.rb_work).performClick();
        android.webkit.WebView[] web = new android.webkit.WebView[1];
        Screens.runUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.dratelor.saas.ui.fragment.MainH5Fragment && f.isVisible()) {
                    web[0] = webView(f.getView());
                }
            }
            return web[0] != null;
        }, 10000);
        // The object the WebView exposes to page scripts under the name "android", read through
        // the Robolectric shadow.
        Object bridge = Shadows.shadowOf(web[0]).getJavascriptInterface("android");
        // Emptied just before the call, so started() in the caller sees only the screen the bridge
        // method opens.
        drain();
        // Calls the named public no-argument bridge method by reflection, as the page's script
        // would. A wrong name throws NoSuchMethodException and fails the test.
        bridge.getClass().getMethod(method).invoke(bridge);
    }

    @Test
    public void systemMessagesListTheServersRecords() throws Exception {
        Activity system = systemMessages();
        List<String> texts = Screens.visibleTexts(system);
        assertTrue(texts.toString(), texts.contains("Request to join"));
        assertTrue(texts.toString(), texts.contains("Urged to handle an alarm"));
    }

    @Test
    public void tappingAnUrgeMessageMarksItReadAndOpensTheAlarm() throws Exception {
        Activity system = systemMessages();
        // Setup left the row unread, so a later 1 can only come from the tap.
        assertEquals(0, systemMsg("sm-2").i("status"));
        clickText(system, "Urged to handle an alarm");
        Screens.runUntil(() -> {
            // data() declares Exception, so the condition catches it and treats a failure as not
            // done yet.
            try {
                return systemMsg("sm-2").i("status") == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000);
        assertEquals(1, systemMsg("sm-2").i("status"));
        // The same tap that marks the message read also opens the alarm it urges about.
        Activity detail = Screens.follow(system, 5000);
        assertNotNull("the urge message opened no alarm", detail);
        assertEquals(AlarmMessageDetailNewActivity.class, detail.getClass());
    }

    @Test
    public void readAllMarksEveryUnreadMessageOnTheServer() throws Exception {
        Activity system = systemMessages();
        // The read-all button must mark both unread system messages read on the server.
        system.findViewById(R.id.ll_clear).performClick();
        Screens.runUntil(() -> {
            try {
                return systemMsg("sm-2").i("status") == 1 && systemMsg("sm-3").i("status") == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000);
        assertEquals(1, systemMsg("sm-2").i("status"));
        assertEquals(1, systemMsg("sm-3").i("status"));
    }

    @Test
    public void batchDeleteRemovesTheChosenMessagesFromTheServer() throws Exception {
        Activity system = systemMessages();
        // The top-right image opens a menu, and its batch-delete item switches the list into
        // selection mode. The operation bar becomes visible once that mode is on.
        system.findViewById(R.id.right_image).performClick();
        system.getWindow().getDecorView().findViewById(R.id.layout_batch_delete).performClick();
        Screens.runUntil(() -> system.findViewById(R.id.ll_batch_operation).getVisibility() == View.VISIBLE, 10000);
        // Only this row is chosen. The assertions below show that it is the sm-3 record and that
        // sm-2 stays.
        clickText(system, "Request to join");
        system.findViewById(R.id.tv_batch_delete).performClick();
        // Deleting first shows a dialog, and only its positive button sends the delete.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("delete asked for no confirmation", confirm);
        confirm.findViewById(R.id.positiveButton).performClick();
        Screens.runUntil(() -> {
            try {
                return systemMsg("sm-3") == null;
            } catch (Exception e) {
                return false;
            }
        }, 5000);
        assertEquals(null, systemMsg("sm-3"));
        assertNotNull("an unchosen message was deleted", systemMsg("sm-2"));
    }

    @Test
    public void vendorPushTokenIsUploadedForTheSignedInUser() throws Exception {
        MainActivity main = loggedIn();
        // The vendor SDK's callback hands the token to CommonPushUtil, which broadcasts it to SaasMessageReceiver.
        CommonPushUtil.sendTokenToSaas(main, "xm-token-1", CommonPushUtil.PUSH_TOKEN_TYPE_XIAOMI);
        StubData.User user = data().users.get("u-1");
        // The server keeps the token as the push type and the token joined by a colon.
        Screens.runUntil(() -> ("XIAOMI:xm-token-1").equals(user.pushToken), 5000);
        assertEquals("XIAOMI:xm-token-1", user.pushToken);
    }

    @Test
    public void pushedUrgeMessageIsReadAndOpensTheAlarm() throws Exception {
        MainActivity main = loggedIn();
        // The alarm the urge message refers to comes from the server's own record, so the detail
        // screen opens a real alarm.
        String alarmId = systemMsg("sm-2").s("busId");
        // Pops one older started intent, so the poll below does not pick it up instead of the
        // push's screen.
        nextStarted();
        CommonPushUtil.sendMessageToSaas(main, "{\"id\":\"sm-2\",\"type\":\"URGE_MESSAGE\",\"busId\":\"" + alarmId
                + "\",\"tenantId\":\"t-1\",\"title\":\"Urged to handle an alarm\"}");
        Intent[] opened = new Intent[1];
        Screens.runUntil(() -> (opened[0] = nextStarted()) != null, 5000);
        assertNotNull("the pushed message opened no screen", opened[0]);
        // The host keeps no task list, so the receiver takes its "no main screen yet" branch: a
        // main screen carrying the message, which routes it on.
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        Activity routed = Screens.launch(MainActivity.class, opened[0]);
        // The routed screen may start the detail from the application context or from its own, so
        // both queues are polled.
        Screens.runUntil(() -> (opened[0] = nextStarted()) != null
                || (opened[0] = Shadows.shadowOf(routed).getNextStartedActivity()) != null, 5000);
        assertNotNull("the main screen did not route the message", opened[0]);
        assertEquals(AlarmMessageDetailNewActivity.class.getName(), opened[0].getComponent().getClassName());
        // Opening a pushed urge message also marks it read on the server.
        Screens.runUntil(() -> {
            try {
                return systemMsg("sm-2").i("status") == 1;
            } catch (Exception e) {
                return false;
            }
        }, 3000);
        assertEquals(1, systemMsg("sm-2").i("status"));
    }

    @Test
    public void pushSwitchChangeReachesTheServer() throws Exception {
        loggedIn();
        // MessageSettingActivity has no caller in the app: started with the plain intent its code reads.
        Activity settings = Screens.launch(MessageSettingActivity.class, null);
        CheckBox alarm = settings.findViewById(R.id.checkbox_message_alarm);
        // The box turns checked only once the switches have been read from the server, where setup
        // left every switch at 1.
        Screens.runUntil(alarm::isChecked, 5000);
        assertTrue("the switches were not read from the server", alarm.isChecked());
        StubData.User user = data().users.get("u-1");
        alarm.performClick();
        Screens.runUntil(() -> user.push.i("alarmSwitch") == 0, 5000);
        assertEquals(0, user.push.i("alarmSwitch"));
        // Only the tapped switch changes, and the others keep their server values.
        assertEquals(1, user.push.i("userSwitch"));
    }

    @Test
    public void tappedXiaomiNotificationOverTheMainScreenOpensTheAlarm() throws Exception {
        loggedIn();
        mainScreenOnTop();
        // Emptied after login, so the next started screen is the one the tap opens.
        drain();
        MiPushMessage tapped = new MiPushMessage();
        tapped.setContent(alarmPush());
        // MiuiMessageReceiver hands it to SaasMessageReceiver, whose jump() routes it over the main screen.
        xiaomi(PushMessageReceiver.KEY_MESSAGE, tapped);
        assertAlarmDetail(started());
    }

    /** A failed registration keeps no token and a pass-through opens nothing; a good one's id is uploaded. */
    @Test
    public void xiaomiRegistrationIdIsUploadedAsThePushTokenAndAFailedOneIsNot() throws Exception {
        loggedIn();
        ShadowBuild.setManufacturer("Xiaomi");
        drain();
        // A registration result with a nonzero result code and a reason. The empty-token check
        // below shows that the receiver keeps no token from it.
        xiaomi(PushMessageReceiver.KEY_COMMAND, new MiPushCommandMessage("register", Collections.singletonList("xm-reg-8"), 70000001, "fail"));
        MiPushMessage through = new MiPushMessage();
        through.setContent(alarmPush());
        // A pass-through message carries data without a notification. The last assertion shows
        // that it opened no screen.
        through.setPassThrough(1);
        xiaomi(PushMessageReceiver.KEY_MESSAGE, through);
        // Advances the paused main looper's clock, so anything the receiver posted with a delay
        // runs before the token is checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(android.text.TextUtils.isEmpty(PushTokenUtil.getPushToken("XIAOMI")));
        xiaomi(PushMessageReceiver.KEY_COMMAND, new MiPushCommandMessage("register", Collections.singletonList("xm-reg-7"), 0, null));
        // The receiver tells the main screen 5 s later (on the main looper's clock).
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StubData.User user = data().users.get("u-1");
        Screens.runUntil(() -> user.pushToken != null, 10000);
        // Only the successful registration's id reaches the server, with the push type in front.
        assertEquals("XIAOMI:xm-reg-7", user.pushToken);
        // Neither registration nor the pass-through message started a screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void huaweiAndHonorServicesUploadTheTokensTheirSdksGive() throws Exception {
        loggedIn();
        StubData.User user = data().users.get("u-1");
        // App.initPush picks the vendor when the app is made, before a test can set the phone's maker:
        // each service is started here as initPush starts it on that maker's phones.
        ShadowBuild.setManufacturer("HUAWEI");
        // Creating the service is enough for it to fetch a token and upload it. The server's token
        // must equal the one PushTokenUtil stored for that type.
        Robolectric.buildService(HWPushService.class).create();
        Screens.runUntil(() -> user.pushToken != null, 10000);
        assertEquals("HUAWEI:" + PushTokenUtil.getPushToken("HUAWEI"), user.pushToken);
        ShadowBuild.setManufacturer("HONOR");
        Robolectric.buildService(MyHonorMsgService.class).create();
        // The token is already non-null from the first upload, so the wait looks for the second
        // type's prefix.
        Screens.runUntil(() -> user.pushToken.startsWith("HONOR:"), 10000);
        assertEquals("HONOR:" + PushTokenUtil.getPushToken("HONOR"), user.pushToken);
    }

    @Test
    public void honorServiceTakesANewTokenAndRingsForADoorBell() throws Exception {
        // Starts only the stub server, with no app launch and no login.
        Screens.server();
        ShadowBuild.setManufacturer("HONOR");
        MyHonorMsgService service = Robolectric.buildService(MyHonorMsgService.class).create().get();
        // The Honor push service starts the app's message service with each event it delivers.
        Intent event = new Intent(com.hihonor.push.sdk.HonorMessageService.ACTION_MESSAGING_EVENT);
        // Start ids 1 and 2 stand for two separate deliveries. A new-token event stores its token
        // in PushTokenUtil under the Honor type.
        service.onStartCommand(new Intent(event).putExtra("message_type", "new_token").putExtra("push_token", "hn-2"), 0, 1);
        assertEquals("hn-2", PushTokenUtil.getPushToken("HONOR"));
        String bell = "{\"messageData\":{\"alarmType\":\"DOOR_BELL\",\"deviceSn\":\"SN1001\"}}";
        service.onStartCommand(new Intent(event).putExtra("message_type", "received_message").putExtra("msg_data", bell), 0, 2);
        Intent rung = null;
        // Keeps the last broadcast with the door-bell action, so a repeat of the action is read
        // from the newest one.
        for (Intent sent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            rung = "com.dratelor.saas.android.DOOR_BELL_ALARM_BROADCAST".equals(sent.getAction()) ? sent : rung;
        }
        assertNotNull("the door bell was not passed on", rung);
        // The door-bell broadcast carries the raw message data unchanged under "message".
        assertEquals(bell, rung.getStringExtra("message"));
    }

    @Test
    public void inHousePushesOpenTheQuestionOrTheMainScreen() throws Exception {
        loggedIn();
        drain();
        // Nothing in the app sends these: the in-house push (the jcmp SDK behind Jna, never started
        // here) broadcasts to the receivers the manifest names.
        inHouse(DratelorMessageReceiver.class, "message_key",
                "{\"messageType\":\"APPLICATION_MESSAGE\",\"messageBody\":{\"id\":\"am-2\",\"sourceId\":\"q-1\"}}");
        // An application message opens the question named by its sourceId, passed under "id".
        Intent question = started();
        assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("q-1", question.getStringExtra("id"));
        inHouse(DratelorMessageReceiver.class, "message_key", "{\"messageType\":\"ALARM_LINK\"}");
        // An alarm-link message starts the main screen, which opens on its message tab.
        MainActivity linked = Screens.launch(MainActivity.class, started());
        assertTrue(((RadioButton) linked.findViewById(R.id.rb_message)).isChecked());
        // The second receiver takes the message as a PushMessageBean under "push_data", not as a
        // JSON string.
        inHouse(PushReceiver.class, "push_data",
                new com.google.gson.Gson().fromJson("{\"messageType\":\"ALARM_LINK\"}", com.dratelor.push.PushMessageBean.class));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void notificationTapsRouteThePushToItsAlarm() throws Exception {
        Activity main = loggedIn();
        // Each vendor's notification opens its screen with the message under "message_key".
        for (Class<? extends Activity> tap : List.<Class<? extends Activity>>of(HwPushLauncherActivity.class,
                SplashPushActivity.class, HonorPushLinkActivity.class, OppoPushActivity.class)) {
            // Emptied before each notification screen, so each check sees only that screen's own
            // routing.
            drain();
            Activity trampoline = Screens.launch(tap, new Intent(main, tap).putExtra("message_key", alarmPush()));
            assertAlarmDetail(routed());
            // Each notification screen finishes itself once it has passed the push on.
            assertTrue(tap.getSimpleName(), trampoline.isFinishing());
        }
    }

    @Test
    public void pushesWhileLoggedOutWaitForTheLogin() throws Exception {
        Screens.server();
        // The app was started and its consent accepted, but nobody logged in.
        Screens.follow(Screens.launch(Screens.launcher(), null), 8000).findViewById(R.id.positiveButton).performClick();
        drain();
        inHouse(DratelorMessageReceiver.class, "message_key", "{\"messageType\":\"ALARM_LINK\"}");
        // While nobody is logged in, even a push with no target opens the login screen.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // A tapped notification, by each route: the login screen keeps the message and opens it once logged in.
        MiPushMessage tapped = new MiPushMessage();
        tapped.setContent(alarmPush());
        xiaomi(PushMessageReceiver.KEY_MESSAGE, tapped);
        Intent toLogin = started();
        // The login screen's intent carries the tapped push unchanged under "message_key", to be
        // opened after login.
        assertEquals(alarmPush(), toLogin.getStringExtra("message_key"));
        for (Class<? extends Activity> tap : List.<Class<? extends Activity>>of(SplashPushActivity.class, HwPushLauncherActivity.class)) {
            Screens.launch(tap, new Intent().putExtra("message_key", alarmPush()));
            toLogin = started();
            assertEquals(tap.getSimpleName(), alarmPush(), toLogin.getStringExtra("message_key"));
        }
        // The last intent sent to the login screen is used to launch it, so the push it keeps is
        // the one a tap delivered.
        Activity login = Screens.launch(LoginActivity.class, toLogin);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // After login the kept push is routed, through the main screen, to its alarm.
        assertAlarmDetail(routed());
    }

    @Test
    public void oppoRegistrationSetsThisPhonesTerminalId() throws Exception {
        loggedIn();
        StubData d = data();
        // The user's terminal records are counted before registration, so a new one shows that
        // registration reported this phone.
        int before = StubData.all(d.terminals, t -> t.is("userId", "u-1")).size();
        // App.initPush registers OPPO push when the app is made, before a test can set the phone's maker:
        // registration is run here as initOppoPush runs it on an OPPO phone.
        ShadowBuild.setManufacturer("OPPO");
        OppoPushUtils.register(App.getApplication());
        assertTrue(Screens.runUntil(() -> StubData.all(d.terminals, t -> t.is("userId", "u-1")).size() > before, 10000));
    }

    @Test
    public void personMessagesListTheServersRecordsAndOpenTheQuestion() throws Exception {
        MainActivity main = loggedIn();
        // Nothing in the app hosts this list: it is added to the main screen and shown as a tab is.
        MessagePersonFragment list = new MessagePersonFragment();
        // The fragment is added hidden and then shown, so it sees the same hidden-to-shown change
        // a tab switch gives it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).hide(list).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(list).commitNow();
        Screens.runUntil(() -> find(list.getView(), "Question assigned") != null, 10000);
        drain();
        // Tapping the row opens the question named by the message, and the server marks that
        // message read.
        clickText(main, "Question assigned");
        Intent question = started();
        assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("q-1", question.getStringExtra("id"));
        StubData.Row read = data().byId(data().appMsgs, "am-2");
        // Setup left am-2 unread, so status 1 shows that the tap marked it read.
        assertTrue(Screens.runUntil(() -> read.i("status") == 1, 10000));
    }

    @Test
    public void personMessageRouteOpensItsListAndAsksForAChoiceBeforeDeleting() throws Exception {
        loggedIn();
        drain();
        // Nothing in the app routes to /android/person_message: opened by that ARouter path.
        ARouter.getInstance().build("/android/person_message").navigation();
        Activity person = Screens.launch(PersonMessageActivity.class, started());
        // The list shows the no-message text when it has no records.
        assertTrue(Screens.visibleTexts(person).contains(person.getString(R.string.no_message)));
        // Deleting with nothing chosen sends nothing and shows a tip asking for a choice.
        person.findViewById(R.id.tv_person_delete).performClick();
        String tip = person.getString(R.string.msg_delete_tip);
        assertTrue(Screens.runUntil(() -> tip.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void shareMessageDetailShowsTheShareWithTheAccountMasked() throws Exception {
        Screens.server();
        // Only UserCacheUtil.jumpPush opens this screen, and nothing in the app calls jumpPush: started
        // with the extras jumpPush puts on a tapped share message.
        Activity detail = Screens.launch(PersonMessageDetailActivity.class, new Intent().putExtra("msgId", "pm-1")
                .putExtra("detail", "{\"deviceSn\":\"SN1001\",\"permission\":\"100000\",\"shareStatus\":50,"
                        + "\"sharedUserInfo\":{\"account\":\"13912345678\",\"nickname\":\"Li \"}}")
                .putExtra("alarmTime", "2026-12-01 10:00:00"));
        List<String> texts = Screens.visibleTexts(detail);
        // Share status 50 is shown as that status's own string resource.
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.person_msg_share_status_50)));
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.receive_time) + "2026-12-01 10:00:00"));
        // The shared user is shown as the nickname followed by the account, with its middle four
        // digits replaced by asterisks.
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.shared_user_info) + "Li 139****5678"));
    }

    @Test
    public void workPageLogoutEndsTheServersSession() throws Exception {
        MainActivity main = loggedIn();
        // The page tells the app that the user was removed from the organisation.
        workPageCalls(main, "beRemoved");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        StubData d = data();
        // The server no longer maps any access token to the user, and the app's cache no longer
        // reports a login.
        assertTrue(Screens.runUntil(() -> !d.accessTokens.containsValue("u-1") && !UserCacheUtil.isLogin(), 10000));
    }

    @Test
    public void logoutWithASessionEndedElsewhereStillEndsTheLogin() throws Exception {
        MainActivity main = loggedIn();
        StubData d = data();
        synchronized (d) {
            // Removes the user's sessions from the server first, so the logout request finds no
            // session to end.
            d.accessTokens.values().removeIf("u-1"::equals);
        }
        workPageCalls(main, "beRemoved");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // The login still ends in the app, even with no session left on the server.
        assertTrue(Screens.runUntil(() -> !UserCacheUtil.isLogin(), 10000));
    }
}
