/*
 * Bottom sheet for picking alarm types in two linked multi-select grids of four columns each:
 * categories above and event sources below, both built from one EventCategoryBean. The chosen
 * codes live in selectedCategoryCodes and selectedEventCodes, and each SelectItem row keeps its
 * own isSelected flag; every tap updates the set and the row together. Each category's
 * linkEventSource list drives the linkage. Ticking a category ticks all its linked sources, and
 * ticking a source ticks the first category that lists it. Unticking the last ticked source of a
 * category unticks that category. Confirm hands copies of both sets to the SelectCallback.
 * setSelectedItems and setEventCategoryBean may be called before or after onCreate, since each
 * rebuilds rows only once the views exist.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 告警类型选择弹窗
 * 支持二级多选：事件分类（一级）+ 事件来源（二级）
 */
public class AlarmTypeSelectPopup extends BottomPopupView {

    private Context context;
    /**
     * Source of both grids and of every lookup. While it is null, the grids stay empty and no
     * linkage happens.
     */
    private EventCategoryBean eventCategoryBean; // 事件分类数据
    private SelectCallback callback;
    private RecyclerView rvCategory; // 二级分类(一级)
    private RecyclerView rvEvent; // 二级事件(来源)
    private AlarmTypeSelectAdapter categoryAdapter;
    private AlarmTypeSelectAdapter eventAdapter;
    private TextView tvCategoryCollapse;
    private ImageView ivCategoryCollapse;
    private View llCategoryContainer;
    /**
     * Both the text and the arrow flip this flag. Because it starts true, the first tap on either
     * one hides the category container.
     */
    private boolean isCategoryExpanded = true; // 分类是否展开，默认展开
    // 选中的数据集合
    private Set<String> selectedCategoryCodes = new HashSet<>(); // 选中的分类
    /**
     * Confirm returns these sets, not the row flags, and initData rebuilds the flags from them. A
     * HashSet keeps no order, so the confirmed lists come out in no set order.
     */
    private Set<String> selectedEventCodes = new HashSet<>(); // 选中的来源
    // 标记用户是否进行过手动操作
    private boolean hasManualOperation = false;

    /**
     * Without a bean the grids stay empty until setEventCategoryBean supplies one.
     */
    public AlarmTypeSelectPopup(Context context) {
        super(context);
        this.context = context;
    }

    public AlarmTypeSelectPopup(Context context, EventCategoryBean eventCategoryBean, SelectCallback callback) {
        super(context);
        this.context = context;
        this.eventCategoryBean = eventCategoryBean;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_alarm_type_select;
    }

    @Override
    public int getMaxHeight() {
        // 设置最大高度为屏幕高度的85%
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        // On a display whose heightPixels is 2400, this returns (int) (2400 * 0.85f) = 2040, so
        // the sheet never grows past that height.
        return (int) (screenHeight * 0.85f);
    }

    @Override
    public void onCreate() {
        // The order matters: initView creates both adapters before initData fills them and before
        // setListener attaches click handlers to them. Either later step would hit null adapters
        // if it ran first.
        super.onCreate();
        initView();
        initData();
        setListener();
    }

    private void initView() {
        rvCategory = findViewById(R.id.rv_category);
        rvEvent = findViewById(R.id.rv_event);
        tvCategoryCollapse = findViewById(R.id.tv_category_collapse);
        llCategoryContainer = findViewById(R.id.ll_category_container);
        ivCategoryCollapse = findViewById(R.id.iv_category_collapse);

        // 二级分类表格布局(4列)
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(getContext(), 4);
        rvCategory.setLayoutManager(categoryLayoutManager);
        // Both adapters start with empty lists, which initData replaces whenever the bean has
        // data.
        categoryAdapter = new AlarmTypeSelectAdapter(R.layout.item_alarm_type_select_button, new ArrayList<>());
        rvCategory.setAdapter(categoryAdapter);

        // 二级事件来源表格布局(4列)
        GridLayoutManager eventLayoutManager = new GridLayoutManager(getContext(), 4);
        rvEvent.setLayoutManager(eventLayoutManager);
        eventAdapter = new AlarmTypeSelectAdapter(R.layout.item_alarm_type_select_button, new ArrayList<>());
        rvEvent.setAdapter(eventAdapter);
    }

