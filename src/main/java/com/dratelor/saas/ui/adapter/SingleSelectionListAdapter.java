/*
 * Shows a list of options by their text and tracks at most one selected item, compared with
 * equals. The selected row's text view gets the selected state and its check icon is shown. Other
 * rows hide the icon. Data is supplied after construction.
 */
package com.dratelor.saas.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.interfaces.SelectionInterface;

public class SingleSelectionListAdapter<T extends SelectionInterface> extends BaseQuickAdapter {


    private T mSelectedItem;


    public SingleSelectionListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        T data = (T) item;
        convert(helper, data);
    }

    public T getSelectedItem() {
        return mSelectedItem;
    }

    public boolean isSelected(T option) {
        return option.equals(mSelectedItem);
    }

    /**
     * Only stores the item. Rows reflect the new choice once the caller refreshes the adapter.
     */
    public void setSelectedItem(T mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }

    public void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.item_single_selection_text_tv, item.getText());
        ((TextView) helper.getView(R.id.item_single_selection_text_tv)).setSelected(isSelected(item));
        helper.setGone(R.id.item_single_selection_check, !isSelected(item));
    }
}
