/*
 * Shows a sectioned adapter in a GridView, with a full-width header row before each section and
 * blank cells that pad each section's last row, while callers keep using their own adapter
 * positions. setAdapter wraps either sectioned adapter kind in HeadersAdapter. Its rebuild turns
 * section sizes into a grid-position map, and click dispatch, setItemChecked and view creation all
 * read that map. The map depends on the column count, so onMeasure rebuilds it whenever the column
 * count changes and then re-applies checked items through the new map. Header cells take one
 * cell's width in the grid but lay their child out across the whole row, and blank cells copy the
 * height of their row's first cell.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带分组头的网格：adapter 为 StickyGridHeadersSimpleAdapter（按 getHeaderId 分组）或
 * StickyGridHeadersBaseAdapter（按组给出数量）时，每组前插入一行整宽的组头，组尾不满一行的用空格补齐。
 * 对外的位置一律是原 adapter 的位置：点击回调和 setItemChecked 都在两种位置间换算，点组头或空格不回调。
 */
public class StickyGridHeadersGridView extends GridView {

    /**
     * Non-null only while the current adapter is one of the two sectioned kinds; every position
     * translation is skipped when it is null.
     */
    private HeadersAdapter mWrapper;
    /**
     * Column count the map was last built with. It starts at 1, matching the map built in the
     * HeadersAdapter constructor, where each header row has no blanks after it.
     */
    private int mColumns = 1;

