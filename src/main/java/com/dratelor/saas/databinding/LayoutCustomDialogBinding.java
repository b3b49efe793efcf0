/*
 * Binds the general custom dialog layout under a RelativeLayout root. It holds a title, a
 * scrolling message area, an edit area with a clear icon and a tip, a list view, two divider
 * views, and negative, neutral and positive text buttons in a row. bind resolves fifteen children
 * by ID in a fixed order, each nested inside the previous null check, and the holder exists only
 * if all fifteen are found. The inflate overloads inflate R.layout.layout_custom_dialog and pass
 * its root to bind, so every field in one binding comes from the same view tree.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MaxHeightScrollView;

import views.ViewFinder;


public final class LayoutCustomDialogBinding {
    /**
     * bottomDividerMargin and devideLine are typed View and are not cast in bind, so they accept
     * any view class with those IDs.
     */
    public final View bottomDividerMargin;
    public final LinearLayout content;
    public final View devideLine;
    public final ImageView editClearIv;
    public final EditText editEt;
    public final RelativeLayout editRl;
    public final TextView editTip;
    public final LinearLayout lyOkAndCancel;
    public final ListView mListView;
    public final TextView message;
    public final MaxHeightScrollView messageMsv;
    public final TextView negativeButton;
    public final TextView neutralButton;
    public final TextView positiveButton;
    /**
     * rootView is the view passed to bind. It is distinct from editRl, which is a RelativeLayout
     * found as a child.
     */
    private final RelativeLayout rootView;
    public final TextView title;

    /**
     * Parameters are positional and several share a type: six TextViews, two Views and two
     * LinearLayouts. A swapped argument in bind would still compile but bind the wrong view, so
     * the argument order must match these assignments.
     */
    private LayoutCustomDialogBinding(RelativeLayout relativeLayout, View view, LinearLayout linearLayout, View view2, ImageView imageView, EditText editText, RelativeLayout relativeLayout2, TextView textView, LinearLayout linearLayout2, ListView listView, TextView textView2, MaxHeightScrollView maxHeightScrollView, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = relativeLayout;
        this.bottomDividerMargin = view;
        this.content = linearLayout;
        this.devideLine = view2;
        this.editClearIv = imageView;
        this.editEt = editText;
        this.editRl = relativeLayout2;
        this.editTip = textView;
        this.lyOkAndCancel = linearLayout2;
        this.mListView = listView;
        this.message = textView2;
        this.messageMsv = maxHeightScrollView;
        this.negativeButton = textView3;
        this.neutralButton = textView4;
        this.positiveButton = textView5;
        this.title = textView6;
    }

    /**
     * Only the first missing ID is reported, because the chain stops at the first null. If both
     * message and title are absent, the exception names message, since it is looked up before
     * title.
     */
    public static LayoutCustomDialogBinding bind(View view) {
        int i = R.id.bottom_divider_margin;
        View viewFindViewById = ViewFinder.findChildViewById(i, view);
        if (viewFindViewById != null) {
            i = R.id.content;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, view);
            if (linearLayout != null) {
                i = R.id.devide_line;
                View viewFindViewById2 = ViewFinder.findChildViewById(i, view);
                if (viewFindViewById2 != null) {
                    i = R.id.edit_clear_iv;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
                    if (imageView != null) {
                        i = R.id.edit_et;
                        EditText editText = (EditText) ViewFinder.findChildViewById(i, view);
                        if (editText != null) {
                            i = R.id.edit_rl;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(i, view);
                            if (relativeLayout != null) {
                                i = R.id.edit_tip;
                                TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                                if (textView != null) {
                                    i = R.id.lyOkAndCancel;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(i, view);
                                    if (linearLayout2 != null) {
                                        i = R.id.mListView;
                                        ListView listView = (ListView) ViewFinder.findChildViewById(i, view);
                                        if (listView != null) {
                                            i = R.id.message;
                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                                            if (textView2 != null) {
                                                i = R.id.message_msv;
                                                // MaxHeightScrollView is a class from the app's
                                                // widget package, so the layout must declare
                                                // message_msv as that class or a subclass, or the
                                                // cast throws ClassCastException.
                                                MaxHeightScrollView maxHeightScrollView = (MaxHeightScrollView) ViewFinder.findChildViewById(i, view);
                                                if (maxHeightScrollView != null) {
                                                    i = R.id.negativeButton;
                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                                                    if (textView3 != null) {
                                                        i = R.id.neutralButton;
                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(i, view);
                                                        if (textView4 != null) {
                                                            i = R.id.positiveButton;
                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(i, view);
                                                            if (textView5 != null) {
                                                                i = R.id.title;
                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(i, view);
                                                                if (textView6 != null) {
                                                                    // The root cast happens last, after all fifteen
                                                                    // lookups, so a root that is not a RelativeLayout is
                                                                    // detected only when the layout is otherwise
                                                                    // complete.
                                                                    return new LayoutCustomDialogBinding((RelativeLayout) view, viewFindViewById, linearLayout, viewFindViewById2, imageView, editText, relativeLayout, textView, linearLayout2, listView, textView2, maxHeightScrollView, textView3, textView4, textView5, textView6);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the failed lookup, and getResourceName turns it into the full resource
        // name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutCustomDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Uses attachToRoot false and attaches manually when z is true. This way inflate returns the
     * inflated root rather than the parent, and bind always receives that root.
     */
    public static LayoutCustomDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_custom_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
