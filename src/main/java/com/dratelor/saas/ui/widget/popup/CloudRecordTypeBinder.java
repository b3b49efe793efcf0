/*
 * Single-argument function that the BindingAdapter runs as its bind hook for each alarm type row.
 * It fills in the title, picks one of three icons by the row's index among the models, and styles
 * the title colour and checkbox from the model's check flag. It holds no state, so one shared
 * INSTANCE is handed to the adapter.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.drake.brv.BindingAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds an alarm type row: title, icon chosen by position and checked state.
 */
final class CloudRecordTypeBinder extends Lambda implements Function1 {
    public static final CloudRecordTypeBinder INSTANCE = new CloudRecordTypeBinder();

    public CloudRecordTypeBinder() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object holder) {
        // The generic entry point casts the holder, delegates, and returns Unit as Function1
        // requires.
        invoke((BindingAdapter.BindingViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter.BindingViewHolder holder) {
        RecordPlaybackTypeOption option = (RecordPlaybackTypeOption) holder.getModel();
        TextView tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
        tvTitle.setText(option.getAlarmTypeName());
        ImageView ivIcon = (ImageView) holder.itemView.findViewById(R.id.iv_icon);
        // Subtracting the header count makes the index count models only. For example, with one
        // header, layout position 1 becomes 0 and gets the "all" icon. Rows at index 3 or later
        // get no icon set here.
        int position = holder.getLayoutPosition() - holder.getAdapter().getHeaders().size();
        if (position == 0) {
            ivIcon.setImageResource(R.drawable.icon_alarm_type_all);
        } else if (position == 1) {
            ivIcon.setImageResource(R.drawable.icon_alarm_type_normal);
        } else if (position == 2) {
            ivIcon.setImageResource(R.drawable.icon_alarm_type_alarm);
        }
        ImageView checkbox = (ImageView) holder.itemView.findViewById(R.id.checkbox);
        Context context = holder.getContext();
        // A checked row gets the blue title and the checked drawable; the return skips the
        // unchecked styling below.
        if (option.isCheck()) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_0095ff));
            checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_popup_record_type_checked));
            return;
        }
        tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
        checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_popup_record_type_uncheck));
    }
}
