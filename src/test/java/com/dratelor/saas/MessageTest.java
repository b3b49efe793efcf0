package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratelor.push.CommonPushUtil;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.MessageSettingActivity;
import com.dratelor.saas.ui.activity.SystemMessageActivity;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** Push routing, system messages and push settings, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private static StubData.Row sm3;

    /** The server lives for the whole run: puts back the records these tests change. */
    @Before
    public void resetServerRecords() throws Exception {
        synchronized (data()) {
            if (sm3 == null) {
                sm3 = systemMsg("sm-3");
            }
            systemMsg("sm-2").set("status", 0);
            if (systemMsg("sm-3") == null) {
                data().systemMsgs.add(sm3);
            }
            systemMsg("sm-3").set("status", 0);
            StubData.User user = data().users.get("u-1");
            user.pushToken = null;
            user.push.set("alarmSwitch", 1, "userSwitch", 1, "noticeSwitch", 1, "offlineSwitch", 1);
        }
    }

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

    /** Logs in and opens the system messages from the My tab's message row. */
    private static Activity systemMessages() throws Exception {
        MainActivity main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        ((RadioButton) main.findViewById(R.id.rb_my)).performClick();
        Screens.runUntil(() -> false, 1000);
        main.findViewById(R.id.ll_my_msg).performClick();
        Activity system = Screens.follow(main, 5000);
        assertNotNull("the message row opened no screen", system);
        assertEquals(SystemMessageActivity.class, system.getClass());
        Screens.runUntil(() -> Screens.visibleTexts(system).contains("Request to join"), 5000);
        return system;
    }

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
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("'" + text + "' is not clickable", v);
        v.performClick();
    }

    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
        assertEquals(0, systemMsg("sm-2").i("status"));
        clickText(system, "Urged to handle an alarm");
        Screens.runUntil(() -> {
            try {
                return systemMsg("sm-2").i("status") == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000);
        assertEquals(1, systemMsg("sm-2").i("status"));
        Activity detail = Screens.follow(system, 5000);
        assertNotNull("the urge message opened no alarm", detail);
        assertEquals(AlarmMessageDetailNewActivity.class, detail.getClass());
    }

    @Test
    public void readAllMarksEveryUnreadMessageOnTheServer() throws Exception {
        Activity system = systemMessages();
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
        system.findViewById(R.id.right_image).performClick();
        system.getWindow().getDecorView().findViewById(R.id.layout_batch_delete).performClick();
        Screens.runUntil(() -> false, 300);
        clickText(system, "Request to join");
        system.findViewById(R.id.tv_batch_delete).performClick();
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
        MainActivity main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        // The vendor SDK's callback hands the token to CommonPushUtil, which broadcasts it to SaasMessageReceiver.
        CommonPushUtil.sendTokenToSaas(main, "xm-token-1", CommonPushUtil.PUSH_TOKEN_TYPE_XIAOMI);
        StubData.User user = data().users.get("u-1");
        Screens.runUntil(() -> ("XIAOMI:xm-token-1").equals(user.pushToken), 5000);
        assertEquals("XIAOMI:xm-token-1", user.pushToken);
    }

    @Test
    public void pushedUrgeMessageIsReadAndOpensTheAlarm() throws Exception {
        MainActivity main = (MainActivity) Screens.loginFromStart("13800000000", "abc12345");
        String alarmId = systemMsg("sm-2").s("busId");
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
        Screens.runUntil(() -> (opened[0] = nextStarted()) != null
                || (opened[0] = Shadows.shadowOf(routed).getNextStartedActivity()) != null, 5000);
        assertNotNull("the main screen did not route the message", opened[0]);
        assertEquals(AlarmMessageDetailNewActivity.class.getName(), opened[0].getComponent().getClassName());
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
    public void pushedMessageWithoutLoginOpensTheLoginScreen() throws Exception {
        Screens.server();
        CommonPushUtil.sendMessageToSaas(RuntimeEnvironment.getApplication(), "{\"id\":\"sm-2\",\"type\":\"URGE_MESSAGE\"}");
        Intent[] opened = new Intent[1];
        Screens.runUntil(() -> (opened[0] = nextStarted()) != null, 3000);
        assertNotNull("the push opened no screen", opened[0]);
        assertEquals(LoginActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void pushSwitchChangeReachesTheServer() throws Exception {
        Screens.loginFromStart("13800000000", "abc12345");
        // MessageSettingActivity has no caller in the app: started with the plain intent its code reads.
        Activity settings = Screens.launch(MessageSettingActivity.class, null);
        CheckBox alarm = settings.findViewById(R.id.checkbox_message_alarm);
        Screens.runUntil(alarm::isChecked, 5000);
        assertTrue("the switches were not read from the server", alarm.isChecked());
        StubData.User user = data().users.get("u-1");
        alarm.performClick();
        Screens.runUntil(() -> user.push.i("alarmSwitch") == 0, 5000);
        assertEquals(0, user.push.i("alarmSwitch"));
        assertEquals(1, user.push.i("userSwitch"));
    }
}
