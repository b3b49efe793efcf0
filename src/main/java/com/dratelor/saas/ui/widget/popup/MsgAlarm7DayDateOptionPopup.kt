/*
 * Shows a bottom sheet with a three-column grid of the day items returned by MsgDateUtil for the
 * current checked model and mask. onCreate binds the close, reset and confirm views and their
 * listeners. beforeShow then builds the grid, so it relies on rv already being set. Tapping a day
 * moves the check mark, and Reset moves it back to the first item. Confirm closes the sheet and
 * passes the checked day, or checkModel if none is checked, to SelectCallback.
 */
package com.dratelor.saas.ui.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dratelor.saas.R
import com.dratelor.saas.common.util.UIUtil
import com.dratelor.saas.data.bean.AlarmDataMaskBean
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class MsgAlarm7DayDateOptionPopup :
    BottomPopupView {

    lateinit var ivClose: ImageView
    lateinit var rv: RecyclerView
    lateinit var tvReset: TextView
    lateinit var tvComfirm: TextView

    /**
     * Both maskModel and checkModel are passed to getNextSevenDays; checkModel is also the value
     * returned when no item is checked.
     */
    var maskModel: AlarmDataMaskBean
    var checkModel: Msg7DayModel
    var callback: SelectCallback

    constructor(context: Context, maskModel: AlarmDataMaskBean, checkModel: Msg7DayModel, callback: SelectCallback) : super(context) {
        this.maskModel = maskModel
        this.checkModel = checkModel
        this.callback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun beforeShow() {
        super.beforeShow()
        // A new grid adapter and model list are built each time the popup is about to show, so
        // earlier taps are not kept between shows.
        rv.grid(3).setup {
            addType<Msg7DayModel>(R.layout.popup_item_7_day_date_option)
            onBind {
                val data = this.getModel<Msg7DayModel>()
                val ivPoint = findView<ImageView>(R.id.iv_point)
                val tvWeek = findView<TextView>(R.id.tv_week)
                val tvDate = findView<TextView>(R.id.tv_date)
                val layoutItem = findView<LinearLayout>(R.id.layout_item)
                // A checked item gets the checked style even when it is today; the today style
                // applies only to unchecked items.
                layoutItem.setBackgroundResource(if (data.isCheck) R.drawable.msg_shape_popup_7_day_date_option_item_bg_check else R.drawable.msg_shape_popup_7_day_date_option_item_bg_uncheck)
                // The dot shows only for days whose isHasData is true.
                ivPoint.visibility = if (data.isHasData) View.VISIBLE else View.GONE
                if (data.isCheck) {
                    tvWeek.setTextAppearance(activity, R.style.textStyle_12_FFFFFF_Regular)
                    tvDate.setTextAppearance(activity, R.style.textStyle_16_FFFFFF_Medium)
                } else {
                    if (data.isToday) {
                        tvWeek.setTextAppearance(activity, R.style.textStyle_12_0095FF_Regular)
                        tvDate.setTextAppearance(activity, R.style.textStyle_16_0095FF_Medium)
                    } else {
                        tvWeek.setTextAppearance(activity, R.style.textStyle_12_7F7F7F_Regular)
                        tvDate.setTextAppearance(activity, R.style.textStyle_16_333333_Medium)
                    }
                }
                tvWeek.text = data.week
                tvDate.text = data.dateStr
            }
            onClick(R.id.layout_item) {
                val clicked = getModel<Msg7DayModel>()
                // Each model is re-marked by comparing dateStr with the tapped one, which clears
                // the old check in the same pass. If two items share a dateStr, both end up
                // checked.
                models?.forEach { temp ->
                    (temp as Msg7DayModel).isCheck = TextUtils.equals(clicked.dateStr, temp.dateStr)
                }
                // A full refresh is used because the item that lost its check can be anywhere in
                // the grid.
                this@setup.rv?.bindingAdapter?.notifyDataSetChanged()
            }
        }.models = MsgDateUtil.INSTANCE.getNextSevenDays(checkModel, maskModel)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_msg_alarm_msg_7_day_date_option
    }

    // Falls back to the initially checked model when no item is checked
    fun getSelectedItem(): Msg7DayModel {
        var selected: Msg7DayModel? = null
        // The first checked item in list order is returned; later checked items are ignored.
        for (temp in rv.bindingAdapter.models as List<Msg7DayModel>) {
            if (temp.isCheck) {
                selected = temp
                break
            }
        }
        return selected ?: checkModel
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        rv = findViewById(R.id.rv)
        tvReset = findViewById(R.id.tv_reset)
        tvComfirm = findViewById(R.id.tv_comfirm)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = UIUtil.getString(R.string.msg_select_date)
        tvReset.text = UIUtil.getString(R.string.msg_reset)
        tvComfirm.text = UIUtil.getString(R.string.msg_sure)
        setListener()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListener() {
        ivClose.setOnClickListener {
            dismiss()
        }
        // Reset checks only the first day
        tvReset.setOnClickListener {
            (rv.bindingAdapter.models as MutableList<Msg7DayModel>).forEachIndexed { index, temp ->
                temp.isCheck = index == 0
            }
            // A full refresh redraws both the newly checked first item and whichever item lost its
            // check.
            rv.bindingAdapter.notifyDataSetChanged()
        }
        tvComfirm.setOnClickListener {
            // The popup is dismissed before the callback runs, so the callback receives the
            // selection after the dismiss call.
            dismiss()
            callback.onSelect(getSelectedItem())
        }

    }

    interface SelectCallback {
        fun onSelect(item: Msg7DayModel)
    }

    companion object {
        @JvmStatic
        fun onCloseClick(popup: MsgAlarm7DayDateOptionPopup, view: View) {
            popup.dismiss()
        }

        @JvmStatic
        fun onResetClick(popup: MsgAlarm7DayDateOptionPopup, view: View) {
            // The reset listener is triggered here so the reset logic stays in setListener;
            // tvReset must already be bound by onCreate.
            popup.tvReset.callOnClick()
        }

        @JvmStatic
        fun onConfirmClick(popup: MsgAlarm7DayDateOptionPopup, view: View) {
            // Same order as the confirm button listener: dismiss first, then report the checked
            // item or the checkModel fallback.
            popup.dismiss()
            popup.callback.onSelect(popup.getSelectedItem())
        }
    }
}
