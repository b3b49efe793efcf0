/*
 * Bottom sheet listing alarm types for cloud record playback, reporting the one tapped through
 * CloudRecordTypeCallback. onCreate puts a fixed "all" option first, then the supplied options
 * that have a name, keeping the first option for each alarm type code. It marks as checked every
 * row whose name equals the chosen option, defaulting to "all". CloudRecordTypeBinder draws the
 * rows using the single layout from CloudRecordTypeLayout2. CloudRecordTypeClickHandler closes the
 * popup and calls back when a row is tapped.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.ui.widget.popup.callback.CloudRecordTypeCallback;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class CloudRecordTypePopup extends BottomPopupView {
    /**
     * Must be non-null when onCreate runs, since it is iterated there. onCreate overwrites the
     * check flag on these same option objects.
     */
    private List<RecordPlaybackTypeOption> datas;
    private CloudRecordTypeCallback mCallBack;
    /**
     * Matched by name, not by identity. onCreate replaces null with the "all" option, so
     * getCheckBean returns that option afterwards.
     */
    private RecordPlaybackTypeOption checkBean;

    public CloudRecordTypePopup(Context context, RecordPlaybackTypeOption checkBean,
            List<RecordPlaybackTypeOption> datas, CloudRecordTypeCallback callBack) {
        super(context);
        this.checkBean = checkBean;
        this.datas = datas;
        this.mCallBack = callBack;
    }

    // Default-argument constructor: bit 2 of the mask means no checkBean was given
    public CloudRecordTypePopup(Context context, RecordPlaybackTypeOption checkBean,
            List<RecordPlaybackTypeOption> datas, CloudRecordTypeCallback callBack, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : checkBean, datas, callBack);
    }

    public final List<RecordPlaybackTypeOption> getDatas() {
        return datas;
    }

    public final void setDatas(List<RecordPlaybackTypeOption> datas) {
        this.datas = datas;
    }

    public final CloudRecordTypeCallback getMCallBack() {
        return mCallBack;
    }

    public final void setMCallBack(CloudRecordTypeCallback mCallBack) {
        this.mCallBack = mCallBack;
    }

    public final RecordPlaybackTypeOption getCheckBean() {
        return checkBean;
    }

    public final void setCheckBean(RecordPlaybackTypeOption checkBean) {
        this.checkBean = checkBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View ivClose = (ImageView) findViewById(R.id.iv_close);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        ivClose.setOnClickListener(v -> dismiss());

        List<RecordPlaybackTypeOption> list = new ArrayList<>();
        String allTypeName = getContext().getString(R.string.newplayback_all_alarm_type);
        // A new "all" option is made on each onCreate, and its name comes from a string resource.
        RecordPlaybackTypeOption allOption = new RecordPlaybackTypeOption("-9991", allTypeName, "all");
        list.add(allOption);

        // keep only named types, one per alarm type code
        List<RecordPlaybackTypeOption> namedOptions = new ArrayList<>();
        for (RecordPlaybackTypeOption option : datas) {
            if (!TextUtils.isEmpty(option.getAlarmTypeName())) {
                namedOptions.add(option);
            }
        }
        // HashSet.add returns false for a code already seen. Codes A, B, A keep the first A and B,
        // in their original order.
        HashSet<Object> seenCodes = new HashSet<>();
        List<RecordPlaybackTypeOption> distinctOptions = new ArrayList<>();
        for (RecordPlaybackTypeOption option : namedOptions) {
            if (seenCodes.add(option.getAlarmTypeCode())) {
                distinctOptions.add(option);
            }
        }
        list.addAll(distinctOptions);

        if (checkBean == null) {
            checkBean = allOption;
        }
        for (RecordPlaybackTypeOption option : list) {
            // Every row sharing the chosen name is checked; if none matches, no row is checked. A
            // null checkBean checks the "all" row.
            option.setCheck(TextUtils.equals(option.getAlarmTypeName(), checkBean.getAlarmTypeName()));
        }

        HoverLinearLayoutManager manager = new HoverLinearLayoutManager(rv.getContext(), RecyclerView.VERTICAL, false);
        // Rows fill from the top rather than the bottom.
        manager.setStackFromEnd(false);
        rv.setLayoutManager(manager);

        BindingAdapter adapter = new BindingAdapter();
        int itemLayout = R.layout.item_popup_cloud_record_type;
        // RecordPlaybackTypeOption is a class, since it is constructed with new above, so the type
        // pool branch is the one that runs.
        if (Modifier.isInterface(RecordPlaybackTypeOption.class.getModifiers())) {
            adapter.getInterfacePool().put(Reflection.typeOf(RecordPlaybackTypeOption.class),
                    new CloudRecordTypeLayout1(itemLayout));
        } else {
            adapter.getTypePool().put(Reflection.typeOf(RecordPlaybackTypeOption.class),
                    new CloudRecordTypeLayout2(itemLayout));
        }
        adapter.onBind(CloudRecordTypeBinder.INSTANCE);
        // Clicks are registered only on the R.id.item view of each row.
        adapter.onClick(new int[]{R.id.item}, new CloudRecordTypeClickHandler(this));
        rv.setAdapter(adapter);
        // Models are set last, after the bind hook, click handler and adapter are in place.
        adapter.setModels(list);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_cloud_record_type;
    }

    /**
     * Dismisses the given popup, the same action as the close icon's listener.
     */
    public static void onCloseClick(CloudRecordTypePopup popup, View v) {
        popup.dismiss();
    }
}
