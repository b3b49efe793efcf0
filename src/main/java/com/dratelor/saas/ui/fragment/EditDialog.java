/*
 * Dialog for renaming a terminal: it reads the current name and id from its arguments and shows
 * the name in a filtered text field with a clear button. On confirm it passes a changed, non-empty
 * name to TerminalManagePresenter.editTerminalName. createView loads the arguments and initView
 * uses them, so createView must run first. The presenter comes through setPresenter, not the
 * arguments.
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

import com.dratelor.saas.R;
import com.dratelor.saas.presenter.TerminalManagePresenter;
import com.dratelor.saas.ui.filter.CNOneCharFilter;
import com.dratelor.saas.ui.filter.SpaceFilter;

public class EditDialog extends BaseDialogFragment implements View.OnClickListener {

    private String terminalName, terminalId;
    private EditText et_name_terminal;
    private ImageButton ib_clear_name;
    private TerminalManagePresenter mPresenter;

    /**
     * Must be called before the user can confirm a changed name, because onClick calls the
     * presenter without a null check.
     */
    public void setPresenter(TerminalManagePresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public View createView(LayoutInflater inflater) {
        // The caller must supply arguments with name and id; a missing bundle throws here.
        Bundle bundle = getArguments();
        terminalName = bundle.getString("name");
        terminalId = bundle.getString("id");
        View view = inflater.inflate(R.layout.dialog_edit, null);
        return view;
    }

    @Override
    public void initView(View view) {
        et_name_terminal = view.findViewById(R.id.et_name_terminal);
        et_name_terminal.setText(terminalName);
        ib_clear_name = view.findViewById(R.id.ib_clear_name);
        ib_clear_name.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_yes).setOnClickListener(this);
        // Each edit passes through SpaceFilter and then CNOneCharFilter(10), in array order.
        et_name_terminal.setFilters(new InputFilter[]{new SpaceFilter(),
                new CNOneCharFilter(10)});
        et_name_terminal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is added after setText, so the clear button's first state comes from
                // the layout. After that it shows only while the field has text.
                if (TextUtils.isEmpty(s.toString())) {
                    ib_clear_name.setVisibility(View.GONE);
                } else {
                    ib_clear_name.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int setDialogGravity() {
        return Gravity.CENTER;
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_clear_name) {
            et_name_terminal.setText("");
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_yes) {
            String name = et_name_terminal.getText().toString();
            // Confirm closes without a request when the name is unchanged or empty. Only a new,
            // non-empty name reaches editTerminalName, and the dialog then closes without waiting
            // for a result.
            if(TextUtils.equals(name,terminalName)){
                dismiss();
                return;
            }
            if (TextUtils.isEmpty(name)) {
                dismiss();
                return;
            }
            mPresenter.editTerminalName(name, terminalId);
            dismiss();
        }
    }


}
