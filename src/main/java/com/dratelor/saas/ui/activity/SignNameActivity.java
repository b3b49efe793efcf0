/*
 * Hosts a signature pad with undo, redo and save buttons, and returns the saved file's path to the
 * caller. Saving asks the SignatureView in the layout to write its drawing. A non-empty path is
 * sent back under "url" with result code 1, and the screen closes.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivitySignNameBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.widget.SignatureView;

public class SignNameActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignNameBinding mBinding;
    private SignatureView mView;

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivitySignNameBinding.inflate(getLayoutInflater(), parentView, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void setListener() {
        // The back control on the title bar is wired by the base class helper.
        backListener(mBinding.titleBar);
        mBinding.tvSignReload.setOnClickListener(this);
        mBinding.tvSignUnreload.setOnClickListener(this);
        mBinding.tvSignSave.setOnClickListener(this);
    }

    @Override
    public void getExtras() {
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_sign_reload) {//撤销
            mBinding.signName.undo();
        } else if (i == R.id.tv_sign_unreload) {//反撤销
            mBinding.signName.redo();
        } else if (i == R.id.tv_sign_save) {//保存
            String url = mBinding.signName.saveFile();
            // An empty or null path means nothing was saved, so a toast prompts the user and the
            // screen stays open for more drawing.
            if (TextUtils.isEmpty(url)) {
                UIUtil.showToastSafe(R.string.tips_sign_and_save);
                return;
            }
            // The caller receives the path under "url" with result code 1, the same code the other
            // pickers here use.
            Intent intent = new Intent();
            intent.putExtra("url", url);
            setResult(1, intent);
            finish();
        }
    }
}
