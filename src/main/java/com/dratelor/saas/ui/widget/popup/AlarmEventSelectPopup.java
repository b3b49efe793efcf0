/*
 * Bottom sheet that lists the events of one category, taken from an EventCategoryBean, as a
 * four-column grid of toggle buttons. selectedEventCodes holds the selection. initData rebuilds
 * the adapter list from the category's events each time it runs, ticking each item whose code is
 * in that set. Tapping an item flips both the item and the set. Reset clears the set and rebuilds
 * the list, and confirm passes a copy of the set to the callback and then dismisses. List items
 * reuse AlarmTypeSelectPopup.SelectItem.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.ui.adapter.AlarmTypeSelectAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 事件类型选择弹窗
 */
public class AlarmEventSelectPopup extends BottomPopupView {

    private Context context;
    private RecyclerView rvEvent;
    private AlarmTypeSelectAdapter eventAdapter;
    private EventCategoryBean eventCategoryBean;
    private String categoryCode;
    /**
     * A set, so duplicate codes collapse and the confirmed list follows hash order, not display
     * order.
     */
    private Set<String> selectedEventCodes = new HashSet<>();
    private SelectCallback callback;

    public AlarmEventSelectPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_alarm_event_select;
    }

    @Override
    public int getMaxHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        // Caps the sheet at 85% of the screen height: 2000 px becomes 1700 px.
        return (int) (metric.heightPixels * 0.85f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initData();
        setListener();
    }

    private void initView() {
        rvEvent = findViewById(R.id.rv_event);

        // 设置4列网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvEvent.setLayoutManager(gridLayoutManager);
        // Starts empty; initData fills it once the category's events are known.
        eventAdapter = new AlarmTypeSelectAdapter(R.layout.item_alarm_type_select_button, new ArrayList<>());
        rvEvent.setAdapter(eventAdapter);
    }

    private void initData() {

        // If the bean or code is null, the category is not found, or it has no events, nothing
        // changes and the adapter keeps its previous list.
        if (eventCategoryBean != null && categoryCode != null) {
            EventCategoryBean.Category category = findCategoryByCode(categoryCode);
            if (category != null) {
                List<EventCategoryBean.Event> events = category.getLinkEventSource();
                if (events != null && !events.isEmpty()) {
                    List<AlarmTypeSelectPopup.SelectItem> items = new ArrayList<>();
                    for (EventCategoryBean.Event event : events) {
                        AlarmTypeSelectPopup.SelectItem item = new AlarmTypeSelectPopup.SelectItem();
                        item.code = event.getCode();
                        item.name = event.getName();
                        // Carries the stored selection into the fresh items, so codes preset
                        // through setSelectedItems show as ticked.
                        item.isSelected = selectedEventCodes.contains(event.getCode());
                        items.add(item);
                    }
                    eventAdapter.setList(items);
                }
            }
        }
    }

    /**
     * Linear search that returns the first category whose code equals the given one, or null when
     * none matches.
     */
    private EventCategoryBean.Category findCategoryByCode(String code) {
        if (eventCategoryBean == null || code == null) {
            return null;
        }
        List<EventCategoryBean.Category> categories = eventCategoryBean.getCategoryList();
        if (categories != null) {
            for (EventCategoryBean.Category category : categories) {
                if (code.equals(category.getCategoryCode())) {
                    return category;
                }
            }
        }
        return null;
    }

    private void setListener() {
        findViewById(R.id.iv_close).setOnClickListener(view -> handleCloseClick(view));

        eventAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));

        findViewById(R.id.btn_reset).setOnClickListener(view -> handleResetClick(view));

        findViewById(R.id.btn_confirm).setOnClickListener(view -> handleConfirmClick(view));
    }

    /**
     * Static forwarders that let outside code trigger each handler on a given popup instance.
     */
    public static void onCloseClick(AlarmEventSelectPopup popup, View view) {
        popup.handleCloseClick(view);
    }

    public static void onItemClick(AlarmEventSelectPopup popup, BaseQuickAdapter adapter, View view, int position) {
        popup.handleItemClick(adapter, view, position);
    }

    public static void onResetClick(AlarmEventSelectPopup popup, View view) {
        popup.handleResetClick(view);
    }

    public static void onConfirmClick(AlarmEventSelectPopup popup, View view) {
        popup.handleConfirmClick(view);
    }

    private void handleCloseClick(View view) {
        dismiss();
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because initData fills the adapter with SelectItem objects only.
        AlarmTypeSelectPopup.SelectItem item = (AlarmTypeSelectPopup.SelectItem) eventAdapter.getItem(position);
        if (item != null) {
            item.isSelected = !item.isSelected;
            if (item.isSelected) {
                selectedEventCodes.add(item.code);
            } else {
                selectedEventCodes.remove(item.code);
            }
            // Redraws just the toggled cell instead of the whole grid.
            eventAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Because the set is emptied first, the rebuilt list comes back with every item unticked. The
     * popup stays open after reset.
     */
    private void handleResetClick(View view) {
        selectedEventCodes.clear();
        initData();
        if (callback != null) {
            callback.onReset();
        }
    }

    private void handleConfirmClick(View view) {
        if (callback != null) {
            // Copies the set so the callback gets its own list; later toggles do not change it.
            List<String> selected = new ArrayList<>(selectedEventCodes);
            callback.onConfirm(selected);
        }
        // Dismisses whether or not a callback is set.
        dismiss();
    }

    /**
     * May be called before onCreate: while eventAdapter is still null, the codes are only stored,
     * and onCreate's initData shows them. After creation, the grid is rebuilt at once. A null list
     * clears the selection.
     */
    public void setSelectedItems(List<String> selectedCodes) {
        selectedEventCodes.clear();
        if (selectedCodes != null) {
            selectedEventCodes.addAll(selectedCodes);
        }
        if (eventAdapter != null) {
            initData();
        }
    }

    /**
     * Main constructor; the bean and category code decide which events initData shows.
     */
    public AlarmEventSelectPopup(Context context, EventCategoryBean eventCategoryBean, String categoryCode, SelectCallback callback) {
        super(context);
        this.context = context;
        this.eventCategoryBean = eventCategoryBean;
        this.categoryCode = categoryCode;
        this.callback = callback;
    }

    /**
     * The popup calls onConfirm with the selected codes and onReset after a reset.
     */
    public interface SelectCallback {
        void onConfirm(List<String> selectedCodes);

        void onReset();

        void onCancel();
    }
}