    private void initData() {
        // Each call builds fresh SelectItem rows, taking each flag from the selection sets. For
        // example, with categories A and B and selectedCategoryCodes = {B}, row A comes out
        // unticked and row B ticked. A null or empty list leaves that grid's current rows
        // untouched.
        if (eventCategoryBean != null) {
            // 设置二级分类数据 (categoryList)
            List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
            if (categoryList != null && !categoryList.isEmpty()) {
                List<SelectItem> categoryItems = new ArrayList<>();
                for (EventCategoryBean.Category category : categoryList) {
                    SelectItem item = new SelectItem();
                    item.code = category.getCategoryCode();
                    item.name = category.getCategoryName();
                    item.isSelected = selectedCategoryCodes.contains(category.getCategoryCode());
                    categoryItems.add(item);
                }
                categoryAdapter.setList(categoryItems);
            }

            // 设置二级事件来源数据 (eventSourceList)
            List<EventCategoryBean.Event> eventSourceList = eventCategoryBean.getEventSourceList();
            if (eventSourceList != null && !eventSourceList.isEmpty()) {
                List<SelectItem> eventItems = new ArrayList<>();
                for (EventCategoryBean.Event event : eventSourceList) {
                    SelectItem item = new SelectItem();
                    item.code = event.getCode();
                    item.name = event.getName();
                    item.isSelected = selectedEventCodes.contains(event.getCode());
                    eventItems.add(item);
                }
                eventAdapter.setList(eventItems);
            }
        }
    }

    private void setListener() {
        // The close and collapse handlers only change the view. The selection sets are left as
        // they are, and closing does not call the callback.
        findViewById(R.id.iv_close).setOnClickListener(this::handleCloseClick);

        tvCategoryCollapse.setOnClickListener(this::handleCollapseToggleClick);

        ivCategoryCollapse.setOnClickListener(this::handleCategoryCollapseClick);

        // 二级分类点击事件
        categoryAdapter.setOnItemClickListener(this::handleCategoryItemClick);

        // 二级事件来源点击事件
        eventAdapter.setOnItemClickListener(this::handleEventItemClick);

        // 重置按钮
        findViewById(R.id.btn_reset).setOnClickListener(this::handleResetClick);

        // 确定按钮
        findViewById(R.id.btn_confirm).setOnClickListener(this::handleConfirmClick);
    }

    /**
     * These static forwarders run the private handlers on a given popup instance, with the same
     * effects as the matching taps.
     */
    public static void onCloseClick(AlarmTypeSelectPopup popup, View view) {
        popup.handleCloseClick(view);
    }

    public static void onCollapseToggleClick(AlarmTypeSelectPopup popup, View view) {
        popup.handleCollapseToggleClick(view);
    }

    public static void onCategoryCollapseClick(AlarmTypeSelectPopup popup, View view) {
        popup.handleCategoryCollapseClick(view);
    }

    public static void onResetClick(AlarmTypeSelectPopup popup, View view) {
        popup.handleResetClick(view);
    }

    public static void onConfirmClick(AlarmTypeSelectPopup popup, View view) {
        popup.handleConfirmClick(view);
    }

    public static void onCategoryItemClick(AlarmTypeSelectPopup popup, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        popup.handleCategoryItemClick(adapter, view, position);
    }

    public static void onEventItemClick(AlarmTypeSelectPopup popup, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        popup.handleEventItemClick(adapter, view, position);
    }

    private void handleCloseClick(View view) {
        dismiss();
    }

    private void handleCollapseToggleClick(View view) {
        // GONE takes the container out of the layout, so the sheet shrinks while the categories
        // are hidden. The label and arrow switch between the collapse and expand resources.
        isCategoryExpanded = !isCategoryExpanded;
        if (isCategoryExpanded) {
            llCategoryContainer.setVisibility(View.VISIBLE);
            tvCategoryCollapse.setText(context.getString(R.string.alarm_type_select_collapse));
            ivCategoryCollapse.setImageResource(R.drawable.icon_shouqi);
        } else {
            llCategoryContainer.setVisibility(View.GONE);
            tvCategoryCollapse.setText(context.getString(R.string.alarm_type_select_expand));
            ivCategoryCollapse.setImageResource(R.drawable.icon_zhankai);
        }
    }

