/*
 * Static helpers that build, show and return four kinds of modal dialog. Each helper inflates its
 * own layout, sizes it through createDialog, and wires the close icon and cancel button to
 * dismissDialog. Confirm buttons check the input first, if there is any. A failed check shows a
 * hint, a red border and a toast, and typing into the field clears that error state again. Only
 * after the checks pass is the dialog dismissed and the optional listener called with the trimmed
 * values.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.TenantsInfoBean;

/**
 * Holds no fields; every call inflates a new view tree, so dialogs shown at the same time share no
 * state.
 */
public class JoinOrganizationDialogHelper {

    /**
     * Receives the trimmed, non-empty name only after the join dialog's check passes.
     */
    public interface OnJoinOrganizationListener {
        void onJoin(String userName);
    }

    /**
     * Receives the text of the eight code boxes joined in order, plus the trimmed name, only after
     * both checks pass.
     */
    public interface OnInviteCodeListener {
        void onNext(String inviteCode, String userName);
    }

    /**
     * Receives the trimmed, non-empty input, or null when the dialog was built with showInput
     * false.
     */
    public interface OnCustomDialogListener {
        void onConfirm(String inputText);
    }

    /**
     * Called when the simple dialog's confirm button is tapped; that dialog has no input to pass.
     */
    public interface OnSimpleDialogListener {
        void onConfirm();
    }

