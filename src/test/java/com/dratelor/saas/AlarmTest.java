package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.AlarmMessageH5Activity;
import com.dratelor.saas.ui.activity.SelectUserActivity;
import com.dratelor.saas.ui.activity.UrgeCategoryActivity;
import com.dratelor.saas.ui.activity.UrgeListActivity;
import com.dratelor.start.Screens;
import com.dratelor.stub.StubData;
import com.dratelor.stub.StubData.Row;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Alarm messages and urges (issue 9), from the app's start: the Message tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    private StubData data;
    private String freshId;
    private Activity main;
    private RecyclerView groups;

    @Before
    public void addAFreshAlarm() throws Exception {
        data = Screens.server().data();
        // A fresh unhandled, un-urged alarm of this minute: the newest of its category, so its
        // group row shows it (the server is shared by the tests of this run).
        synchronized (data) {
            java.time.LocalDateTime at = java.time.LocalDateTime.now().withNano(0);
            freshId = data.nextId("m-t");
            data.alarms.add(StubData.row("id", freshId, "tenantId", "t-1", "alarmTime", StubData.time(at),
                    "channelId", "c-1", "resourceCode", "SMOKE_FIRE", "resourceName", "Smoke or fire", "categaryCode", "SECURITY",
                    "categaryName", "Security", "status", 0, "createTime", StubData.time(at), "alarmEndTime", StubData.time(at.plusSeconds(30)),
                    "urgeFlag", 0, "alarmCount", "1", "recordType", "ALARM", "ruleId", "rule-SMOKE_FIRE", "metadataId", data.nextId("md-t")));
        }
    }

    /** Logs in from the app's start and opens the Message tab, until its groups are shown. */
    private void openMessageTab() throws Exception {
        main = Screens.loginFromStart("13800000000", "abc12345");
        ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
        Screens.runUntil(() -> (groups = main.findViewById(R.id.recycle_alarm)) != null
                && groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0, 8000);
        settle();
    }

    @After
    public void endProcess() throws Exception {
        // Lets the screens' calls still in flight finish first: a late one would read the
        // preferences of this test's app into the next test's.
        Screens.runUntil(() -> false, 1500);
        Screens.endProcess();
        // The server outlives the test: the fresh alarm and what was done to it go again.
        synchronized (data) {
            data.alarms.removeIf(a -> freshId.equals(a.s("id")));
            data.alarmOps.removeIf(o -> freshId.equals(o.s("alarmId")));
            data.systemMsgs.removeIf(m -> freshId.equals(m.s("busId")));
        }
    }

    /** Runs the main looper a little in time, so frames (layout) pass too. */
    private static void settle() throws InterruptedException {
        Screens.runUntil(() -> false, 300);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    private static List<MessageAlarmBean.RecordsBean> rows(RecyclerView list) {
        return new ArrayList<>(((BaseQuickAdapter<MessageAlarmBean.RecordsBean, ?>) list.getAdapter()).getData());
    }

    /** The server's alarms of today in the tenant, by a condition. */
    private List<Row> todays(java.util.function.Predicate<Row> which) {
        String today = LocalDate.now().toString();
        List<Row> out = new ArrayList<>();
        for (Row a : data.alarms) {
            if (a.is("tenantId", "t-1") && a.s("alarmTime").startsWith(today) && which.test(a)) {
                out.add(a);
            }
        }
        return out;
    }

    /** Clicks the (clickable parent of the) view showing the text, as a finger does. */
    private static void clickText(View root, String text) throws InterruptedException {
        settle();
        View v = find(root, text);
        assertNotNull("nothing shows '" + text + "'", v);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("'" + text + "' is not clickable", v);
        v.performClick();
        settle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The row view of a list at a position (laid out). */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    private int positionOf(List<MessageAlarmBean.RecordsBean> rows, java.util.function.Predicate<MessageAlarmBean.RecordsBean> which) {
        for (int i = 0; i < rows.size(); i++) {
            if (which.test(rows.get(i))) {
                return i;
            }
        }
        throw new AssertionError("no such row");
    }

    @Test
    public void messageTabGroupsTodaysAlarmsByCategoryAndFiltersByStatus() throws Exception {
        openMessageTab();
        Set<String> expected = new TreeSet<>();
        for (Row a : todays(a -> true)) {
            expected.add(a.s("categaryName") + " x" + todays(b -> b.is("categaryCode", a.s("categaryCode"))).size());
        }
        Set<String> shown = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(groups)) {
            shown.add(r.getCategaryName() + " x" + r.getAlarmCount());
        }
        assertEquals(expected, shown);

        // Status filter: only handled alarms.
        main.findViewById(R.id.tv_option_dev).performClick();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.deal));
        Screens.runUntil(() -> false, 1000);
        Set<String> handled = new TreeSet<>();
        for (Row a : todays(a -> a.i("status") == 1)) {
            handled.add(a.s("categaryName"));
        }
        Set<String> shownHandled = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(groups)) {
            shownHandled.add(r.getCategaryName());
            assertEquals(1, r.getStatus().intValue());
        }
        assertEquals(handled, shownHandled);
        assertEquals(main.getString(R.string.deal), ((TextView) main.findViewById(R.id.tv_option_dev)).getText().toString());
    }

    @Test
    public void moreOfAGroupListsThatCategorysAlarms() throws Exception {
        openMessageTab();
        List<MessageAlarmBean.RecordsBean> shown = rows(groups);
        String category = shown.get(0).getCategaryCode();
        row(groups, 0).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(main, 5000);
        assertEquals(AlarmMessageH5Activity.class, list.getClass());
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        Screens.runUntil(() -> alarms.getAdapter() != null && alarms.getAdapter().getItemCount() > 0, 8000);
        Set<String> expected = new TreeSet<>();
        for (Row a : todays(a -> a.is("categaryCode", category))) {
            expected.add(a.s("id"));
        }
        Set<String> ids = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(alarms)) {
            ids.add(r.getId());
        }
        assertEquals(expected, ids);
    }

    @Test
    public void theCategoryListKeepsTheTabsStatusFilter() throws Exception {
        openMessageTab();
        main.findViewById(R.id.ll_option_dev).performClick();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.deal));
        Screens.runUntil(() -> rows(groups).stream().allMatch(r -> r.getStatus() == 1), 5000);
        String category = rows(groups).get(0).getCategaryCode();
        row(groups, 0).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(main, 5000);
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        Screens.runUntil(() -> alarms.getAdapter() != null && alarms.getAdapter().getItemCount() > 0, 8000);
        Set<String> expected = new TreeSet<>();
        for (Row a : todays(a -> a.is("categaryCode", category) && a.i("status") == 1)) {
            expected.add(a.s("id"));
        }
        Set<String> ids = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(alarms)) {
            ids.add(r.getId());
        }
        assertEquals(expected, ids);
    }

    @Test
    public void detailHandlesTheAlarmOnTheServer() throws Exception {
        openMessageTab();
        List<MessageAlarmBean.RecordsBean> shown = rows(groups);
        int pos = positionOf(shown, r -> r.getStatus() == 0);
        String id = shown.get(pos).getId();
        row(groups, pos).performClick();
        Activity detail = Screens.follow(main, 5000);
        assertEquals(AlarmMessageDetailNewActivity.class, detail.getClass());
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rb_has_dealed).getVisibility());
        detail.findViewById(R.id.rb_has_dealed).performClick();
        Row alarm = data.byId(data.alarms, id);
        Screens.runUntil(() -> alarm.i("status") == 1, 5000);
        assertEquals(1, alarm.i("status"));
        assertEquals("Store Manager", alarm.s("dealUser"));
    }

    @Test
    public void urgeFromTheTabPicksAUserAndReachesTheServer() throws Exception {
        openMessageTab();
        List<MessageAlarmBean.RecordsBean> shown = rows(groups);
        int pos = positionOf(shown, r -> r.getStatus() == 0 && r.getUrgeFlag() == 0);
        String id = shown.get(pos).getId();
        assertEquals(View.VISIBLE, row(groups, pos).findViewById(R.id.tv_urge).getVisibility());
        row(groups, pos).findViewById(R.id.tv_urge).performClick();
        Intent asked = Shadows.shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity pick = Screens.follow(main, 5000);
        assertEquals(SelectUserActivity.class, pick.getClass());
        RecyclerView users = pick.findViewById(R.id.recycler_view);
        Screens.runUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0, 5000);
        clickText(pick.getWindow().getDecorView(), "Inspector Li");
        pick.findViewById(R.id.tv_confirm).performClick();
        assertTrue(pick.isFinishing());
        Shadows.shadowOf(main).receiveResult(asked, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        Row alarm = data.byId(data.alarms, id);
        Screens.runUntil(() -> alarm.i("urgeFlag") == 1, 5000);
        assertEquals(1, alarm.i("urgeFlag"));
        Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 2000);
        assertEquals(main.getString(R.string.urge_message_success, "Inspector Li"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedUrgesListTheAlarmsUrgedToTheUser() throws Exception {
        openMessageTab();
        // The server's alarms urged to the signed-in user (u-1), of the last 30 days.
        Set<String> urgedIds = new TreeSet<>();
        Set<String> urgedCategories = new TreeSet<>();
        for (Row a : data.alarms) {
            Object urges = a.get("urges");
            if (urges != null && urges.toString().contains("to=u-1")) {
                urgedIds.add(a.s("id"));
                urgedCategories.add(a.s("categaryName"));
            }
        }
        main.findViewById(R.id.rl_receive).performClick();
        Activity categories = Screens.follow(main, 5000);
        assertEquals(UrgeCategoryActivity.class, categories.getClass());
        RecyclerView groupList = categories.findViewById(R.id.recycle_alarm);
        Screens.runUntil(() -> groupList.getAdapter() != null && groupList.getAdapter().getItemCount() > 0, 5000);
        Set<String> shown = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(groupList)) {
            shown.add(r.getCategaryName());
        }
        assertEquals(urgedCategories, shown);

        row(groupList, 0).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(categories, 5000);
        assertEquals(UrgeListActivity.class, list.getClass());
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        Screens.runUntil(() -> alarms.getAdapter() != null && alarms.getAdapter().getItemCount() > 0, 5000);
        Set<String> ids = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(alarms)) {
            ids.add(r.getId());
            assertEquals(1, r.getUrgeFlag());
        }
        assertEquals(urgedIds, ids);
    }

    @Test
    public void withoutTheAlarmRightsUrgingIsHiddenAndHandlingRefused() throws Exception {
        List<String> apps = data.tenants.get("t-1").apps;
        synchronized (data) {
            apps.remove("alarm");
        }
        try {
            openMessageTab();
            List<MessageAlarmBean.RecordsBean> shown = rows(groups);
            int pos = positionOf(shown, r -> r.getStatus() == 0 && r.getUrgeFlag() == 0);
            String id = shown.get(pos).getId();
            assertEquals(View.GONE, row(groups, pos).findViewById(R.id.tv_urge).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.rl_send).getVisibility());

            row(groups, pos).performClick();
            Activity detail = Screens.follow(main, 5000);
            ShadowToast.reset();
            detail.findViewById(R.id.rb_has_dealed).performClick();
            Screens.runUntil(() -> false, 500);
            assertEquals(detail.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
            assertEquals(0, data.byId(data.alarms, id).i("status"));
        } finally {
            synchronized (data) {
                apps.add("alarm");
            }
        }
    }

    @Test
    public void aStatusWithoutAlarmsShowsTheEmptyTip() throws Exception {
        openMessageTab();
        assertTrue(todays(a -> a.i("status") == 2).isEmpty());
        main.findViewById(R.id.ll_option_dev).performClick();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.str_alarm_detail_error_alarm));
        Screens.runUntil(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, groups.getVisibility());
        assertEquals(String.format(main.getString(R.string.no_message_tip), main.getString(R.string.str_none_data)),
                ((TextView) main.findViewById(R.id.empty_tv)).getText().toString());
    }

    @Test
    public void receiveBadgeShowsWhileAnAlarmUrgedToTheUserAwaitsHandling() throws Exception {
        Row urged = null;
        for (Row a : data.alarms) {
            if (a.i("status") == 0 && String.valueOf(a.get("urges")).contains("to=u-1")) {
                urged = a;
            }
        }
        assertNotNull(urged);
        openMessageTab();
        View badge = main.findViewById(R.id.iv_receive_unread);
        Screens.runUntil(() -> badge.getVisibility() == View.VISIBLE, 3000);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Someone else handles it; back on the tab the badge is gone.
        synchronized (data) {
            urged.set("status", 1);
        }
        try {
            ((RadioButton) main.findViewById(R.id.rb_my)).setChecked(true);
            settle();
            Screens.runUntil(() -> false, 600);
            ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
            Screens.runUntil(() -> badge.getVisibility() == View.GONE, 3000);
            assertEquals(View.GONE, badge.getVisibility());
        } finally {
            synchronized (data) {
                urged.set("status", 0);
            }
        }
    }
}
