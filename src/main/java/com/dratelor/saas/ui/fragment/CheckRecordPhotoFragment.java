/*
 * Shows a single check-record photo, loaded with Glide from a path given in the "PHOTO" argument.
 * It injects nothing, so mPresenter stays null and BaseFragment's onDestroy skips the presenter
 * detach.
 */
package com.dratelor.saas.ui.fragment;

import android.view.ViewGroup;

import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.databinding.FragmentCheckRecordPhotoDetailBinding;
import com.dratelor.saas.di.component.AppComponent;

public class CheckRecordPhotoFragment extends BaseFragment {

    private FragmentCheckRecordPhotoDetailBinding mBinding;
    private String imgPath;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = FragmentCheckRecordPhotoDetailBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        imgPath = getArguments().getString("PHOTO");
    }

    @Override
    public void init() {
        // The token goes into the query string. The {tenant_id} placeholder is replaced after
        // joining, so it is filled wherever it appears, in the base URL or in imgPath.
        String url = Constant.IMAGE_URL + imgPath + "?X-AccessToken=" + SharePreferencesUtils.getToken();
        url = url.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
        com.bumptech.glide.Glide.with(this).load(url).into(mBinding.img);
    }

    @Override
    public void setListener() {

    }
}
