/*
 * Shows a list of items at the bottom of the screen and lets the user pick one. The layout, window
 * placement and adapter are all set up in the constructor, so a listener and a preselected item
 * can be set before show. A tap on a different item marks it in the adapter, reports it to the
 * listener and closes the dialog. The confirm button is hidden because the tap alone commits the
 * choice.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.DialogBottomSelectionLayoutBinding;
import com.dratelor.saas.interfaces.SelectionInterface;
import com.dratelor.saas.ui.adapter.SingleSelectionListAdapter;

import java.util.List;

public class BottomSingleSelectionDialog<T extends SelectionInterface>
        extends Dialog {
    private final Context mContext;

    private final List<T> mSelectionList;

    private SingleSelectionListAdapter<T> mAdapter;

    private OnSelectedItemChangeListener<T> mListener;

    public BottomSingleSelectionDialog(@NonNull Context context, List<T> selectionList) {
        super(context, R.style.CustomBottomDialog);
        mContext = context;
        mSelectionList = selectionList;

        initView();
    }

    private void initView(){
        DialogBottomSelectionLayoutBinding binding = DialogBottomSelectionLayoutBinding.inflate(getLayoutInflater());
        binding.sureTv.setVisibility(View.GONE);
        binding.btnDividerLine.setVisibility(View.GONE);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // With bottom gravity, y is the offset from the bottom edge, so this lifts the dialog
            // 23dp, converted to pixels, above it.
            attributes.y = UIUtil.dip2px(23);
            window.setAttributes(attributes);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.listRv.setLayoutManager(linearLayoutManager);
        mAdapter = new SingleSelectionListAdapter<>(R.layout.item_single_selection);
        binding.listRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the current selection again only closes the dialog, with no callback, so the
            // listener fires only on a real change.
            T item = (T) mAdapter.getItem(position);
            if (mAdapter.isSelected(item)){
                dismiss();
                return;
            }
            // The selection is stored and the rows redrawn before the callback, and the dialog
            // closes whether or not a listener is set.
            mAdapter.setSelectedItem(item);
            mAdapter.notifyDataSetChanged();

            if (mListener != null){
                mListener.onSelectedItemChange(item);
            }
            dismiss();
        });
        mAdapter.setList(mSelectionList);
        binding.cancelTv.setOnClickListener(v -> dismiss());

        setContentView(binding.getRoot());
    }

    public void setOnSelectedItemChangeListener(
            OnSelectedItemChangeListener<T> listener){
        mListener = listener;
    }

    public void setSelectedItem(T selectedItem){
        mAdapter.setSelectedItem(selectedItem);
        mAdapter.notifyDataSetChanged();
    }

    public interface OnSelectedItemChangeListener<T extends SelectionInterface>{
        void onSelectedItemChange(T selectedItem);
    }
}