    /**
     * The text comes from bean, which must be non-null because it is read without a check; a null
     * username is shown as an empty string.
     */
    public static Dialog showJoinOrganizationDialog(Context context,
                                                    String organizationName, TenantsInfoBean bean,
                                                    final OnJoinOrganizationListener listener) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_join_organization, null);
        Dialog dialog = createDialog(context, dialogView);

        TextView tvOrgInfo = dialogView.findViewById(R.id.tv_org_info);
        TextView tvManagerInfo = dialogView.findViewById(R.id.tv_manager_info);
        EditText etUserName = dialogView.findViewById(R.id.et_user_name);
        TextView tvHint = dialogView.findViewById(R.id.tv_hint);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnJoin = dialogView.findViewById(R.id.btn_join);

        tvOrgInfo.setText("加入组织: " + bean.getName());
        tvManagerInfo.setText("组织管理员: " + (bean.getUsername() != null ? bean.getUsername() : ""));

        // Clears the error state as soon as any text is present; erasing back to empty does not
        // bring the error back, only another tap on join does.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    tvHint.setVisibility(View.GONE);
                    etUserName.setBackgroundResource(R.drawable.shape_normal_border_input);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivClose.setOnClickListener(v -> dismissDialog(dialog));
        btnCancel.setOnClickListener(v -> dismissDialog(dialog));
        btnJoin.setOnClickListener(v -> {
            // Trimming means a name made only of spaces counts as empty and shows the error state.
            String userName = etUserName.getText().toString().trim();

            if (TextUtils.isEmpty(userName)) {
                tvHint.setVisibility(View.VISIBLE);
                etUserName.setBackgroundResource(R.drawable.shape_red_border_input);
                UIUtil.showToastSafe("请输入您的姓名");
                return;
            }

            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closed.
            dismissDialog(dialog);

            if (listener != null) {
                listener.onJoin(userName);
            }
        });

        // Shown here; the caller gets the live dialog back and may dismiss it later.
        dialog.show();
        return dialog;
    }

    /**
     * Collects an invite code spread over eight boxes plus a name; the code is checked before the
     * name.
     */
    public static Dialog showInputInviteCodeDialog(Context context,
                                                   final OnInviteCodeListener listener) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_input_invite_code, null);
        Dialog dialog = createDialog(context, dialogView);

        // 8位邀请码输入框
        EditText[] codeInputs = new EditText[8];
        codeInputs[0] = dialogView.findViewById(R.id.et_invite_code_1);
        codeInputs[1] = dialogView.findViewById(R.id.et_invite_code_2);
        codeInputs[2] = dialogView.findViewById(R.id.et_invite_code_3);
        codeInputs[3] = dialogView.findViewById(R.id.et_invite_code_4);
        codeInputs[4] = dialogView.findViewById(R.id.et_invite_code_5);
        codeInputs[5] = dialogView.findViewById(R.id.et_invite_code_6);
        codeInputs[6] = dialogView.findViewById(R.id.et_invite_code_7);
        codeInputs[7] = dialogView.findViewById(R.id.et_invite_code_8);

        EditText etUserName = dialogView.findViewById(R.id.et_user_name);
        TextView tvTips = dialogView.findViewById(R.id.tv_tips);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btnNext = dialogView.findViewById(R.id.btn_next);


        // Must run after all eight boxes are looked up, because each box's watcher captures its
        // neighbours from the array.
        setupInviteCodeInputs(codeInputs);

        // 监听姓名输入变化, 重置红色边框样式
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    tvTips.setVisibility(View.GONE);
                    etUserName.setBackgroundResource(R.drawable.shape_normal_border_input);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivClose.setOnClickListener(v -> dismissDialog(dialog));
        btnCancel.setOnClickListener(v -> dismissDialog(dialog));

        // Appends each box's trimmed text in array order; for example, boxes holding
        // A,B,C,D,1,2,3,4 give ABCD1234, and a blank box makes the result shorter.
        btnNext.setOnClickListener(v -> {
            StringBuilder codeBuilder = new StringBuilder();
            for (EditText codeInput : codeInputs) {
                codeBuilder.append(codeInput.getText().toString().trim());
            }
            String inviteCode = codeBuilder.toString();

            // Checked before the name, so when both are missing only the code toast appears and
            // the name field stays unmarked.
            if (TextUtils.isEmpty(inviteCode) || inviteCode.length() < 8) {
                UIUtil.showToastSafe(context.getString(R.string.tips_organization_code_cant_empty));
                return;
            }

            String userName = etUserName.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                tvTips.setVisibility(View.VISIBLE);
                etUserName.setBackgroundResource(R.drawable.shape_red_border_input);
                UIUtil.showToastSafe("请输入您的姓名");
                return;
            }

            dismissDialog(dialog);

            if (listener != null) {
                listener.onNext(inviteCode, userName);
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Empty title or button texts keep the layout's defaults, and empty info lines are hidden; the
     * input area is shown only when showInput is true.
     */
    public static Dialog showCustomDialog(Context context, String title,
                                          String info1, String info2,
                                          boolean showInput, String inputHintTitle,
                                          String inputHint, int maxLength,
                                          String cancelButtonText,
                                          String confirmButtonText,
                                          final OnCustomDialogListener listener) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_custom_common, null);
        Dialog dialog = createDialog(context, dialogView);

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvInfo1 = dialogView.findViewById(R.id.tv_info_1);
        TextView tvInfo2 = dialogView.findViewById(R.id.tv_info_2);
        LinearLayout llInputArea = dialogView.findViewById(R.id.ll_input_area);
        TextView tvInputLabel = dialogView.findViewById(R.id.tv_input_label);
        EditText etInput = dialogView.findViewById(R.id.et_input);
        TextView tvInputHint = dialogView.findViewById(R.id.tv_input_hint);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(info1)) {
            tvInfo1.setText(info1);
            tvInfo1.setVisibility(View.VISIBLE);
        } else {
            tvInfo1.setVisibility(View.GONE);
        }

        // With info1 hidden, info2's top margin is set to zero so no gap is left above it; the
        // cast requires tvInfo2's parent to be a LinearLayout.
        if (!TextUtils.isEmpty(info2)) {
            tvInfo2.setText(info2);
            tvInfo2.setVisibility(View.VISIBLE);
            // 如果info1不显示, info2应该对齐顶部
            if (tvInfo1.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) tvInfo2.getLayoutParams();
                params.topMargin = 0;
                tvInfo2.setLayoutParams(params);
            }
        } else {
            tvInfo2.setVisibility(View.GONE);
        }

        if (showInput) {
            llInputArea.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(inputHintTitle)) {
                tvInputLabel.setText(inputHintTitle);
            }
            if (!TextUtils.isEmpty(inputHint)) {
                etInput.setHint(inputHint);
            }
            // A maxLength of zero or below leaves the layout's filters in place; setFilters
            // replaces any existing filters instead of adding to them.
            if (maxLength > 0) {
                etInput.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(maxLength)
                });
            }

            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null && s.length() > 0) {
                        tvInputHint.setVisibility(View.GONE);
                        etInput.setBackgroundResource(R.drawable.shape_normal_border_input);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            llInputArea.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelButtonText)) {
            btnCancel.setText(cancelButtonText);
        }

        if (!TextUtils.isEmpty(confirmButtonText)) {
            btnConfirm.setText(confirmButtonText);
        }


        ivClose.setOnClickListener(v -> dismissDialog(dialog));
        btnCancel.setOnClickListener(v -> dismissDialog(dialog));
        // With showInput false the check is skipped and the listener gets null rather than an
        // empty string.
        btnConfirm.setOnClickListener(v -> {
            // 如果需要输入验证，先检查输入是否为空
            String inputText = null;
            if (showInput) {
                inputText = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(inputText)) {
                    tvInputHint.setVisibility(View.VISIBLE);
                    etInput.setBackgroundResource(R.drawable.shape_red_border_input);
                    // Only a null inputHint falls back to the generic message.
                    UIUtil.showToastSafe(inputHint != null ? inputHint : "请输入内容");
                    return;
                }
            }

            dismissDialog(dialog);

            if (listener != null) {
                listener.onConfirm(inputText);
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * A text-only variant on the same layout as showCustomDialog: up to three info lines, the
     * input area is always hidden, and confirm runs no check.
     */
    public static Dialog showSimpleCustomDialog(Context context, String title,
                                                String info1, String info2,
                                                String info3,
                                                String cancelButtonText,
                                                String confirmButtonText,
                                                final OnSimpleDialogListener listener) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_custom_common, null);
        Dialog dialog = createDialog(context, dialogView);

        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvInfo1 = dialogView.findViewById(R.id.tv_info_1);
        TextView tvInfo2 = dialogView.findViewById(R.id.tv_info_2);
        TextView tvInfo3 = dialogView.findViewById(R.id.tv_info_3);
        View llInputArea = dialogView.findViewById(R.id.ll_input_area);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // 设置信息行 1
        if (!TextUtils.isEmpty(info1)) {
            tvInfo1.setText(info1);
            tvInfo1.setVisibility(View.VISIBLE);
        } else {
            tvInfo1.setVisibility(View.GONE);
        }

        // 设置信息行 2
        if (!TextUtils.isEmpty(info2)) {
            tvInfo2.setText(info2);
            tvInfo2.setVisibility(View.VISIBLE);
            if (tvInfo1.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) tvInfo2.getLayoutParams();
                params.topMargin = 0;
                tvInfo2.setLayoutParams(params);
            }
        } else {
            tvInfo2.setVisibility(View.GONE);
        }

        // 设置信息行 3
        if (!TextUtils.isEmpty(info3)) {
            tvInfo3.setText(info3);
            tvInfo3.setVisibility(View.VISIBLE);
            // info3's top margin is set to zero only when both lines above are hidden, the same
            // rule as for info2.
            if (tvInfo1.getVisibility() == View.GONE && tvInfo2.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) tvInfo3.getLayoutParams();
                params.topMargin = 0;
                tvInfo3.setLayoutParams(params);
            }
        } else {
            tvInfo3.setVisibility(View.GONE);
        }

        // 隐藏输入区域
        llInputArea.setVisibility(View.GONE);

        // 设置按钮文本
        if (!TextUtils.isEmpty(cancelButtonText)) {
            btnCancel.setText(cancelButtonText);
        }
        if (!TextUtils.isEmpty(confirmButtonText)) {
            btnConfirm.setText(confirmButtonText);
        }

        // 事件监听
        ivClose.setOnClickListener(v -> dismissDialog(dialog));
        btnCancel.setOnClickListener(v -> dismissDialog(dialog));
        // With nothing to check, confirm dismisses at once and then notifies.
        btnConfirm.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null) {
                listener.onConfirm();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Builds the dialog but does not show it; setCancelable(true) lets the back key dismiss it
     * without any listener call.
     */
    private static Dialog createDialog(Context context, View dialogView) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        // If the dialog has no window, its default size and gravity stay as they are.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The width is 90% of the screen width in pixels, with the fraction dropped; for
            // example, 1080 px gives 972 and 1081 px gives 972.9, stored as 972.
            params.width = (int) (metrics.widthPixels * 0.9);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
        }

        return dialog;
    }

    /**
     * Chains the boxes together: typing a character moves focus forward, and backspace in an empty
     * box moves focus back.
     */
    private static void setupInviteCodeInputs(EditText[] codeInputs) {
        for (int i = 0; i < codeInputs.length; i++) {
            EditText currentEditText = codeInputs[i];
            // The last box has no next box and the first has no previous one, so focus stops at
            // either end.
            EditText nextEditText = (i < codeInputs.length - 1) ? codeInputs[i + 1] : null;
            EditText prevEditText = (i > 0) ? codeInputs[i - 1] : null;

            currentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Moves forward only when the box now holds exactly one character, with the
                    // cursor placed at the end of the next box; clearing a box leaves focus where
                    // it is.
                    if (s.length() == 1 && nextEditText != null) {
                        nextEditText.requestFocus();
                        nextEditText.setSelection(nextEditText.getText().length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Acts only on the delete key's ACTION_DOWN, so one press moves back once instead of
            // again on key up.
            currentEditText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == android.view.KeyEvent.KEYCODE_DEL
                        && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {

                    // When the box still has text, returning false lets the EditText delete it as
                    // usual; a move back does not delete the previous box's character, so a second
                    // press does that.
                    if (currentEditText.getText().length() == 0 && prevEditText != null) {
                        prevEditText.requestFocus();
                        prevEditText.setSelection(prevEditText.getText().length());
                        return true;
                    }
                }
                return false;
            });
        }
    }

    /**
     * The isShowing guard skips dismiss when the dialog was already closed, for example by the
     * back key or a second tap.
     */
    private static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
