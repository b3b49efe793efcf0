/*
 * Asks the user for a voice file name and reports the result through NameSaveListener. createView
 * reads the original name and a type from the arguments Bundle. initView then uses type to pick
 * the cancel button's label, wires the clear, cancel and confirm buttons, and shows the clear
 * button only while the field has text. Confirming checks the entry and hands it to the listener
 * before dismissing; cancelling calls onCancel and dismisses.
 */
package com.dratelor.saas.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.ui.filter.CNOneCharFilter;
import com.dratelor.saas.ui.filter.EmojiFilter;
import com.dratelor.saas.ui.filter.SpaceFilter;

public class EditVoiceNameDialog extends BaseDialogFragment implements View.OnClickListener {
    private EditText et_name_terminal;
    private ImageButton ib_clear_name;
    private TextView tv_cancel;
    /**
     * Read from the "type" argument; "cancel" and "record" each select a cancel-button label, and
     * any other value, null included, keeps the layout's text.
     */
    private String type;
    private NameSaveListener nameSaveListener;
    /**
     * The name the dialog was opened with; it is used only to reject an identical entry and is
     * never put into the field.
     */
    private String fileName;

    @Override
    public View createView(LayoutInflater inflater) {
        Bundle arguments = getArguments();
        // Requires an arguments Bundle; a missing key gives null, and initView depends on type
        // being set here.
        fileName = arguments.getString("name");
        type = arguments.getString("type");

        return inflater.inflate(R.layout.dialog_edit_voice_name, null);
    }

    @Override
    public void initView(View view) {
        et_name_terminal = view.findViewById(R.id.et_name_terminal);
        // The field starts empty. The watcher is attached later, so this does not change the clear
        // button, which keeps its layout visibility until the first edit.
        et_name_terminal.setText("");
        ib_clear_name = view.findViewById(R.id.ib_clear_name);
        ib_clear_name.setOnClickListener(this);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        if( TextUtils.equals("cancel", type)) {
            tv_cancel.setText("取消");
        }else if(TextUtils.equals("record", type)){
            tv_cancel.setText("重新录制");
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_yes).setOnClickListener(this);
        //屏蔽特殊字符
        et_name_terminal.setFilters(new InputFilter[]{
                new SpaceFilter(),
                new CNOneCharFilter(10),
                new EmojiFilter()});
        et_name_terminal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear button's setText(""), so the button
                // hides itself once the field is emptied.
                if (TextUtils.isEmpty(s.toString())){
                    ib_clear_name.setVisibility(View.GONE);
                }else {
                    ib_clear_name.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int setDialogWidth(DisplayMetrics dm) {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogHeight(DisplayMetrics dm) {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.ib_clear_name) {
            et_name_terminal.setText("");
        } else if (id == R.id.tv_cancel) {
            // The listener is optional; without one the dialog still closes.
            if (nameSaveListener != null) {
                nameSaveListener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_yes) {
            String name = et_name_terminal.getText().toString();
            if (TextUtils.isEmpty(name)) {
                UIUtil.showToastSafe("报警音名称不能为空");
                return;
            }
            // Example: opened with name "bell", entering "bell" shows a toast and keeps the dialog
            // open, while "bell2" goes to the listener; with no original name this check is
            // skipped.
            if(!TextUtils.isEmpty(fileName) && TextUtils.equals(fileName, name)){
                UIUtil.showToastSafe("报警音名称不能重复");
                return;
            }

            if (nameSaveListener != null) {
                nameSaveListener.onSaveFileName(name);
            }
            dismiss();
        }
    }
    public void setNameSaveListener(NameSaveListener nameSaveListener) {
        this.nameSaveListener = nameSaveListener;
    }

    public interface NameSaveListener {
        void onSaveFileName(String fileName);
        void onCancel();
    }
}
