/*
 * Builds a centered loading dialog with an optional message. createDialog makes a new instance,
 * sets its layout and stores it in the static mDialog. setMessage then updates the text through
 * mDialog, so it changes the most recently created dialog.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.dratelor.saas.R;

public class CustomLoadingDialog extends Dialog{

	private Context context;
	private static CustomLoadingDialog mDialog;

	private CustomLoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	private CustomLoadingDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 创建默认加载Dialog
	 */
	public static CustomLoadingDialog createDialog(Context context) {
		return createDialog(context, null);
	}

	/**
	 * 动态设置加载信息
	 */
	public void setMessage(String loginInfo) {
		TextView tvInfo = (TextView) mDialog.findViewById(R.id.loadingTv);
		if(tvInfo != null){
			tvInfo.setText(loginInfo);
		}
	}

	/**
	 * 创建加载Dialog
     */
	public static CustomLoadingDialog createDialog(Context context, String loadingMsg) {

		mDialog = new CustomLoadingDialog(context, R.style.CustomLoadingDialog);
		mDialog.setContentView(R.layout.layout_custom_loading_dialog);
		// Changes the window's existing attributes in place to center the dialog.
		mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

		TextView tvInfo = (TextView) mDialog.findViewById(R.id.loadingTv);
		// A null or empty message keeps the layout's default text.
		if (tvInfo != null && !TextUtils.isEmpty(loadingMsg)) {
			tvInfo.setText(loadingMsg);
		}
		return mDialog;
	}
}
