/*
 * Shows a bottom sheet that lists alarm types in a vertical list and reports the row the user
 * taps. The rows come from the list passed to the constructor. An optional AlarmTypeModel is given
 * to the adapter and receives the chosen id. A tap sends the bean to the SelectCallback, writes
 * its id into the model, redraws the rows and closes the popup. Unlike the status popup, the
 * adapter here is a local of initView, so the rows are not redrawn when the popup is shown again.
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
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.ui.adapter.MessageAlarmTypePopupAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class AlarmTypePopup extends BottomPopupView {
    private Context context;
    /**
     * Defaults to an empty list, so the constructors without a list show no rows.
     */
    private List<AlarmTypeBean> mList = new ArrayList<>();
    private SelectCallback callback;
    /**
     * Stays null unless the four-argument constructor is used, and then the tap handler skips the
     * id update.
     */
    private AlarmTypeModel model;

    public AlarmTypePopup(Context context) {
        super(context);
        this.context = context;
    }

    public AlarmTypePopup(Context context, List<AlarmTypeBean> mList) {
        super(context);
        this.context = context;
        this.mList = mList;
    }

    public AlarmTypePopup(Context context, List<AlarmTypeBean> mList, SelectCallback callback) {
        super(context);
        this.context = context;
        this.mList = mList;
        this.callback = callback;
    }

    public AlarmTypePopup(Context context, List<AlarmTypeBean> mList, AlarmTypeModel model, SelectCallback callback) {
        super(context);
        this.context = context;
        this.mList = mList;
        this.callback = callback;
        this.model = model;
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
        MessageAlarmTypePopupAdapter adapter = new MessageAlarmTypePopupAdapter(
                R.layout.popup_item_alarm_msg_type_option,
                mList,
                model
        );
        rv.setAdapter(adapter);
        adapter.setNewData(mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                // Without a callback the tap is ignored entirely and the popup stays open.
                if (callback != null) {
                    callback.onSelect(mList.get(position));
                    if (model != null) {
                        // The id is written before the redraw on the next line, and the same model
                        // was passed to the adapter's constructor.
                        model.setId(mList.get(position).getId());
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

    public interface SelectCallback {
        void onSelect(AlarmTypeBean bean);
    }
}
