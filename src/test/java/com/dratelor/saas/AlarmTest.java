/*
 * Robolectric tests that log in from the app's start and drive the Message tab and the alarm
 * screens it opens, checking what they show against the data of a shared stub server. Before each
 * test one fresh unhandled, un-urged alarm is added to that data; after each test, in-flight HTTP
 * calls are awaited, the process is ended, and every row keyed by that alarm's id is removed.
 * Helpers build expected values from the server rows (alarms of tenant t-1 in a day window,
 * grouped as "category xCount"). Other helpers read the screens' adapters into the same shape, so
 * tests compare sets or ordered id lists. Asynchronous screen and server work is checked only
 * through await, which pumps the main looper frame by frame for up to 10 s. Tests that change
 * other shared rows put them back in finally blocks.
 */
package com.dratelor.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.di.module.HttpModule;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.MessageHomeForPushActivity;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;
import com.dratelor.saas.ui.activity.AlarmMessageActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.MainMessageActivity;
import com.dratelor.saas.ui.fragment.MainMessageFragment;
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

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Alarm messages and urges, from the app's start: the Message tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * The shared stub server's data. Reads and writes of its lists here are made inside
     * synchronized (data), because the server answering the app's calls uses the same object.
     */
    private StubData data;
    /**
     * Id of the alarm added before each test. Tests find its row on the screens by this id, and
     * the cleanup removes every alarm, operation and system message that names it.
     */
    private String freshId;
    /**
     * The activity reached after login. It is set by openMessageTab, or directly by the tests that
     * log in without opening the tab.
     */
    private Activity main;
    /**
     * The Message tab's group list. It is assigned inside openMessageTab's wait condition, so it
     * stays null until the tab's list view exists.
     */
    private RecyclerView groups;

    /**
     * Runs before every test. It takes a new id with the prefix "m-t" and adds one alarm row for
     * tenant t-1 on channel c-1.
     */
    @Before
    public void addAFreshAlarm() throws Exception {
        data = Screens.server().data();
        // A fresh unhandled, un-urged alarm of this minute: the newest of its category, so its
        // group row shows it (the server is shared by the tests of this run).
        synchronized (data) {
            // Nanoseconds are cleared so the alarm time, the create time and the end time 30 s
            // later are whole seconds when formatted.
            java.time.LocalDateTime at = java.time.LocalDateTime.now().withNano(0);
            freshId = data.nextId("m-t");
            // Status 0 and urgeFlag 0 are what the detail, urge and handling tests need. Its
            // category code SECURITY is also the group that theCategoryListFiltersByEvent opens.
            data.alarms.add(StubData.row("id", freshId, "tenantId", "t-1", "alarmTime", StubData.time(at),
                    "channelId", "c-1", "resourceCode", "SMOKE_FIRE", "resourceName", "Smoke or fire", "categaryCode", "SECURITY",
                    "categaryName", "Security", "status", 0, "createTime", StubData.time(at), "alarmEndTime", StubData.time(at.plusSeconds(30)),
                    "urgeFlag", 0, "alarmCount", "1", "recordType", "ALARM", "ruleId", "rule-SMOKE_FIRE", "metadataId", data.nextId("md-t")));
        }
    }

    /** Logs in from the app's start and opens the Message tab, until it shows the server's groups of today. */
    private void openMessageTab() throws Exception {
        // The returned activity holds the tab bar, whose radio buttons switch between tabs.
        main = Screens.loginFromStart("13800000000", "abc12345");
        // The tab reads the tenant and the user's app rights: Home stores them when its calls return.
        await("Home's tenant and rights", () -> SharePreferencesUtils.getOpenApps() != null);
        ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
        // The view is looked up again on every poll until it exists. The wait ends only when the
        // shown groups equal the server's groups of today for every status, so each test starts
        // from a fully loaded list.
        await("the tab's groups", () -> (groups = main.findViewById(R.id.recycle_alarm)) != null
                && groups.getAdapter() != null && shown(groups).equals(groupsOf(a -> true)));
    }

    /**
     * Runs after every test, including failed ones.
     */
    @After
    public void endProcess() throws Exception {
        // The screens' calls still in flight finish first: a late one would read the preferences
        // of this test's app into the next test's.
        Screens.runUntil(() -> HttpModule.getOkHttpClient().dispatcher().runningCallsCount() == 0, 10000);
        // Only after the calls have drained is the app process ended; the shared server data is
        // cleaned afterwards.
        Screens.endProcess();
        // The server outlives the test: the fresh alarm and what was done to it go again.
        synchronized (data) {
            // Rows are removed by the fresh id alone, so fixture rows and rows other tests depend
            // on stay. System messages are matched by their busId field.
            data.alarms.removeIf(a -> freshId.equals(a.s("id")));
            data.alarmOps.removeIf(o -> freshId.equals(o.s("alarmId")));
            data.systemMsgs.removeIf(m -> freshId.equals(m.s("busId")));
        }
    }

    /** Runs the app, frames included, until the condition holds; fails after 10 s. */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // runUntil gives false on timeout, and assertTrue turns that into a failure that names
        // what was awaited.
        assertTrue("waited for " + what, Screens.runUntil(() -> {
            // Each poll advances the paused main looper by 16 ms, about one frame. Posted and
            // delayed UI work therefore runs between checks, and animations and throttles that use
            // the looper clock move on.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return done.getAsBoolean();
        }, 10000));
    }

    /**
     * The cast assumes the list's adapter is a BaseQuickAdapter of alarm records. A null adapter
     * or another adapter type throws, which is why callers check getAdapter() first.
     */
    @SuppressWarnings("unchecked")
    private static List<MessageAlarmBean.RecordsBean> rows(RecyclerView list) {
        // A copy is returned, so callers can iterate while the adapter replaces its data on a
        // later frame.
        return new ArrayList<>(((BaseQuickAdapter<MessageAlarmBean.RecordsBean, ?>) list.getAdapter()).getData());
    }

    /** The server's alarms of today in the tenant, by a condition. */
    private List<Row> todays(Predicate<Row> which) {
        // With one day the window's first day is today.
        return recent(1, which);
    }

    /** The server's alarms of the last days (today the last) in the tenant, by a condition. */
    private List<Row> recent(int days, Predicate<Row> which) {
        // For days = 30 the first day is 29 days before today. LocalDate.toString gives the
        // yyyy-MM-dd form, and alarmTime is compared with it as text, so any time on the first day
        // sorts after the bare date and is kept.
        String first = LocalDate.now().minusDays(days - 1).toString();
        List<Row> out = new ArrayList<>();
        synchronized (data) {
            for (Row a : data.alarms) {
                // Only the tenant the tests log in to counts; there is no upper bound on the time.
                if (a.is("tenantId", "t-1") && a.s("alarmTime").compareTo(first) >= 0 && which.test(a)) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    /** The groups of today's alarms the server has, by a condition: "category xCount". */
    private Set<String> groupsOf(Predicate<Row> which) {
        return groupsOf(1, which);
    }

    /**
     * For each matching alarm, the matching alarms of its category in the same window are counted,
     * and the TreeSet drops the repeats. For example, three Security alarms and one other alarm
     * give two entries, "Security x3" and one entry with x1. The name comes from the row while the
     * count goes by category code.
     */
    private Set<String> groupsOf(int days, Predicate<Row> which) {
        Set<String> out = new TreeSet<>();
        for (Row a : recent(days, which)) {
            out.add(a.s("categaryName") + " x" + recent(days, which.and(b -> b.is("categaryCode", a.s("categaryCode")))).size());
        }
        return out;
    }

    /** The groups a list shows: "category xCount". */
    private static Set<String> shown(RecyclerView list) {
        // A group row carries its category's total in alarmCount. The set therefore has the same
        // form as groupsOf, and equality checks both the category names and the counts.
        Set<String> out = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(list)) {
            out.add(r.getCategaryName() + " x" + r.getAlarmCount());
        }
        return out;
    }

    /** The ids of the alarms a list shows. */
    private static Set<String> ids(RecyclerView list) {
        // As a set, it ignores the list's order and collapses repeated ids. Ordering is checked
        // with idsInOrder.
        Set<String> out = new TreeSet<>();
        for (MessageAlarmBean.RecordsBean r : rows(list)) {
            out.add(r.getId());
        }
        return out;
    }

    /** The ids of the alarms a list shows, in its order. */
    private static List<String> idsInOrder(RecyclerView list) {
        // Keeps the adapter's order and any repeats, for the paging and sort-order checks.
        List<String> out = new ArrayList<>();
        for (MessageAlarmBean.RecordsBean r : rows(list)) {
            out.add(r.getId());
        }
        return out;
    }

    /** The ids of today's alarms of the server, by a condition. */
    private Set<String> idsOf(Predicate<Row> which) {
        // Limited to today's window through todays.
        Set<String> out = new TreeSet<>();
        for (Row a : todays(which)) {
            out.add(a.s("id"));
        }
        return out;
    }

    /** Clicks the (clickable parent of the) view showing the text, once shown, as a finger does. */
    private static void clickText(View root, String text) throws InterruptedException {
        // The text may appear only after asynchronous work, so the search waits first. It then
        // searches again, because the wait keeps only a boolean.
        await("'" + text + "' shown", () -> find(root, text) != null);
        View v = find(root, text);
        // Climbs from the matching text view to its nearest ancestor with a click listener. The
        // climb ends at null above the root, and the assertion then reports the text as not
        // clickable.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("'" + text + "' is not clickable", v);
        // performClick runs the listener directly, with no touch events, so touch-only handlers
        // are not reached this way.
        v.performClick();
    }

    /**
     * Depth-first search. A view that is not VISIBLE is skipped together with its whole subtree.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, not a part of it.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched from last to first, so when several views show the text, the
            // one added last wins. An example is a popup placed on top of the window's content.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The row view of a list at a position, scrolled to and laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // A view holder exists only for a row that has been laid out, so the list is scrolled
        // first. The holder is then awaited over frames, because it stays null until a layout pass
        // has run.
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first matching index. A missing row throws AssertionError, so the test fails
     * there instead of using a bad position.
     */
    private int positionOf(List<MessageAlarmBean.RecordsBean> rows, java.util.function.Predicate<MessageAlarmBean.RecordsBean> which) {
        for (int i = 0; i < rows.size(); i++) {
            if (which.test(rows.get(i))) {
                return i;
            }
        }
        throw new AssertionError("no such row");
    }

    /**
     * The tab must show the server's groups of today, and after the handled status is picked, only
     * groups of status 1 alarms.
     */
    @Test
    public void messageTabGroupsTodaysAlarmsByCategoryAndFiltersByStatus() throws Exception {
        openMessageTab();
        assertEquals(groupsOf(a -> true), shown(groups));

        // Status filter: only handled alarms.
        main.findViewById(R.id.tv_option_dev).performClick();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.deal));
        await("the handled groups", () -> shown(groups).equals(groupsOf(a -> a.i("status") == 1)));
        for (MessageAlarmBean.RecordsBean r : rows(groups)) {
            assertEquals(1, r.getStatus().intValue());
        }
        // The option's label changes to the picked status.
        assertEquals(main.getString(R.string.deal), ((TextView) main.findViewById(R.id.tv_option_dev)).getText().toString());
    }

    /**
     * After the type popup is closed and a date is confirmed, tapping the type option must open
     * the popup again.
     */
    @Test
    public void theTypePopupOpensAgainAfterTheDateChanges() throws Exception {
        openMessageTab();
        ViewGroup root = (ViewGroup) main.getWindow().getDecorView();
        // The type popup lists event categories that the app keeps in preferences, so the test
        // waits until they are stored.
        await("the event categories", () -> !android.text.TextUtils.isEmpty(SharePreferencesUtils.getEventCategorys()));
        main.findViewById(R.id.tv_option_type).performClick();
        await("the type popup", () -> root.findViewById(R.id.rv_event) != null);
        // The popup is taken to be the decor view's newest child, and its close button dismisses
        // it.
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.iv_close).performClick();
        // Today picked in the date popup.
        main.findViewById(R.id.tv_option_date).performClick();
        // The date popup is likewise the newest child of the decor view.
        View dates = root.getChildAt(root.getChildCount() - 1);
        dates.findViewById(R.id.tv_reset).performClick();
        dates.findViewById(R.id.tv_confirm).performClick();
        // No type popup may remain after the date is confirmed, so the popup awaited next must be
        // a newly opened one.
        assertEquals(null, root.findViewById(R.id.rv_event));
        main.findViewById(R.id.tv_option_type).performClick();
        await("the type popup again", () -> root.findViewById(R.id.rv_event) != null);
    }

    /**
     * The "more" control of a group row must open the H5 list holding exactly that category's
     * alarms of today.
     */
    @Test
    public void moreOfAGroupListsThatCategorysAlarms() throws Exception {
        openMessageTab();
        // Read before the click, from the first group row.
        String category = rows(groups).get(0).getCategaryCode();
        row(groups, 0).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(main, 10000);
        assertEquals(AlarmMessageH5Activity.class, list.getClass());
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        Set<String> expected = idsOf(a -> a.is("categaryCode", category));
        // Compared as sets, so only membership counts, not order.
        await("the category's alarms", () -> alarms.getAdapter() != null && ids(alarms).equals(expected));
    }

    @Test
    public void theCategoryListKeepsTheTabsStatusFilter() throws Exception {
        openMessageTab();
        // The status choice is opened here through the option's container view, while the first
        // test taps its text view. Both are followed by the same pick.
        main.findViewById(R.id.ll_option_dev).performClick();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.deal));
        await("the handled groups", () -> shown(groups).equals(groupsOf(a -> a.i("status") == 1)));
        String category = rows(groups).get(0).getCategaryCode();
        row(groups, 0).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(main, 10000);
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        // The expected ids require both the category and status 1, so the list opened from the tab
        // must keep the tab's status filter.
        Set<String> expected = idsOf(a -> a.is("categaryCode", category) && a.i("status") == 1);
        await("the category's handled alarms", () -> alarms.getAdapter() != null && ids(alarms).equals(expected));
    }

    /** Opens the detail of the fresh (unhandled, un-urged) alarm from its group row on the tab. */
    private Activity openFreshDetail() throws Exception {
        openMessageTab();
        // positionOf fails the test if no group row carries the fresh alarm's id. A tap on the row
        // itself, not on its "more" control, opens the alarm's detail.
        row(groups, positionOf(rows(groups), r -> freshId.equals(r.getId()))).performClick();
        Activity detail = Screens.follow(main, 10000);
        // The newer detail screen is the one the tab opens.
        assertEquals(AlarmMessageDetailNewActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void detailHandlesTheAlarmOnTheServer() throws Exception {
        Activity detail = openFreshDetail();
        // The handling buttons appear only after the detail has loaded.
        await("the handling buttons", () -> detail.findViewById(R.id.rb_has_dealed).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.rb_has_dealed).performClick();
        // The server's own row. The wait re-reads its status on each poll, so a change made when
        // the app's call reaches the server is seen.
        Row alarm = data.byId(data.alarms, freshId);
        await("the alarm handled on the server", () -> alarm.i("status") == 1);
        // The server records as the handler the display name of the account that logged in.
        assertEquals("Store Manager", alarm.s("dealUser"));
    }

    @Test
    public void urgeFromTheTabPicksAUserAndReachesTheServer() throws Exception {
        openMessageTab();
        int pos = positionOf(rows(groups), r -> freshId.equals(r.getId()));
        // For the fresh alarm, the urge control on its group row is visible when the tenant has
        // the alarm right; the rights test expects it GONE.
        assertEquals(View.VISIBLE, row(groups, pos).findViewById(R.id.tv_urge).getVisibility());
        row(groups, pos).findViewById(R.id.tv_urge).performClick();
        // The started intent is captured before follow moves on, because it is needed to hand the
        // picker's result back.
        Intent asked = Shadows.shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity pick = Screens.follow(main, 10000);
        assertEquals(SelectUserActivity.class, pick.getClass());
        clickText(pick.getWindow().getDecorView(), "Inspector Li");
        pick.findViewById(R.id.tv_confirm).performClick();
        // Confirming finishes the picker with a result.
        assertTrue(pick.isFinishing());
        // receiveResult passes the picker's result code and intent to the tab's activity, as
        // onActivityResult would receive them.
        Shadows.shadowOf(main).receiveResult(asked, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        Row alarm = data.byId(data.alarms, freshId);
        await("the urge on the server", () -> alarm.i("urgeFlag") == 1);
        // The expected toast is the success string formatted with the picked user's name.
        String toast = main.getString(R.string.urge_message_success, "Inspector Li");
        await("the urge's toast", () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void receivedUrgesListTheAlarmsUrgedToTheUser() throws Exception {
        openMessageTab();
        // The server's alarms urged to the signed-in user (u-1), of the last 30 days.
        Set<String> urgedIds = new TreeSet<>();
        Set<String> urgedCategories = new TreeSet<>();
        synchronized (data) {
            for (Row a : data.alarms) {
                Object urges = a.get("urges");
                // An alarm counts as urged to u-1 when the text of its urges value contains
                // "to=u-1".
                if (urges != null && urges.toString().contains("to=u-1")) {
                    urgedIds.add(a.s("id"));
                    urgedCategories.add(a.s("categaryName"));
                }
            }
        }
        // Opens the screen of urges received by the user.
        main.findViewById(R.id.rl_receive).performClick();
        Activity categories = Screens.follow(main, 10000);
        assertEquals(UrgeCategoryActivity.class, categories.getClass());
        RecyclerView groupList = categories.findViewById(R.id.recycle_alarm);
        // Compared by category name only, as a set.
        await("the urged categories", () -> {
            Set<String> shown = new TreeSet<>();
            for (MessageAlarmBean.RecordsBean r : rows(groupList)) {
                shown.add(r.getCategaryName());
            }
            return shown.equals(urgedCategories);
        });

        // The list is opened from the first category row, and its ids are compared with every
        // urged id found above.
        row(groupList, 0).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(categories, 10000);
        assertEquals(UrgeListActivity.class, list.getClass());
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        await("the urged alarms", () -> alarms.getAdapter() != null && ids(alarms).equals(urgedIds));
        for (MessageAlarmBean.RecordsBean r : rows(alarms)) {
            // Each listed alarm must carry urgeFlag 1.
            assertEquals(1, r.getUrgeFlag());
        }
    }

    @Test
    public void withoutTheAlarmRightsUrgingIsHiddenAndHandlingRefused() throws Exception {
        // The tenant's app rights on the server. Removing "alarm" takes the alarm right away for
        // this test, and the finally block adds it back even on failure, since later tests share
        // the server.
        List<String> apps = data.tenants.get("t-1").apps;
        synchronized (data) {
            apps.remove("alarm");
        }
        try {
            Activity detail;
            openMessageTab();
            int pos = positionOf(rows(groups), r -> freshId.equals(r.getId()));
            // Without the right, the fresh alarm's urge control is GONE, and so is the tab's
            // rl_send view.
            assertEquals(View.GONE, row(groups, pos).findViewById(R.id.tv_urge).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.rl_send).getVisibility());

            row(groups, pos).performClick();
            detail = Screens.follow(main, 10000);
            // Clears the recorded toasts, so the latest toast can only come from this tap.
            ShadowToast.reset();
            detail.findViewById(R.id.rb_has_dealed).performClick();
            String refused = detail.getString(R.string.no_permission);
            await("the refusal", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
            // The server row must still be unhandled, with status 0.
            assertEquals(0, data.byId(data.alarms, freshId).i("status"));
        } finally {
            synchronized (data) {
                apps.add("alarm");
            }
        }
    }

    @Test
    public void aStatusWithoutAlarmsShowsTheEmptyTip() throws Exception {
        openMessageTab();
        // Precondition: the server has no status 2 alarm today. Otherwise this test's empty result
        // would not hold.
        assertTrue(todays(a -> a.i("status") == 2).isEmpty());
        main.findViewById(R.id.ll_option_dev).performClick();
        // Picks the status option labelled by that string. An empty list is expected because of
        // the precondition above.
        clickText(main.getWindow().getDecorView(), main.getString(R.string.str_alarm_detail_error_alarm));
        await("the empty tip", () -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // With no rows the group list is hidden while the empty view shows.
        assertEquals(View.GONE, groups.getVisibility());
        // The tip is the no_message_tip format with str_none_data filled in.
        assertEquals(String.format(main.getString(R.string.no_message_tip), main.getString(R.string.str_none_data)),
                ((TextView) main.findViewById(R.id.empty_tv)).getText().toString());
    }

    @Test
    public void receiveBadgeShowsWhileAnAlarmUrgedToTheUserAwaitsHandling() throws Exception {
        // Needs a fixture alarm that is unhandled and urged to u-1. String.valueOf turns a missing
        // urges value into "null", which does not match.
        Row urged = StubData.find(data.alarms, a -> a.i("status") == 0 && String.valueOf(a.get("urges")).contains("to=u-1"));
        assertNotNull(urged);
        openMessageTab();
        View badge = main.findViewById(R.id.iv_receive_unread);
        await("the badge", () -> badge.getVisibility() == View.VISIBLE);
        // Taken once the badge shows, to measure the tab's refresh interval from its last ask.
        long asked = System.currentTimeMillis();

        // Someone else handles it; back on the tab the badge is gone.
        synchronized (data) {
            // The server row is changed directly, as if another user had handled it. The finally
            // block resets it to 0 for the tests that follow.
            urged.set("status", 1);
        }
        try {
            ((RadioButton) main.findViewById(R.id.rb_my)).setChecked(true);
            // The group list is no longer shown once the My tab is checked.
            await("the My tab", () -> !groups.isShown());
            // The tab asks again only 500 ms after its last ask (its refresh throttle).
            await("the tab's refresh interval", () -> System.currentTimeMillis() - asked >= 500);
            ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
            // The badge is awaited as GONE only after the tab is checked again following the wait.
            await("the badge gone", () -> badge.getVisibility() == View.GONE);
        } finally {
            synchronized (data) {
                urged.set("status", 0);
            }
        }
    }

    /**
     * Home's alarm statistics must open the message page showing the groups of the last 30 days,
     * with a date label that covers that range.
     */
    @Test
    public void homesAlarmStatsOpenTheMessagePageOfThirtyDays() throws Exception {
        main = Screens.loginFromStart("13800000000", "abc12345");
        await("Home's tenant and rights", () -> SharePreferencesUtils.getOpenApps() != null);
        main.findViewById(R.id.rl_alarm_stat).performClick();
        Activity page = Screens.follow(main, 10000);
        assertEquals(MainMessageActivity.class, page.getClass());
        RecyclerView list = page.findViewById(R.id.recycle_alarm);
        // The 30-day window includes today.
        await("the groups of 30 days", () -> list.getAdapter() != null && shown(list).equals(groupsOf(30, a -> true)));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM.dd");
        // The label is "MM.dd-MM.dd", from 29 days before today to today.
        assertEquals(LocalDate.now().minusDays(29).format(day) + "-" + LocalDate.now().format(day),
                ((TextView) page.findViewById(R.id.tv_option_date)).getText().toString());
    }

    @Test
    public void pushMessagePagesUrgeTabListsTodaysAlarmsUrgedFirst() throws Exception {
        main = Screens.loginFromStart("13800000000", "abc12345");
        // Nothing in the app starts this page (UserCacheUtil.gotoMessageHomePage has no caller):
        // it starts with the intent its code reads.
        MessageHomeForPushActivity page = Screens.launch(MessageHomeForPushActivity.class,
                new Intent(main, MessageHomeForPushActivity.class).putExtra("position", 0));
        // The page's first fragment is the message home, and its urging child fragment is read
        // through a field.
        MainMessageFragment home = (MainMessageFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Switches the page to its urge tab.
        page.findViewById(R.id.tv_urge_message).performClick();
        List<Row> today = todays(a -> true);
        // Expected order: urged alarms first, since the urgeFlag difference puts 1 before 0, then
        // the newest alarmTime first by text. For example, rows (flag 0, 10:05), (flag 1, 09:00)
        // and (flag 0, 10:10) sort as 09:00, then 10:10, then 10:05.
        today.sort((x, y) -> x.i("urgeFlag") != y.i("urgeFlag") ? y.i("urgeFlag") - x.i("urgeFlag") : y.s("alarmTime").compareTo(x.s("alarmTime")));
        List<String> expected = new ArrayList<>();
        today.forEach(a -> expected.add(a.s("id")));
        await("the urge tab's alarms", () -> {
            // The child fragment's view is null until it is created. The ids then stay empty and
            // the poll goes on, because the expected list always holds at least the fresh alarm.
            View tab = home.mMessageUrgingFragment.getView();
            RecyclerView list = tab == null ? null : tab.findViewById(R.id.recycle_alarm);
            List<String> ids = new ArrayList<>();
            // The list must also be visible, so rows loaded into a hidden tab do not count.
            if (list != null && list.getAdapter() != null && list.isShown()) {
                rows(list).forEach(r -> ids.add(r.getId()));
            }
            return ids.equals(expected);
        });
    }

    @Test
    public void theCategoryListFiltersByEvent() throws Exception {
        openMessageTab();
        // The SECURITY group is there because the fresh alarm belongs to it.
        int pos = positionOf(rows(groups), r -> "SECURITY".equals(r.getCategaryCode()));
        row(groups, pos).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(main, 10000);
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        // The expected ids are recomputed on each poll from the server rows.
        await("the category's alarms", () -> alarms.getAdapter() != null && ids(alarms).equals(idsOf(a -> a.is("categaryCode", "SECURITY"))));
        // The event popup opens with the category's events all chosen; one is left out.
        list.findViewById(R.id.tv_option_type).performClick();
        View root = list.getWindow().getDecorView();
        await("the event popup", () -> root.findViewById(R.id.rv_event) != null && root.findViewById(R.id.rv_event).isShown());
        // The search is limited to the popup's list, so only the event item with that text is
        // tapped, not a row of the alarm list behind it.
        clickText(root.findViewById(R.id.rv_event), "Smoke or fire");
        root.findViewById(R.id.btn_confirm).performClick();
        // Leaving SMOKE_FIRE out also drops the fresh alarm from the expected ids.
        Set<String> expected = idsOf(a -> a.is("categaryCode", "SECURITY") && !a.is("resourceCode", "SMOKE_FIRE"));
        await("the alarms of the other events", () -> ids(alarms).equals(expected));
    }

    @Test
    public void theAlarmMessageRouteListsTheChannelsAlarmsOfTheCategoryPageByPage() throws Exception {
        // Twelve motion alarms (the older list's category 2) on the Cash Desk, channel 2 of its NVR,
        // newest first: more than the page of 10 the screen asks for.
        List<Row> motion = new ArrayList<>();
        // Ids in insertion order. Alarm i is i minutes old, so this list runs from newest to
        // oldest.
        List<String> newest = new ArrayList<>();
        synchronized (data) {
            java.time.LocalDateTime at = java.time.LocalDateTime.now().withNano(0);
            for (int i = 1; i <= 12; i++) {
                // Channel c-4 and the MOTION_DETECT event are used, with status 0 and urgeFlag 0.
                motion.add(StubData.row("id", data.nextId(""), "tenantId", "t-1", "alarmTime", StubData.time(at.minusMinutes(i)),
                        "channelId", "c-4", "resourceCode", "MOTION_DETECT", "resourceName", "Motion detected", "categaryCode", "SECURITY",
                        "categaryName", "Security", "status", 0, "createTime", StubData.time(at.minusMinutes(i)), "urgeFlag", 0));
                newest.add(motion.get(i - 1).s("id"));
            }
            // The rows are added under the lock, and the finally block removes them again even on
            // failure.
            data.alarms.addAll(motion);
        }
        try {
            main = Screens.loginFromStart("13800000000", "abc12345");
            // Nothing in the app navigates to this route (its one class caller, UserCacheUtil.gotoMessagePage,
            // is reached from jumpPush, which nothing calls): the test goes the route's way.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/android/alarm_message").withInt("id", 2)
                    .withInt("channelId", 2).navigation(main);
            Activity page = Screens.follow(main, 10000);
            assertEquals(AlarmMessageActivity.class, page.getClass());
            // The page's right_image2 view must be visible.
            assertEquals(View.VISIBLE, page.findViewById(R.id.right_image2).getVisibility());
            RecyclerView alarms = page.findViewById(R.id.recycle_alarm_message);
            // The first page must be exactly the ten newest in order. The fresh alarm is on
            // channel c-1 and is not expected here.
            await("the first page", () -> idsInOrder(alarms).equals(newest.subList(0, 10)));
            // Scrolled to its end as a finger does, the list loads the rest, and no more after it.
            alarms.smoothScrollToPosition(10);
            await("the rest", () -> idsInOrder(alarms).equals(newest));
            // The second page holds two rows, fewer than a full page, and the load-more module is
            // expected to end there.
            assertEquals(LoadMoreStatus.End, ((BaseQuickAdapter<?, ?>) alarms.getAdapter()).getLoadMoreModule().getLoadMoreStatus());
        } finally {
            synchronized (data) {
                data.alarms.removeAll(motion);
            }
        }
    }

    @Test
    public void detailRecordsAVoiceNoteAndDeletesIt() throws Exception {
        Activity detail = openFreshDetail();
        // Granting the permission lets the recorder start without a permission request.
        Shadows.shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        detail.findViewById(R.id.rb_record_sound).performClick();
        View root = detail.getWindow().getDecorView();
        await("the record popup", () -> root.findViewById(R.id.iv_record_image) != null && root.findViewById(R.id.iv_record_image).isShown());
        View mic = root.findViewById(R.id.iv_record_image);
        // A press with no release follows the arguments (downTime 0, eventTime 0, action, x 0, y
        // 0, metaState 0). The press stays held until the ACTION_UP below.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TextView time = root.findViewById(R.id.tv_record_duration);
        // The recording is expected at the record folder under the alarm's id with a .wav suffix.
        File note = new File(Constant.RECORD_SOUND_PATH + freshId + ".wav");
        // The pattern rejects "00:00", since after any zeros a nonzero digit must follow. So
        // "00:03" passes and proves at least a second was recorded.
        await("a second recorded", () -> note.exists() && time.getText().toString().matches("00:0*[1-9]\\d*"));
        // Releasing the press ends the recording, and the note then reaches the server as a voice
        // path with a duration.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Row alarm = data.byId(data.alarms, freshId);
        await("the note on the server", () -> alarm.s("voicePath") != null);
        assertTrue(alarm.i("voiceDuration") >= 1);

        // The delete button shows only once the note exists.
        await("the note's delete button", () -> detail.findViewById(R.id.iv_record_delete).isShown());
        detail.findViewById(R.id.iv_record_delete).performClick();
        await("the note deleted on the server", () -> alarm.s("voicePath") == null);
    }

    /**
     * On the detail, the urge control picks a user. The server must then record an urge to u-2 and
     * set urgeFlag to 1.
     */
    @Test
    public void detailAssignsTheAlarmToAHandler() throws Exception {
        Activity detail = openFreshDetail();
        await("the urge button", () -> detail.findViewById(R.id.tv_urge).isShown());
        detail.findViewById(R.id.tv_urge).performClick();
        // Captured from the detail, which started the picker for a result.
        Intent asked = Shadows.shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity pick = Screens.follow(detail, 10000);
        clickText(pick.getWindow().getDecorView(), "Inspector Li");
        pick.findViewById(R.id.tv_confirm).performClick();
        Shadows.shadowOf(detail).receiveResult(asked, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        Row alarm = data.byId(data.alarms, freshId);
        await("the handler on the server", () -> String.valueOf(alarm.get("urges")).contains("to=u-2"));
        assertEquals(1, alarm.i("urgeFlag"));
    }

    @Test
    public void theCategoryListShowsAnAlarmHandledAndNotedOnItsDetail() throws Exception {
        openMessageTab();
        // Opens the category list from the fresh alarm's own group row.
        row(groups, positionOf(rows(groups), r -> freshId.equals(r.getId()))).findViewById(R.id.rl_more).performClick();
        Activity list = Screens.follow(main, 10000);
        RecyclerView alarms = list.findViewById(R.id.recycle_alarm);
        await("the fresh alarm listed", () -> alarms.getAdapter() != null && ids(alarms).contains(freshId));
        row(alarms, positionOf(rows(alarms), r -> freshId.equals(r.getId()))).performClick();
        // The list starts the detail for a result, and the captured intent is used to return that
        // result.
        Intent asked = Shadows.shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity detail = Screens.follow(list, 10000);
        assertEquals(AlarmMessageDetailNewActivity.class, detail.getClass());
        await("the handling buttons", () -> detail.findViewById(R.id.rb_has_dealed).isShown());
        detail.findViewById(R.id.rb_has_dealed).performClick();
        // Handled, the detail and its steps are asked again; then a note asks the detail once more.
        await("the handling's step shown", () -> detail.findViewById(R.id.operate_process_cv).isShown()
                && HttpModule.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Opens the note popup once the handling's calls have finished.
        detail.findViewById(R.id.rb_notes).performClick();
        View root = detail.getWindow().getDecorView();
        await("the note popup", () -> root.findViewById(R.id.et_deal_desc) != null && root.findViewById(R.id.et_deal_desc).isShown());
        ((TextView) root.findViewById(R.id.et_deal_desc)).setText("Door checked");
        root.findViewById(R.id.btn_confirm).performClick();
        TextView notes = detail.findViewById(R.id.dealNotes);
        await("the note shown", () -> "Door checked".equals(notes.getText().toString()));
        // Back finishes the detail. The result it set is then passed to the list by hand.
        detail.onBackPressed();
        Shadows.shadowOf(list).receiveResult(asked, Shadows.shadowOf(detail).getResultCode(), Shadows.shadowOf(detail).getResultIntent());
        // The list's row for the alarm must show the handled status and the note, as the detail's
        // result carries them back.
        MessageAlarmBean.RecordsBean shown = rows(alarms).get(positionOf(rows(alarms), r -> freshId.equals(r.getId())));
        assertEquals(1, shown.getStatus().intValue());
        assertEquals("Door checked", shown.getDealContent());
    }

    @Test
    public void olderDetailPlaysTheAlarmsRecording() throws Exception {
        openMessageTab();
        // The fresh alarm's record from the tab's group row is passed to the older detail as its
        // "bean" extra.
        MessageAlarmBean.RecordsBean fresh = rows(groups).get(positionOf(rows(groups), r -> freshId.equals(r.getId())));
        // Its one caller in the app, MessageAlarmFragment, is never created: the intent its code reads.
        Activity detail = Screens.launch(AlarmMessageDetailActivity.class,
                new Intent(main, AlarmMessageDetailActivity.class).putExtra("from", "message").putExtra("bean", fresh));
        MultiFunctionBar bar = detail.findViewById(R.id.multi_function_bar);
        await("the recording connected", () -> bar.mConnectState == 33);
    }

    @Test
    public void aPushToTheOpenOlderDetailStopsPlayingTheAlarmBefore() throws Exception {
        openMessageTab();
        MessageAlarmBean.RecordsBean fresh = rows(groups).get(positionOf(rows(groups), r -> freshId.equals(r.getId())));
        // A controller is built, rather than using Screens.launch, so the test can itself drive
        // pause, new intent and resume on the page. setup takes it through creation to resumed.
        org.robolectric.android.controller.ActivityController<AlarmMessageDetailActivity> page = org.robolectric.Robolectric.buildActivity(
                AlarmMessageDetailActivity.class, new Intent(main, AlarmMessageDetailActivity.class).putExtra("from", "message").putExtra("bean", fresh)).setup();
        MultiFunctionBar bar = page.get().findViewById(R.id.multi_function_bar);
        await("the recording connected", () -> bar.mConnectState == 33);
        // Another alarm of the same camera is pushed to the open page, with the intent
        // UserCacheUtil.gotoMessageDetail builds, as the system hands it over: pause, new intent, resume.
        Row other = StubData.find(data.alarms, a -> a.is("channelId", "c-1") && !freshId.equals(a.s("id")));
        // Pause, new intent, then resume is the order in which the system delivers an intent to a
        // page that is already open.
        page.pause().newIntent(new Intent(main, AlarmMessageDetailActivity.class).putExtra("from", "push")
                .putExtra("deviceName", "East Entrance").putExtra("deviceSn", "S10001").putExtra("channelId", "c-1")
                .putExtra("videoId", other.s("id")).putExtra("channelName", "East Entrance")).resume();
        // A push names its alarm by id alone, and this page has no recording for it, as when it is
        // opened from that push: the alarm before does not play again.
        await("no recording for the pushed alarm", () -> bar.mConnectState == 36);
    }

    @Test
    public void handlingAnAlarmRemovedMeanwhileShowsTheServersRefusal() throws Exception {
        Activity detail = openFreshDetail();
        await("the handling buttons", () -> detail.findViewById(R.id.rb_has_dealed).isShown());
        synchronized (data) {
            // The alarm is removed from the server while its detail is open, so the handling call
            // reaches a server without the alarm.
            data.alarms.removeIf(a -> freshId.equals(a.s("id")));
        }
        detail.findViewById(R.id.rb_has_dealed).performClick();
        // showedToast checks every toast shown, not only the latest.
        await("the server's refusal", () -> ShadowToast.showedToast("No such alarm"));
        // No operation with "handled" in its content may be recorded for the alarm.
        assertTrue(StubData.all(data.alarmOps, o -> o.is("alarmId", freshId) && o.s("content").contains("handled")).isEmpty());
    }

    @Test
    public void detailTalkOpensTheLiveViewsIntercomAndRecordsTheShout() throws Exception {
        Activity detail = openFreshDetail();
        // Talk records sound, so the permission is granted first.
        Shadows.shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The alarm's recording plays first: its first picture would otherwise reach the live view
        // (the player's callbacks go to the page on top), which starts talk on the first picture.
        MultiFunctionBar bar = detail.findViewById(R.id.multi_function_bar);
        await("the recording connected", () -> bar.mConnectState == 33);
        // Opens the live view from the detail.
        detail.findViewById(R.id.iv_goto_open_call).performClick();
        Activity live = Screens.follow(detail, 10000);
        assertEquals(com.dratelor.saas.multiplay.ui.JVMultiPlayActivity.class, live.getClass());
        // The server records the shout as an operation whose content names the user and the
        // device.
        await("the shout on the server", () -> StubData.find(data.alarmOps, o -> o.is("alarmId", freshId)
                && o.s("content").equals("Store Manager shouted through East Entrance")) != null);
    }
}
