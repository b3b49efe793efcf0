/*
 * Lists terminals with their model name and last login time, and flags the row whose terminal id
 * matches this device's UUID as the current one.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.deviceid.DeviceUuidFactory;
import com.dratelor.saas.common.util.InputFilterUtil;
import com.dratelor.saas.data.bean.TerminalListBean;

public class TerminalsAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public TerminalsAdapter() {
        super(R.layout.item_terminals_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        convert(helper, (TerminalListBean) o);
    }

    public void convert(BaseViewHolder helper, TerminalListBean item) {
        TextView tvTerminalName = helper.getView(R.id.tv_terminal_name);
        String modelName = item.getPhoneModel();
        // InputFilterUtil is given a limit of 30. When its count exceeds 30, the name is cut at
        // getSindex() minus 4 and "..." is appended.
        InputFilterUtil ifu = new InputFilterUtil(30);
        ifu.setMaxCharacter(tvTerminalName);
        tvTerminalName.setText(modelName);
        if (ifu.getCount() > 30) {
            tvTerminalName.setText(modelName.substring(0, ifu.getSindex() - 4) + "...");
        }
        helper.setText(R.id.tv_last_login_time, item.getLastLoginTime());

        // Both branches set visibility so a recycled row does not keep the current-device flag.
        if (TextUtils.equals(item.getTerminalId(), DeviceUuidFactory.getUuid().toString())) {
            helper.setVisible(R.id.tv_current_terminal_flag, true);
        } else {
            helper.setVisible(R.id.tv_current_terminal_flag, false);
        }
    }
}