    public StickyGridHeadersGridView(Context context) {
        super(context);
        init();
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Header rows draw across the empty cells that follow them.
        setClipChildren(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the old wrapper from its delegate so the old adapter's change notices stop
        // rebuilding a map that is no longer shown.
        if (mWrapper != null) {
            mWrapper.release();
            mWrapper = null;
        }
        // Any other adapter is passed through unchanged and mWrapper stays null, so clicks and
        // checks use raw grid positions.
        if (adapter instanceof StickyGridHeadersSimpleAdapter || adapter instanceof StickyGridHeadersBaseAdapter) {
            mWrapper = new HeadersAdapter(adapter);
            super.setAdapter(mWrapper);
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        // A null listener is cleared directly instead of being wrapped.
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mWrapper is read at click time, not at registration, so the listener follows
                // later setAdapter calls.
                if (mWrapper == null) {
                    listener.onItemClick(parent, view, position, id);
                    return;
                }
                // Header and blank cells translate to -1 and are dropped. The id passed on comes
                // from the caller's adapter at the translated position.
                int itemPosition = mWrapper.toItemPosition(position);
                if (itemPosition >= 0) {
                    listener.onItemClick(parent, view, itemPosition, mWrapper.mDelegate.getItemId(itemPosition));
                }
            }
        });
    }

    /**
     * Takes the position in the caller's adapter.
     */
    @Override
    public void setItemChecked(int position, boolean value) {
        // The caller's item position is looked up in the map. Positions with no grid cell are
        // ignored.
        if (mWrapper != null) {
            int gridPosition = mWrapper.toGridPosition(position);
            if (gridPosition < 0) {
                return;
            }
            super.setItemChecked(gridPosition, value);
        } else {
            super.setItemChecked(position, value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Values below 1 are clamped to 1 so the modulo in rebuild and getView never divides by
        // zero.
        int columns = getNumColumns();
        if (columns < 1) {
            columns = 1;
        }
        if (columns != mColumns) {
            // Checks are kept by grid position: they are read as items before the map changes.
            SparseBooleanArray checked = getCheckedItemPositions();
            List<Integer> checkedItems = new ArrayList<>();
            for (int i = 0; mWrapper != null && checked != null && i < checked.size(); i++) {
                int item = mWrapper.toItemPosition(checked.keyAt(i));
                if (checked.valueAt(i) && item >= 0) {
                    checkedItems.add(item);
                }
            }
            // Order matters: mColumns must change before rebuild, and rebuild must run before
            // setItemChecked translates through the new map. For a section of 3 items, 2 columns
            // give header, blank, 0, 1, 2, blank, with item 2 at grid 4. With 3 columns the map is
            // header, blank, blank, 0, 1, 2, with item 2 at grid 5.
            mColumns = columns;
            if (mWrapper != null) {
                mWrapper.rebuild();
                mWrapper.notifyDataSetChanged();
                if (checked != null) {
                    // Drops the stale grid-position checks before each saved item is checked again
                    // at its new grid position.
                    clearChoices();
                    for (int item : checkedItems) {
                        setItemChecked(item, true);
                    }
                }
            }
        }
    }

    /**
     * Rows of the grid: each section is a header cell, (columns - 1) blank cells, the section's
     * items and blank cells up to the end of the last row.
     */
    private class HeadersAdapter extends BaseAdapter {

        static final int TYPE_ITEM = 0;
        static final int TYPE_HEADER = 1;
        static final int TYPE_FILLER = 2;

        /**
         * Caller's adapter, always one of the two sectioned interfaces; item data, ids, enabled
         * state and item views come from it.
         */
        final ListAdapter mDelegate;
        /** For each grid position: item position, or -1 - section index for headers, or Integer.MIN_VALUE for blanks */
        final List<Integer> mMap = new ArrayList<>();
        /** First item position of each section */
        final List<Integer> mSectionStarts = new ArrayList<>();

        /**
         * Each delegate change rebuilds the map before forwarding the notice, so the grid never
         * reads a map sized for old data.
         */
        final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                rebuild();
                notifyDataSetInvalidated();
            }
        };

        /**
         * Registration made here is undone only by release, which setAdapter calls when it
         * replaces the wrapper.
         */
        HeadersAdapter(ListAdapter delegate) {
            mDelegate = delegate;
            mDelegate.registerDataSetObserver(mObserver);
            rebuild();
        }

        void release() {
            mDelegate.unregisterDataSetObserver(mObserver);
        }

        /**
         * Works in two passes: first it collects each section's start and count from whichever
         * interface the delegate has, then it lays the sections out cell by cell in mMap.
         */
        void rebuild() {
            mMap.clear();
            mSectionStarts.clear();
            List<Integer> counts = new ArrayList<>();
            if (mDelegate instanceof StickyGridHeadersBaseAdapter) {
                StickyGridHeadersBaseAdapter base = (StickyGridHeadersBaseAdapter) mDelegate;
                int start = 0;
                // Sections are taken to be consecutive, so starts are running sums: counts 3 and 2
                // give starts 0 and 3.
                for (int h = 0; h < base.getNumHeaders(); h++) {
                    mSectionStarts.add(start);
                    counts.add(base.getCountForHeader(h));
                    start += base.getCountForHeader(h);
                }
            } else {
                StickyGridHeadersSimpleAdapter simple = (StickyGridHeadersSimpleAdapter) mDelegate;
                int count = simple.getCount();
                for (int i = 0; i < count; i++) {
                    // A section begins wherever the header id differs from the previous item's, so
                    // equal ids split by another id form separate sections. Ids A, A, B, A give
                    // starts 0, 2, 3 with counts 2, 1, 1.
                    if (i == 0 || simple.getHeaderId(i) != simple.getHeaderId(i - 1)) {
                        mSectionStarts.add(i);
                        counts.add(0);
                    }
                    // Each item adds one to the count of the most recently opened section.
                    counts.set(counts.size() - 1, counts.get(counts.size() - 1) + 1);
                }
            }
            for (int s = 0; s < mSectionStarts.size(); s++) {
                // Headers are stored as -1 - s, so section 0 is -1. This keeps every non-item
                // entry negative and lets toItemPosition reject all of them with one test.
                mMap.add(-1 - s);
                for (int c = 1; c < mColumns; c++) {
                    mMap.add(Integer.MIN_VALUE);
                }
                int start = mSectionStarts.get(s);
                int count = counts.get(s);
                for (int i = 0; i < count; i++) {
                    mMap.add(start + i);
                }
                // With 3 columns and 4 items, rest is 1 and two blanks follow, so the section
                // takes 9 cells. A full last row, or an empty section, gives rest 0 and adds no
                // blanks.
                int rest = count % mColumns;
                if (rest != 0) {
                    for (int c = rest; c < mColumns; c++) {
                        mMap.add(Integer.MIN_VALUE);
                    }
                }
            }
        }

        int toItemPosition(int gridPosition) {
            if (gridPosition < 0 || gridPosition >= mMap.size()) {
                return -1;
            }
            int value = mMap.get(gridPosition);
            return value >= 0 ? value : -1;
        }

        /**
         * Linear scan that returns the first grid index holding this value, or -1 if none does.
         */
        int toGridPosition(int itemPosition) {
            for (int i = 0; i < mMap.size(); i++) {
                if (mMap.get(i) == itemPosition) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            // Counts headers and blanks as well as items.
            return mMap.size();
        }

        @Override
        public Object getItem(int position) {
            int item = toItemPosition(position);
            return item >= 0 ? mDelegate.getItem(item) : null;
        }

        @Override
        public long getItemId(int position) {
            int item = toItemPosition(position);
            return item >= 0 ? mDelegate.getItemId(item) : -1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header and blank cells are disabled through isEnabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int item = toItemPosition(position);
            // Headers and blanks are never enabled, so the grid does not click or select them;
            // items follow the delegate.
            return item >= 0 && mDelegate.isEnabled(item);
        }

        @Override
        public int getViewTypeCount() {
            // Two extra types follow the delegate's own types, so recycled header and blank views
            // return to getView as the right class. A delegate with 1 type gives items type 0,
            // headers type 1 and blanks type 2.
            return mDelegate.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int value = mMap.get(position);
            int base = mDelegate.getViewTypeCount();
            if (value >= 0) {
                return mDelegate.getItemViewType(value);
            }
            // Header values are negative but never MIN_VALUE, so they take the base type.
            return value == Integer.MIN_VALUE ? base + 1 : base;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int value = mMap.get(position);
            if (value >= 0) {
                return mDelegate.getView(value, convertView, parent);
            }
            if (value == Integer.MIN_VALUE) {
                FillerView filler = convertView instanceof FillerView ? (FillerView) convertView : new FillerView(getContext());
                // The first cell of the row decides the height of the blanks in it.
                filler.mRowStart = position - position % mColumns;
                return filler;
            }
            // Decodes the section from the stored value, for example -3 gives section 2.
            int section = -1 - value;
            HeaderContainer container = convertView instanceof HeaderContainer
                    ? (HeaderContainer) convertView : new HeaderContainer(getContext());
            // The container's current child is handed to the delegate as its convertView so it can
            // be reused.
            View old = container.getChildCount() > 0 ? container.getChildAt(0) : null;
            View header;
            // The base adapter is asked by section index, and the simple adapter by the section's
            // first item position.
            if (mDelegate instanceof StickyGridHeadersBaseAdapter) {
                header = ((StickyGridHeadersBaseAdapter) mDelegate).getHeaderView(section, old, container);
            } else {
                header = ((StickyGridHeadersSimpleAdapter) mDelegate).getHeaderView(mSectionStarts.get(section), old, container);
            }
            // The child is swapped only when the delegate returns a different view, so a reused
            // header stays attached.
            if (header != old) {
                container.removeAllViews();
                container.addView(header);
            }
            return container;
        }

        /**
         * Cell width in the grid, but its header child is laid out across the whole row.
         */
        private class HeaderContainer extends FrameLayout {
            HeaderContainer(Context context) {
                super(context);
                // Lets the row-wide child draw past this cell's bounds.
                setClipChildren(false);
            }

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The cell reports only its own width, so the grid places it like any other cell,
                // but the child is measured at the grid's inner width.
                int cellWidth = MeasureSpec.getSize(widthMeasureSpec);
                int rowWidth = StickyGridHeadersGridView.this.getWidth()
                        - StickyGridHeadersGridView.this.getPaddingLeft()
                        - StickyGridHeadersGridView.this.getPaddingRight();
                // Before the grid's first layout its width is 0, so the header falls back to cell
                // width.
                if (rowWidth <= 0) {
                    rowWidth = cellWidth;
                }
                int height = 0;
                if (getChildCount() > 0) {
                    View child = getChildAt(0);
                    ViewGroup.LayoutParams lp = child.getLayoutParams();
                    // A fixed layout height is applied exactly. Otherwise the child picks its own
                    // height, and with no child the cell is 0 tall.
                    int childHeightSpec = lp != null && lp.height > 0
                            ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    child.measure(MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.EXACTLY), childHeightSpec);
                    height = child.getMeasuredHeight();
                }
                setMeasuredDimension(cellWidth, height);
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                if (getChildCount() > 0) {
                    View child = getChildAt(0);
                    // The child sits at the cell's top-left at its full row width and covers the
                    // blank cells to its right.
                    child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                }
            }
        }

        /**
         * Blank cell, as tall as the first cell of its row (the header or the row's first item),
         * since the grid starts the next row below the last cell of this one.
         */
        private class FillerView extends View {
            /**
             * Grid position of the first cell in this blank's row, set by getView before the view
             * is returned.
             */
            int mRowStart;

            FillerView(Context context) {
                super(context);
            }

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int height = 0;
                // Converts the grid position to a child index by subtracting the first visible
                // position. If that cell isn't attached, or is this view, the height stays 0.
                View first = StickyGridHeadersGridView.this.getChildAt(mRowStart - getFirstVisiblePosition());
                if (first != null && first != this) {
                    height = first.getMeasuredHeight();
                }
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
            }
        }
    }
}
