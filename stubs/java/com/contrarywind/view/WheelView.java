// Stand-in for contrarywind WheelView (com.contrarywind.view, not served here): a vertical wheel of
// items (from a WheelAdapter) that is dragged or flung and settles on one item. totalScrollY is the
// offset in px from initPosition; its handler takes 1000 (redraw), 2000 (settle) and 3000 (report the
// selected item to onItemSelectedListener).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public static final int WHAT_INVALIDATE = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;
    private static final int VISIBLE_ITEMS = 7;

    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;
    private WheelAdapter adapter;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private float itemHeight;
    private float lastY;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_INVALIDATE) {
                invalidate();
            } else if (msg.what == WHAT_SMOOTH_SCROLL) {
                smoothScroll(ACTION.FLING);
            } else if (msg.what == WHAT_ITEM_SELECTED) {
                onItemSelected();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(18 * density);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(18 * density);
        paintOuter.setColor(0xFFA8A8A8);
        // The row height is fixed at 40 dp here, while the library works it out from the measured
        // text height times its line-spacing multiplier.
        itemHeight = 40 * density;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        selectedItem = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        int count = adapter.getItemsCount();
        int index = selectedItem % count;
        return index < 0 ? index + count : index;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Stops a running scroll: the wheel stays where it is until it is settled. */
    public void cancelFuture() {
        // The library cancels its scheduled scroll task here; this only drops redraw messages
        // still queued on the handler.
        handler.removeMessages(WHAT_INVALIDATE);
    }

    /** Settles the wheel on the item nearest to the current offset. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        // This settles in one step on the rounded row and ignores the action, where the library
        // animates there over a timer task; for example, totalScrollY 50 with itemHeight 40 rounds
        // to offset 1.
        int offset = Math.round(totalScrollY / itemHeight);
        if (!isLoop) {
            offset = Math.max(-initPosition, Math.min(offset, getItemsCount() - 1 - initPosition));
        }
        totalScrollY = offset * itemHeight;
        selectedItem = initPosition + offset;
        invalidate();
        handler.sendEmptyMessage(WHAT_ITEM_SELECTED);
    }

    protected final void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Items are drawn as flat text in two colours, with none of the library's divider lines,
        // label or curved scaling.
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float scrolled = totalScrollY / itemHeight;
        int first = (int) Math.floor(initPosition + scrolled) - VISIBLE_ITEMS / 2 - 1;
        for (int index = first; index <= first + VISIBLE_ITEMS + 2; index++) {
            int item = index;
            if (isLoop) {
                item = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + (index - initPosition - scrolled) * itemHeight;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(String.valueOf(adapter.getItem(item)), getWidth() / 2f,
                    y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                invalidate();
                break;
            default:
                // There is no fling here: every release or cancel snaps to the nearest row,
                // whereas the library runs a gesture detector that flings and tells a click from a
                // drag.
                smoothScroll(ACTION.DAGGLE);
                break;
        }
        return true;
    }
}
