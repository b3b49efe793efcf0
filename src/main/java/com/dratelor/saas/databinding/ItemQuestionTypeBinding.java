/*
 * Binds the item_question_type layout, a RelativeLayout root with one TextView, to a typed holder.
 * Both inflate overloads inflate the layout and hand its root to bind, which finds the TextView by
 * id and builds the binding. Callers may also call bind on a root inflated elsewhere.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemQuestionTypeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvItemQuestionType;

    private ItemQuestionTypeBinding(final RelativeLayout rootView, final TextView tvItemQuestionType) {
        this.rootView = rootView;
        this.tvItemQuestionType = tvItemQuestionType;
    }

    /**
     * A missing TextView throws NullPointerException whose message ends in the id's resource name.
     * A root that is not a RelativeLayout fails the cast with ClassCastException.
     */
    public static ItemQuestionTypeBinding bind(final View rootView) {
        final int R_id_tv_item_question_type = R.id.tv_item_question_type;
        final TextView tvItemQuestionType = (TextView) ViewFinder.findChildViewById(R_id_tv_item_question_type, rootView);
        if (tvItemQuestionType == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_item_question_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemQuestionTypeBinding((RelativeLayout)rootView, tvItemQuestionType);
    }

    public static ItemQuestionTypeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing attachToRoot false makes the inflater return the item root, not parent. When
     * attachToParent is true, parent must be non-null for addView.
     */
    public static ItemQuestionTypeBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                  final boolean attachToParent) {
        final int R_layout_item_question_type = R.layout.item_question_type;
        final View root = inflater.inflate(R_layout_item_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
