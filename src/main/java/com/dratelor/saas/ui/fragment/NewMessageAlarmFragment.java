/*
 * Inflates the new message-home layout into its container, and init applies paddingTop to its vTop
 * view.
 */
package com.dratelor.saas.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.databinding.FragmentMessageHomeNewBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.presenter.MessageAlarmPresenter;

public class NewMessageAlarmFragment extends BaseFragment<MessageAlarmPresenter> implements View.OnClickListener {

    /**
     * Public binding that is assigned in attachContentView and stays null until then.
     */
    public FragmentMessageHomeNewBinding mBinding;

    @Override
    public void setupAcitivtyComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void attachContentView(@Nullable ViewGroup container) {
        // With attachToParent true the root view is added directly to the container.
        mBinding = FragmentMessageHomeNewBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void init() {
        // vTop exists only after attachContentView has run, so init must follow it.
        paddingTop(mBinding.vTop);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    private void showAlarmDatePopup() {

    }
}
