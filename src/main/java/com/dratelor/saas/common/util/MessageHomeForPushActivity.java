/*
 * Shows MainMessageFragment on its own, handing it the "position" int that the launching intent
 * carries. getExtras stores the extra in a field, and init copies that field into the fragment's
 * arguments, so init sees 0 if getExtras has not run first. init adds the fragment only when the
 * container is empty.
 */
package com.dratelor.saas.common.util;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratelor.saas.R;
import com.dratelor.saas.databinding.ActivityMessageHomeForPushBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.activity.BaseActivity;
import com.dratelor.saas.ui.fragment.MainMessageFragment;


public class MessageHomeForPushActivity extends BaseActivity {
    private ActivityMessageHomeForPushBinding mBinding;
    private int position;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityMessageHomeForPushBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        // A missing "position" extra gives 0, which is then passed to the fragment unchanged.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public boolean init() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the system has already restored the fragment; adding another would
        // stack a second one over it.
        if (fragmentManager.findFragmentById(R.id.container_fragment) != null) {
            return true;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new MainMessageFragment();
        // The fragment reads the index from its arguments under the same "position" key.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        transaction.add(R.id.container_fragment, fragment, null);
        transaction.show(fragment);

        // This commit still goes through if the activity state has already been saved, for example
        // when a push opens the screen late. The cost is that the add may be missing after a later
        // restore.
        transaction.commitAllowingStateLoss();
        return true;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

}
