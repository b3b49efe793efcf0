/*
 * Shows the user's terminals in a swipeable list and lets the user rename or delete one. init
 * builds the list first and then asks the presenter for data, which arrives in
 * getTerminalListSuccess and fills the adapter. Swiping a row reveals a delete item, which asks
 * for confirmation and then sends that terminal's id to the presenter. Tapping a row opens an
 * EditDialog that is given the presenter itself, so rename results come back to
 * editTerminalNameSuccess or editTerminalNameError. A successful delete or rename reloads the
 * whole list instead of changing single rows.
 */
package com.dratelor.saas.ui.activity;

import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.TerminalListBean;
import com.dratelor.saas.databinding.ActivityTerminalManageBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerTerminalManageComponent;
import com.dratelor.saas.di.module.TerminalManageModule;
import com.dratelor.saas.presenter.TerminalManagePresenter;
import com.dratelor.saas.presenter.contract.TerminalManageContract;
import com.dratelor.saas.ui.adapter.TerminalsAdapter;
import com.dratelor.saas.ui.fragment.EditDialog;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * @Description:终端管理
 */
public class TerminalManageActivity extends BaseActivity<TerminalManagePresenter> implements View.OnClickListener, TerminalManageContract.View {
    /**
     * Created in attachContentView; init and every callback read it, so it must be inflated before
     * init runs.
     */
    private ActivityTerminalManageBinding mBinding;

    /**
     * Swipe-menu delete looks up the terminal id here by adapter position, so it must be the same
     * list the adapter shows; it is replaced on every successful load.
     */
    private List<TerminalListBean> terminalListBeans = new ArrayList<>();
    private TerminalsAdapter terminalsAdapter;
    /**
     * Kept so the rename callbacks can dismiss the open dialog; it stays null until a row has been
     * tapped.
     */
    private EditDialog editDialog;


    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // The back area of the title bar reports to onClick, which closes the screen for
        // R.id.left_layout.
        mBinding.titleBar.setLeftLayoutClickListener(this);
        // initRv must run before the request, because getTerminalListSuccess uses
        // terminalsAdapter, which only initRv creates.
        initRv();
        getTerminalList();
        return true;
    }

    private void getTerminalList() {
        mPresenter.getTerminalList();
    }

    private void initRv() {
        // The creator ignores viewType, so every row gets the same single delete item on its right
        // side.
        mBinding.rvTerminal.setSwipeMenuCreator((SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.DIMEN_77DP);
            //右侧
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFE8331));
            deleteItem.setTextColor(getResources().getColor(R.color.colorWhite));
            deleteItem.setText(this.getString(R.string.delete));
            deleteItem.setTextSize(14);
            deleteItem.setWidth(width);
            // MATCH_PARENT makes the delete button as tall as the row it belongs to.
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        // adapterPosition indexes terminalListBeans; for example, swiping the third row deletes
        // terminalListBeans.get(2). The menu is closed first so the row is back in place while the
        // dialog is shown.
        mBinding.rvTerminal.setOnItemMenuClickListener((bridge, adapterPosition) -> {
            bridge.closeMenu();
            LogUtil.d("侧滑菜单", "direction：" + bridge.getDirection());
            LogUtil.d("侧滑菜单", "menuPosition：" + bridge.getPosition());
            LogUtil.d("侧滑菜单", "adapterPosition：" + adapterPosition);
            // The cancel callback is empty, so declining sends no request and leaves the list
            // unchanged.
            DialogUtils.showOKAndCancelDialog(mActivity, getString(R.string.account_safe_tips_delete_terminal), "", false, (dialog, which) -> {
                //删除终端
                deleteTerminal(terminalListBeans.get(adapterPosition).getTerminalId());
            }, (dialog, which) -> {

            });
        });
        mBinding.rvTerminal.setLayoutManager(new LinearLayoutManager(this));
        terminalsAdapter = new TerminalsAdapter();
        mBinding.rvTerminal.setAdapter(terminalsAdapter);
        // The row's phone model is passed as the current name, so the dialog opens with the name
        // the list shows.
        terminalsAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = ((TerminalListBean) terminalsAdapter.getData().get(position)).getPhoneModel();
            String id = ((TerminalListBean) terminalsAdapter.getData().get(position)).getTerminalId();
            //编辑终端名称
            showEditNameDialog(name, id);
        });
    }

    private void deleteTerminal(String terminalId) {
        mPresenter.deleteTerminal(terminalId);
    }

    /**
     * A new dialog is made on each tap and replaces the field, so the callbacks always dismiss the
     * latest one. The name and id go in under the keys "name" and "id".
     */
    private void showEditNameDialog(String name, String id) {
        editDialog = new EditDialog();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("id", id);
        editDialog.setArguments(args);
        editDialog.setPresenter(mPresenter);
        editDialog.show(getFragmentManager(), "edit");
    }

    private void editTerminalName(String name, String id) {
        mPresenter.editTerminalName(name, id);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityTerminalManageBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, which is how the presenter's
        // results reach the callbacks below.
        DaggerTerminalManageComponent.builder()
                .appComponent(appComponent)
                .terminalManageModule(new TerminalManageModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void setListener() {

    }

    @Override
    public void getExtras() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_layout) {
            finish();
        }
    }

    /**
     * 获取终端列表成功
     *
     * @param resultBeans
     */
    @Override
    public void getTerminalListSuccess(List<TerminalListBean> resultBeans) {
        LogUtil.d("终端列表", "size:" + resultBeans.size());
        // The old list is emptied and the field then points at resultBeans, so later swipe-delete
        // lookups use the newly loaded data.
        this.terminalListBeans.clear();
        this.terminalListBeans = resultBeans;
        terminalsAdapter.setList(terminalListBeans);
        terminalsAdapter.notifyDataSetChanged();
    }

    /**
     * 获取终端列表错误
     *
     * @param error
     */
    @Override
    public void getTerminalListError(Throwable error) {
        // On failure the list keeps its previous contents; the error is only logged.
        LogUtil.d("终端列表", "错误:" + error.toString());
        dismissLoading();
    }

    /**
     * 编辑终端名称成功
     *
     * @param resultBeans
     */
    @Override
    public void editTerminalNameSuccess(EmptyBean resultBeans) {
        LogUtil.d("终端列表", "editTerminalNameSuccess:");
        // A rename can only start from the dialog, but the null check also covers a callback that
        // arrives before any dialog was made.
        if (editDialog != null) {
            editDialog.dismiss();
        }
        UIUtil.showToastSafe(getString(R.string.update_success));
        // The list is fetched again so the row shows the new name.
        mPresenter.getTerminalList();
    }

    /**
     * 编辑终端名称错误
     *
     * @param e
     */
    @Override
    public void editTerminalNameError(Throwable e) {
        if (editDialog != null) {
            editDialog.dismiss();
        }
        dismissLoading();
        LogUtil.d("终端列表", "editTerminalNameError:");
        // The toast shows the exception's toString text.
        UIUtil.showToastSafe(e.toString());

    }

    @Override
    public void deleteTerminalError(Throwable error) {
        dismissLoading();
        UIUtil.showToastSafe(getString(R.string.delete_failed));
        LogUtil.d("终端列表", "deleteTerminalError:" + error.toString());
    }

    @Override
    public void deleteTerminalSuccess(EmptyBean emptyBean) {
        LogUtil.d("终端列表", "deleteTerminalSuccess:");
        UIUtil.showToastSafe(getString(R.string.delete_success));
        // A fresh fetch removes the deleted row, because the adapter is not edited locally.
        getTerminalList();//刷新终端列表
    }
}
