/*
 * Holds typed references to six views of the fragment_main_message layout and to its LinearLayout
 * root. Both inflate methods end in bind, which looks up each id in turn under the root and stops
 * at the first null result. It then reports that id by resource name in a NullPointerException, so
 * the private constructor only ever receives non-null views.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class FragmentMainMessageBinding {
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so the indicator bar is not cast and any view class with that id is
     * accepted.
     */
    public final View indicatorBar;

    public final LinearLayout llTabContainer;

    public final FrameLayout messagePage;

    public final MyTitleBar titleBar;

    public final TextView tvAlarmMessage;

    public final TextView tvUrgeMessage;

    private FragmentMainMessageBinding(LinearLayout rootView, View indicatorBar,
            LinearLayout llTabContainer, FrameLayout messagePage, MyTitleBar titleBar,
            TextView tvAlarmMessage, TextView tvUrgeMessage) {
        this.rootView = rootView;
        this.indicatorBar = indicatorBar;
        this.llTabContainer = llTabContainer;
        this.messagePage = messagePage;
        this.titleBar = titleBar;
        this.tvAlarmMessage = tvAlarmMessage;
        this.tvUrgeMessage = tvUrgeMessage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMainMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Uses the parent only for layout parameters and never attaches during inflation, so bind
        // always gets the inflated root; with a null parent and attachToParent true,
        // parent.addView throws.
        View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a LinearLayout containing all six ids; for example, a missing title_bar
     * stops the sequence with id set to R.id.title_bar, and that id is the one reported.
     */
    public static FragmentMainMessageBinding bind(View rootView) {
        // Each lookup records its id first so the failing one can be reported.
        int id;
        missingId: {
        id = R.id.indicator_bar;
        View indicatorBar = ViewFinder.findChildViewById(id, rootView);
        if (indicatorBar == null) {
            break missingId;
        }
        id = R.id.ll_tab_container;
        LinearLayout llTabContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (llTabContainer == null) {
            break missingId;
        }
        id = R.id.message_page;
        FrameLayout messagePage = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
        if (messagePage == null) {
            break missingId;
        }
        id = R.id.title_bar;
        // Cast to the app's MyTitleBar class, so title_bar has to be declared as that class or a
        // subclass of it.
        MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
        if (titleBar == null) {
            break missingId;
        }
        id = R.id.tv_alarm_message;
        TextView tvAlarmMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvAlarmMessage == null) {
            break missingId;
        }
        id = R.id.tv_urge_message;
        TextView tvUrgeMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvUrgeMessage == null) {
            break missingId;
        }

        // The root is cast to LinearLayout only after every child lookup has succeeded, so a root
        // of another type fails here.
        return new FragmentMainMessageBinding((LinearLayout) rootView, indicatorBar, llTabContainer,
                messagePage, titleBar, tvAlarmMessage, tvUrgeMessage);
        }
        // Reached only through a break, and id holds the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
