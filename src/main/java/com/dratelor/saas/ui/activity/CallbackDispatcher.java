/*
 * Adapts one object to four single-method callback interfaces: each callback casts target to the
 * class it expects and forwards its arguments to a static method there, or, for openHelper, uses
 * target as the Context for a new database helper. Only onMonthChange reads type, choosing between
 * the two calendar popups, so one instance serves one target in one role.
 */
package com.dratelor.saas.ui.activity;

import checks.NullChecks;

import android.content.Context;
import android.view.View;

import callbacks.OpenHelperCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.dratelor.saas.ui.widget.JoinOrganizationDialogHelper;
import com.dratelor.saas.ui.widget.popup.AlarmEventSelectPopup;
import com.dratelor.saas.ui.widget.popup.RangeCalendarPopup;
import com.dratelor.saas.ui.widget.popup.RecordPlaybackCalendarPopup;

import database.OpenHelper;
import database.OpenHelperConfiguration;
import database.OpenHelperFactory;

import databaseimpl.DefaultOpenHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 单方法回调的统一实现：把回调转发给 target，type 决定月份切换时转发给哪个日历弹窗。
 */
public final class CallbackDispatcher
        implements JoinOrganizationDialogHelper.OnJoinOrganizationListener,
        OnItemClickListener,
        OpenHelperFactory,
        CalendarView.OnMonthChangeListener {

    /**
     * type value that routes month changes to RangeCalendarPopup; every other value goes to
     * RecordPlaybackCalendarPopup.
     */
    public static final int RANGE_CAL_MONTH = 2;

    public final int type;
    /**
     * Cast anew inside each callback, so a target of the wrong class throws ClassCastException
     * only when that callback actually fires.
     */
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onJoin(String s) {
        JoinOrganizationActivity.relayTeamInfoAction((JoinOrganizationActivity) target, s);
    }

    @Override
    public OpenHelper openHelper(OpenHelperConfiguration configuration) {
        Context ctx = (Context) target;
        OpenHelperCallback callback = configuration.callback;
        // A null callback, or a null or empty name, is rejected before any helper is created; for
        // example an empty name throws IllegalArgumentException.
        NullChecks.checkNotNull(callback, "callback");
        String name = configuration.name;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new DefaultOpenHelper(ctx, name, callback, true, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AlarmEventSelectPopup.onItemClick(
                (AlarmEventSelectPopup) target, adapter, view, position);
    }

    @Override
    public void onMonthChange(int year, int month) {
        switch (type) {
            case RANGE_CAL_MONTH:
                RangeCalendarPopup.refreshYearMonthText(
                        (RangeCalendarPopup) target, year, month);
                break;
            default:
                RecordPlaybackCalendarPopup.onMonthChanged(
                        (RecordPlaybackCalendarPopup) target, year, month);
                break;
        }
    }
}
