package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.ui.activity.ChoosePeopleActivity;
import com.dratelor.saas.ui.activity.DeviceCloudActivity;
import com.dratelor.saas.ui.activity.EditTenantActivity;
import com.dratelor.saas.ui.activity.JoinOrganizationActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.MyOrdersActivity;
import com.dratelor.saas.ui.activity.OrderDetailActivity;
import com.dratelor.saas.ui.activity.PayFailedActivity;
import com.dratelor.saas.ui.activity.CloudListActivity;
import com.dratelor.saas.ui.activity.TerminalManageActivity;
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

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    private static StubData data() {
        try {
            return Screens.server().data();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in and opens the My tab. */
    private MainActivity myTab() throws Exception {
        Activity reached = Screens.loginFromStart("13800000000", "abc12345");
        MainActivity main = (MainActivity) reached;
        ((RadioButton) main.findViewById(R.id.rb_my)).performClick();
        Screens.runUntil(() -> false, 1000);
        return main;
    }

    /** Taps the view and launches the screen it opens, once its first calls are answered. */
    private Activity open(Activity from, View view) throws Exception {
        view.performClick();
        Activity next = Screens.follow(from, 5000);
        assertNotNull("nothing opened", next);
        Screens.runUntil(() -> false, 1000);
        return next;
    }

    private static View child(Activity activity, int recyclerId, int index, int viewId) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(index);
        return viewId == 0 ? row : row.findViewById(viewId);
    }

    /** Taps what a person taps to reach the text: its nearest view that takes clicks. */
    private static boolean clickText(View view, String text) {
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
        try {
            MainActivity main = myTab();
            Activity tenants = open(main, main.findViewById(R.id.ll_my_team));
            assertTrue(Screens.visibleTexts(tenants).toString(), shows(tenants, name));
            Activity edit = open(tenants, child(tenants, R.id.rv_ori_belong_me, 0, R.id.btn_edit));
            assertEquals(EditTenantActivity.class, edit.getClass());
            ((EditText) edit.findViewById(R.id.et_org_name)).setText("  Sample Stores East ");
            edit.findViewById(R.id.btn_save).performClick();
            assertTrue(Screens.runUntil(edit::isFinishing, 5000));
            assertEquals("Sample Stores East", tenant.name);
        } finally {
            tenant.name = name;
        }
    }

    @Test
    public void homeJoinsAnOrganisationByInviteCode() throws Exception {
        StubData.User user = data().users.get("u-1");
        StubData.Tenant second = data().tenants.get("t-2");
        try {
            Dialog input = typeInviteCode(second.code);
            Screens.runUntil(() -> ShadowDialog.getLatestDialog() != input, 5000);
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.btn_confirm).performClick();
            assertTrue(Screens.runUntil(() -> user.tenantIds.contains(second.id), 5000));
            assertEquals("USER", second.roles.get(user.id));
            assertTrue(Screens.runUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.tips_applied_to_join)
                    .equals(ShadowToast.getTextOfLatestToast()), 3000));
        } finally {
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
        Screens.runUntil(() -> false, 1000);
        main.findViewById(R.id.tv_company_name).performClick();
        Screens.runUntil(() -> false, 300);
        View join = main.findViewById(R.id.btn_created_join);
        if (join == null || !join.isShown()) {
            join = main.findViewById(R.id.btn_join);
        }
        Activity joinScreen = open(main, join);
        assertEquals(JoinOrganizationActivity.class, joinScreen.getClass());
        joinScreen.findViewById(R.id.ll_input_code).performClick();
        assertTrue(joinScreen.isFinishing());
        Shadows.shadowOf(main).receiveResult(joinScreen.getIntent(), Shadows.shadowOf(joinScreen).getResultCode(),
                Shadows.shadowOf(joinScreen).getResultIntent());
        Dialog input = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.et_invite_code_1, R.id.et_invite_code_2, R.id.et_invite_code_3, R.id.et_invite_code_4,
                R.id.et_invite_code_5, R.id.et_invite_code_6, R.id.et_invite_code_7, R.id.et_invite_code_8};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) input.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        ((EditText) input.findViewById(R.id.et_user_name)).setText("Store Manager");
        ShadowToast.reset();
        input.findViewById(R.id.btn_next).performClick();
        return input;
    }

    @Test
    public void anUnknownInviteCodeIsRefusedWithTheServersWord() throws Exception {
        StubData.User user = data().users.get("u-1");
        List<String> before = new java.util.ArrayList<>(user.tenantIds);
        Dialog input = typeInviteCode("NOPE0000");
        assertTrue(Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals("No organisation has this invite code", ShadowToast.getTextOfLatestToast());
        assertEquals(input, ShadowDialog.getLatestDialog());
        assertEquals(before, user.tenantIds);
    }

    @Test
    public void editTenantKeepsAnEmptyNameFromTheServer() throws Exception {
        String name = data().tenants.get("t-1").name;
        MainActivity main = myTab();
        Activity tenants = open(main, main.findViewById(R.id.ll_my_team));
        Activity edit = open(tenants, child(tenants, R.id.rv_ori_belong_me, 0, R.id.btn_edit));
        ((EditText) edit.findViewById(R.id.et_org_name)).setText("   ");
        edit.findViewById(R.id.btn_save).performClick();
        Screens.runUntil(() -> false, 1000);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_org_name_hint).getVisibility());
        assertFalse(edit.isFinishing());
        assertEquals(name, data().tenants.get("t-1").name);
    }

    @Test
    public void settingCenterLogsOut() throws Exception {
        MainActivity main = myTab();
        Activity settings = open(main, main.findViewById(R.id.ll_setting_center));
        settings.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Activity login = Screens.follow(settings, 5000);
        assertNotNull(login);
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(UserCacheUtil.isLogin());
        // the session is over on the server: the app's token no longer opens anything
        Screens.runUntil(() -> false, 2000);
        assertTrue(data().accessTokens.values().stream().noneMatch("u-1"::equals));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        MainActivity main = myTab();
        Activity feedback = open(main, main.findViewById(R.id.ll_setting_feedback));
        int before = data().feedbacks.size();
        ((EditText) feedback.findViewById(R.id.edt_feed_back_description)).setText("The map loads slowly");
        feedback.findViewById(R.id.tv_feed_back_commit).performClick();
        assertTrue(Screens.runUntil(() -> data().feedbacks.size() > before, 5000));
        assertEquals("The map loads slowly", data().feedbacks.get(before).s("content"));
    }

    @Test
    public void safeSettingChangesTheUsersName() throws Exception {
        StubData.User user = data().users.get("u-1");
        String name = user.name;
        try {
            MainActivity main = myTab();
            Activity safe = open(main, main.findViewById(R.id.rl_user_info));
            safe.findViewById(R.id.csiv_user_name).performClick();
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.edit_et)).setText("Manager Zhang");
            edit.findViewById(R.id.positiveButton).performClick();
            assertTrue(Screens.runUntil(() -> "Manager Zhang".equals(user.name), 5000));
            assertTrue(Screens.runUntil(() -> shows(safe, "Manager Zhang"), 5000));
        } finally {
            user.name = name;
        }
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        MainActivity main = myTab();
        Activity about = open(main, main.findViewById(R.id.ll_about));
        assertTrue(Screens.visibleTexts(about).contains("V" + about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName));
    }

    /** No screen of the app starts TerminalManageActivity: started with the plain intent its code reads. */
    @Test
    public void terminalsAreListedAndRenamed() throws Exception {
        myTab();
        Activity terminals = Screens.launch(TerminalManageActivity.class, null);
        Screens.runUntil(() -> shows(terminals, "iPad"), 5000);
        assertTrue(Screens.visibleTexts(terminals).toString(), shows(terminals, "Pixel 7"));
        StubData.Row pixel = StubData.find(data().terminals, t -> t.is("terminalId", "term-1"));
        try {
            clickText(terminals.getWindow().getDecorView(), "Pixel 7");
            Screens.runUntil(() -> terminals.getFragmentManager().findFragmentByTag("edit") != null, 2000);
            android.app.DialogFragment dialog = (android.app.DialogFragment) terminals.getFragmentManager().findFragmentByTag("edit");
            ((EditText) dialog.getDialog().findViewById(R.id.et_name_terminal)).setText("Work phone");
            dialog.getDialog().findViewById(R.id.tv_yes).performClick();
            assertTrue(Screens.runUntil(() -> "Work phone".equals(pixel.s("phoneModel")), 5000));
            assertTrue(Screens.runUntil(() -> shows(terminals, "Work phone"), 5000));
        } finally {
            pixel.set("phoneModel", "Pixel 7");
        }
    }

    /** No screen starts ChoosePeopleActivity: started with the plain intent; it shows the tenant's tree. */
    @Test
    public void choosePeopleShowsTheOrganisationTreeAndPicksAPerson() throws Exception {
        myTab();
        Activity people = Screens.launch(ChoosePeopleActivity.class, null);
        Screens.runUntil(() -> shows(people, "Management"), 5000);
        assertTrue(shows(people, "Sample Stores"));
        assertTrue(Screens.visibleTexts(people).toString(), shows(people, "Inspector Li"));
        // choosing a person hands that user back to the caller
        clickText(people.getWindow().getDecorView(), "Inspector Li");
        assertTrue(people.isFinishing());
        assertEquals("u-2", ((com.dratelor.saas.data.bean.PeopleChooseBean.UserListBean)
                Shadows.shadowOf(people).getResultIntent().getSerializableExtra("user")).getId());
    }

    /**
     * DeviceCloudActivity is started by the cloud playback screen (a native player) with deviceName,
     * deviceSn and channelId: started here with that intent. Buying goes through the pay stand-in,
     * which answers unpaid: the app opens its pay-failed page and the new order stays unpaid.
     */
    @Test
    public void buyingCloudStorageLeavesAnUnpaidOrder() throws Exception {
        myTab();
        Intent intent = new Intent().putExtra("deviceName", "East Entrance").putExtra("deviceSn", "S10001").putExtra("channelId", 1);
        Activity cloud = Screens.launch(DeviceCloudActivity.class, intent.setClassName("com.dratelor.saas", DeviceCloudActivity.class.getName()));
        Screens.runUntil(() -> shows(cloud, "Free 7-day trial"), 5000);
        assertTrue(shows(cloud, "Free 7-day trial"));
        Activity plans = open(cloud, cloud.findViewById(R.id.tv_device_cloud_open));
        assertEquals(CloudListActivity.class, plans.getClass());
        assertTrue(Screens.visibleTexts(plans).toString(), shows(plans, "¥90.00"));
        int before = data().orders.size();
        plans.findViewById(R.id.tv_cloud_list_buy).performClick();
        Activity failed = Screens.follow(plans, 5000);
        assertNotNull(failed);
        assertEquals(PayFailedActivity.class, failed.getClass());
        assertEquals(before + 1, data().orders.size());
        assertEquals(0, data().orders.get(before).i("orderStatus"));
        String number = data().orders.get(before).s("orderNumber");
        assertTrue(Screens.runUntil(() -> shows(failed, "Order number: " + number), 5000));
    }

    /**
     * A bought plan waits unused on the channel (set up here as the server would hold it); the
     * device's cloud page starts it and the plan in use gives way. Started like the test above.
     */
    @Test
    public void deviceCloudStartsAnUnusedPlan() throws Exception {
        List<StubData.Row> plans = data().cloudPlans;
        StubData.Row used = StubData.find(plans, p -> p.i("id") == 1);
        StubData.Row bought = StubData.row("id", 2, "tenantId", "t-1", "deviceSn", "S10001", "channelId", 1, "storageId", "p-30",
                "storageName", "30-day loop, 1 month", "storageType", 1, "storageDays", 30, "validDays", 30, "expireDays", 30,
                "freeFlag", 0, "status", 0, "orderNumber", 202600000009L, "createTime", StubData.now(), "enableTime", null,
                "planEnableTime", StubData.now(), "updateTime", StubData.now());
        plans.add(bought);
        try {
            myTab();
            Intent intent = new Intent().setClassName("com.dratelor.saas", DeviceCloudActivity.class.getName())
                    .putExtra("deviceName", "East Entrance").putExtra("deviceSn", "S10001").putExtra("channelId", 1);
            Activity cloud = Screens.launch(DeviceCloudActivity.class, intent);
            Screens.runUntil(() -> shows(cloud, "30-day loop, 1 month"), 5000);
            int row = ((RecyclerView) cloud.findViewById(R.id.recycle_device_cloud)).getAdapter().getItemViewType(0) == 0 ? 0 : 1;
            child(cloud, R.id.recycle_device_cloud, row, R.id.tv_item_device_cloud_start).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            assertTrue(Screens.runUntil(() -> bought.i("status") == 1, 5000));
            assertEquals(0, used.i("status"));
        } finally {
            plans.remove(bought);
            used.set("status", 1);
        }
    }

    /** MyOrdersActivity is opened by the web page's openOrderList bridge call: started with its plain intent. */
    @Test
    public void ordersListDetailAndPayStayUnpaid() throws Exception {
        myTab();
        Activity orders = Screens.launch(MyOrdersActivity.class, null);
        assertTrue(Screens.runUntil(() -> shows(orders, "Storage type: 30-day loop, 1 month"), 5000));
        Activity detail = open(orders, child(orders, R.id.rv_my_order_list, 0, 0));
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertTrue(Screens.visibleTexts(detail).toString(), shows(detail, "Order number: 202600000001"));
        ShadowToast.reset();
        detail.findViewById(R.id.tv_to_pay).performClick();
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals(detail.getString(R.string.cloud_order_pay_failed), ShadowToast.getTextOfLatestToast());
        // the app reloads the order after the failed payment; let that answer arrive
        Screens.runUntil(() -> false, 1500);
        assertEquals(0, StubData.find(data().orders, o -> o.is("orderNumber", "202600000001")).i("orderStatus"));
    }
}
