package com.dratelor.saas.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Grid adapter whose items carry a header id: consecutive items with the same id form one section
 * under one header view (e.g. photos grouped by day).
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {

    /**
     * The header id of the item at this position; neighbours with equal ids share a header.
     */
    long getHeaderId(int position);

    /**
     * The header view for the section that the item at this position belongs to.
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);
}
