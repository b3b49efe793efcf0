/*
 * A list adapter that also describes section headers: their number, how many items each covers,
 * and a view for each.
 */
package com.dratelor.saas.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyGridHeadersBaseAdapter extends ListAdapter {

    int getCountForHeader(int header);

    int getNumHeaders();

    View getHeaderView(int position, View convertView, ViewGroup parent);
}