    private void handleCategoryCollapseClick(View view) {
        // Flips the same flag and applies the same three view changes as the text toggle, so the
        // text and arrow always agree.
        isCategoryExpanded = !isCategoryExpanded;
        if (isCategoryExpanded) {
            llCategoryContainer.setVisibility(View.VISIBLE);
            tvCategoryCollapse.setText(context.getString(R.string.alarm_type_select_collapse));
            ivCategoryCollapse.setImageResource(R.drawable.icon_shouqi);
        } else {
            llCategoryContainer.setVisibility(View.GONE);
            tvCategoryCollapse.setText(context.getString(R.string.alarm_type_select_expand));
            ivCategoryCollapse.setImageResource(R.drawable.icon_zhankai);
        }
    }

    /**
     * 处理二级分类点击 - 处理关联事件来源
     */
    private void handleCategoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from categoryAdapter, not from the listener's adapter argument. The flag
        // flips first, and then the set and the linked sources follow its new value. Example:
        // category C links e1 and e2. Ticking C adds C, e1 and e2 and ticks all three rows.
        // Unticking C removes all three, even a source that was ticked by hand before.
        SelectItem item = (SelectItem) categoryAdapter.getItem(position);
        if (item != null) {
            // 标记用户进行了手动操作
            hasManualOperation = true;
            // 切换选中状态
            item.isSelected = !item.isSelected;
            if (item.isSelected) {
                // 选中分类，添加到选中集合
                selectedCategoryCodes.add(item.code);
                // 选中所有关联的事件来源
                selectLinkedEvents(item.code);
            } else {
                // 取消选中分类，从选中集合移除
                selectedCategoryCodes.remove(item.code);
                // 取消选中所有关联的事件来源
                unselectLinkedEvents(item.code);
            }
            // Only this row is redrawn here. The linked source rows are redrawn one by one inside
            // updateEventItemSelection.
            categoryAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 处理二级事件来源点击 - 处理分类联动
     */
    private void handleEventItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Example: category C links e1 and e2, and nothing is ticked. Ticking e1 adds e1 and C.
        // Ticking e2 adds only e2. Unticking e1 keeps C because e2 is still ticked. Unticking e2
        // then removes C as well.
        SelectItem item = (SelectItem) eventAdapter.getItem(position);
        if (item != null) {
            // 标记用户进行了手动操作
            hasManualOperation = true;
            // 切换选中状态
            item.isSelected = !item.isSelected;
            if (item.isSelected) {
                // 选中事件来源，添加到选中集合
                selectedEventCodes.add(item.code);
                // 找到事件来源所属的分类，并选中该分类
                selectParentCategoryIfNeeded(item.code);
            } else {
                // 取消选中事件来源，从选中集合移除
                selectedEventCodes.remove(item.code);
                // 检查是否需要取消选中分类
                unselectParentCategoryIfNeeded(item.code);
            }
            eventAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 选中与分类关联的所有事件来源
     */
    private void selectLinkedEvents(String categoryCode) {
        // Only codes not yet in the set are added and redrawn, so rows that are already ticked get
        // no extra notify.
        List<String> linkedEventCodes = getLinkedEventCodes(categoryCode);
        for (String eventCode : linkedEventCodes) {
            if (!selectedEventCodes.contains(eventCode)) {
                selectedEventCodes.add(eventCode);
                // 更新事件来源Adapter的选中状态
                updateEventItemSelection(eventCode, true);
            }
        }
    }

    /**
     * 取消选中与分类关联的所有事件来源
     */
    private void unselectLinkedEvents(String categoryCode) {
        // Removes only codes that are currently in the set, so rows that are already unticked are
        // not redrawn.
        List<String> linkedEventCodes = getLinkedEventCodes(categoryCode);
        for (String eventCode : linkedEventCodes) {
            if (selectedEventCodes.contains(eventCode)) {
                selectedEventCodes.remove(eventCode);
                // 更新事件来源Adapter的选中状态
                updateEventItemSelection(eventCode, false);
            }
        }
    }

    /**
     * 当选中事件来源时，如果其所属分类未选中，则选中该分类
     */
    private void selectParentCategoryIfNeeded(String eventCode) {
        // 找到该事件来源所属的分类
        EventCategoryBean.Category category = findCategoryByEventCode(eventCode);
        // When several categories list this source, only the first one found is ticked. A source
        // listed by no category ticks nothing.
        if (category != null && category.getCategoryCode() != null) {
            String categoryCode = category.getCategoryCode();

            // 如果分类未选中，则添加到选中集合
            if (!selectedCategoryCodes.contains(categoryCode)) {
                selectedCategoryCodes.add(categoryCode);
                // 更新分类Adapter的选中状态
                updateCategoryItemSelection(categoryCode, true);
            }
        }
    }

    /**
     * 当取消选中事件来源时，如果该分类下没有其他来源被选中，则取消选中分类
     */
    private void unselectParentCategoryIfNeeded(String eventCode) {
        // 找到该事件来源所属的分类
        EventCategoryBean.Category category = findCategoryByEventCode(eventCode);
        if (category != null && category.getCategoryCode() != null) {
            String categoryCode = category.getCategoryCode();

            // 获取该分类下的所有事件来源编码
            List<String> linkedEventCodes = getLinkedEventCodes(categoryCode);

            // 检查是否还有其他事件来源被选中
            boolean hasAnyLinkedEventSelected = false;
            for (String linkedEventCode : linkedEventCodes) {
                if (!linkedEventCode.equals(eventCode) && selectedEventCodes.contains(linkedEventCode)) {
                    hasAnyLinkedEventSelected = true;
                    break;
                }
            }

            // 如果该分类下没有其他事件来源被选中，则取消选中分类
            if (!hasAnyLinkedEventSelected && selectedCategoryCodes.contains(categoryCode)) {
                selectedCategoryCodes.remove(categoryCode);
                // 更新分类Adapter的选中状态
                updateCategoryItemSelection(categoryCode, false);
            }
        }
    }

    /**
     * 根据分类编码获取关联的所有事件来源编码
     */
    private List<String> getLinkedEventCodes(String categoryCode) {
        // Returns an empty list for an unknown code or a category without links, so callers simply
        // loop zero times. Null codes are dropped here, which keeps the equals calls on these
        // codes, as in unselectParentCategoryIfNeeded, free of nulls.
        List<String> linkedEventCodes = new ArrayList<>();
        EventCategoryBean.Category category = findCategoryByCode(categoryCode);
        if (category != null && category.getLinkEventSource() != null) {
            for (EventCategoryBean.Event event : category.getLinkEventSource()) {
                if (event.getCode() != null) {
                    linkedEventCodes.add(event.getCode());
                }
            }
        }
        return linkedEventCodes;
    }

    /**
     * 根据分类编码查找分类
     */
    private EventCategoryBean.Category findCategoryByCode(String categoryCode) {
        // Linear scan that returns the first category whose code matches. A null code or a missing
        // list gives null.
        if (eventCategoryBean != null && categoryCode != null && eventCategoryBean.getCategoryList() != null) {
            for (EventCategoryBean.Category category : eventCategoryBean.getCategoryList()) {
                if (categoryCode.equals(category.getCategoryCode())) {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * 根据事件来源编码查找所属分类
     */
    private EventCategoryBean.Category findCategoryByEventCode(String eventCode) {
        // Nested scan over every category's linked sources, so the cost grows with categories
        // times links. The first category that contains the code wins.
        if (eventCategoryBean != null && eventCode != null && eventCategoryBean.getCategoryList() != null) {
            // 遍历所有分类，检查每个分类的 linkEventSource 中是否包含该事件来源编码
            for (EventCategoryBean.Category category : eventCategoryBean.getCategoryList()) {
                if (category.getLinkEventSource() != null) {
                    // 在该分类的 linkEventSource 列表中查找事件来源编码
                    for (EventCategoryBean.Event event : category.getLinkEventSource()) {
                        if (eventCode.equals(event.getCode())) {
                            // 找到匹配的事件来源，返回其所属的分类
                            return category;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 更新分类Item选中状态
     */
    private void updateCategoryItemSelection(String categoryCode, boolean isSelected) {
        // Updates only the first row with this code and redraws just that position. A code with no
        // row in the grid changes only the set.
        if (categoryAdapter != null) {
            List<?> items = categoryAdapter.getData();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    SelectItem item = (SelectItem) items.get(i);
                    if (item != null && categoryCode.equals(item.code)) {
                        item.isSelected = isSelected;
                        categoryAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 更新事件来源Item选中状态
     */
    private void updateEventItemSelection(String eventCode, boolean isSelected) {
        // Callers pass codes from getLinkedEventCodes or from tapped rows, so eventCode is
        // expected to be non-null here.
        if (eventAdapter != null) {
            List<?> items = eventAdapter.getData();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    SelectItem item = (SelectItem) items.get(i);
                    if (item != null && eventCode.equals(item.code)) {
                        item.isSelected = isSelected;
                        eventAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The rows are rebuilt after clearing, so every tile shows unticked while the popup stays
     * open. hasManualOperation is left as it is.
     */
    private void handleResetClick(View view) {
        // 清空所有选中
        selectedCategoryCodes.clear();
        selectedEventCodes.clear();
        // 刷新显示
        initData();
        if (callback != null) {
            callback.onReset();
        }
    }

    /**
     * The sets are copied into new lists, so the callback's lists are separate from the sets
     * themselves. The popup dismisses even when no callback is set.
     */
    private void handleConfirmClick(View view) {
        if (callback != null) {
            List<String> selectedCategoryCodesList = new ArrayList<>(selectedCategoryCodes);
            List<String> selectedEventCodesList = new ArrayList<>(selectedEventCodes);
            callback.onConfirm(selectedCategoryCodesList, selectedEventCodesList);
        }
        dismiss();
    }

    /**
     * 设置选中的分类和事件来源
     */
    public void setSelectedItems(List<String> categoryCodes, List<String> eventCodes) {
        // 先清空之前的选择
        selectedCategoryCodes.clear();
        // Replaces the current selection rather than merging with it. Parent lookups need the
        // bean, so if this is called before a bean is set, no categories are derived from
        // eventCodes. Example: eventCodes [e1] with e1 listed by C, and categoryCodes [D], give
        // categories {C, D} and events {e1}. The sources linked to D are not ticked, unlike when D
        // is tapped.
        selectedEventCodes.clear();

        // 重置手动操作标记
        hasManualOperation = false;

        // 先设置事件编码
        if (eventCodes != null) {
            // Copies every given code, including codes that no row shows. Those codes still come
            // back from confirm.
            selectedEventCodes.addAll(eventCodes);
            
            // 根据事件编码反向查找并选中对应的父分类（一级分类）
            for (String eventCode : eventCodes) {
                EventCategoryBean.Category category = findCategoryByEventCode(eventCode);
                if (category != null && category.getCategoryCode() != null) {
                    String categoryCode = category.getCategoryCode();
                    // 添加对应的父分类编码，避免重复添加
                    if (!selectedCategoryCodes.contains(categoryCode)) {
                        selectedCategoryCodes.add(categoryCode);
                    }
                }
            }
        }

        // 再处理已选分类（仅当传入的分类列表不为空时尝试加入）
        if (categoryCodes != null) {
            for (String code : categoryCodes) {
                if (!selectedCategoryCodes.contains(code)) {
                    selectedCategoryCodes.add(code);
                }
            }
        }

    // 刷新数据以反映选中状态（只在 adapter 已经初始化后才刷新）
    if (categoryAdapter != null && eventAdapter != null) {
        // The adapters exist only after onCreate. Before that, onCreate's own initData call reads
        // these sets, so the selection still shows.
        initData();
    }
    }

    /**
     * 设置事件来源数据
     */
    public void setEventCategoryBean(EventCategoryBean eventCategoryBean) {
        // The views exist only after initView. If this is called earlier, the new bean is shown
        // once onCreate runs initData.
        this.eventCategoryBean = eventCategoryBean;

        // 如果 Adapter 已经初始化，立即刷新数据
        if (rvCategory != null && rvEvent != null) {
            initData();
        }
    }

    /**
     * 检查是否进行了手动操作
     *
     * @return true 表示用户进行了手动操作，false 表示用户没有进行手动操作
     */
    public boolean hasManualOperation() {
        // Becomes true after any tap on a category or source row. Only setSelectedItems sets it
        // back to false; reset does not.
        return hasManualOperation;
    }

    /**
     * onConfirm receives copies of both code sets, and onReset runs after the sets are cleared and
     * the rows rebuilt.
     */
    public interface SelectCallback {
        void onConfirm(List<String> categoryCodes, List<String> eventCodes);

        void onReset();

        void onCancel();
    }

    /**
     * 选择项数据类
     */
    public static class SelectItem {
        /**
         * code is the key matched against the selection sets, and isSelected mirrors whether code
         * is in the set for its grid.
         */
        public String code;
        public String name;
        public boolean isSelected;
    }
}
