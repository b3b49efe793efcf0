/*
 * Shows a bottom sheet that lists alarm statuses in a vertical list and reports the row the user
 * taps. The rows come from the list passed to the constructor. The optional AlarmStatusModel is
 * given to the adapter and also updated on each tap. A tap sends the bean to the SelectCallback,
 * stores its status on the model, redraws the rows and dismisses the popup. onCreate builds the
 * list and the close button once, while onShow redraws the rows on every showing.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmStatusBean;
import com.dratelor.saas.ui.adapter.AlarmStatusPopupAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class AlarmStatusPopup extends BottomPopupView {
    private Context context;
    /**
     * Starts as an empty list, so the context-only constructor gives a popup with no rows.
     */
    private List<AlarmStatusBean> mList = new ArrayList<>();
    private SelectCallback callback;
    private AlarmStatusModel model;
    /**
     * Kept as a field so refreshAdapter can reach it. It stays null until onCreate runs initView,
     * which is why refreshAdapter checks for null.
     */
    private AlarmStatusPopupAdapter adapter;

    public AlarmStatusPopup(Context context) {
        super(context);
        this.context = context;
    }

    public AlarmStatusPopup(Context context, List<AlarmStatusBean> mList) {
        super(context);
        this.context = context;
        this.mList = mList;
    }

    public AlarmStatusPopup(Context context, List<AlarmStatusBean> mList, SelectCallback callback) {
        super(context);
        this.context = context;
        this.mList = mList;
        this.callback = callback;
    }

    public AlarmStatusPopup(Context context, AlarmStatusModel model, List<AlarmStatusBean> mList, SelectCallback callback) {
        super(context);
        this.model = model;
        this.context = context;
        this.callback = callback;
        this.mList = mList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_msg_alarm_type_option;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        setListener();
    }

    private void initView() {
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(UIUtil.getContext()));
        adapter = new AlarmStatusPopupAdapter(
                R.layout.popup_item_alarm_msg_type_option,
                mList,
                model
        );
        rv.setAdapter(adapter);
        adapter.setNewData(mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no callback supplied, a tap does nothing: no status is stored, nothing is
                // redrawn and the popup stays open.
                if (callback != null) {
                    // position indexes mList directly, which matches the rows because this same
                    // list was handed to the adapter.
                    callback.onSelect(mList.get(position));
                    if (model != null) {
                        // The model was also handed to the adapter, and the redraw on the next
                        // line follows this update.
                        model.setSelectStatus(mList.get(position).getStatus());
                    }
                    adapter.notifyDataSetChanged();
                    dismiss();
                }
            }
        });
    }

    private void setListener() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Unlike onCreate, this runs on every showing, so the rows are redrawn from the current
        // list and model each time the popup appears.
        refreshAdapter();
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface SelectCallback {
        void onSelect(AlarmStatusBean bean);
    }
}
