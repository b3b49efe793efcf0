package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.TerminalListBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.TerminalManageContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

/**
 * 登录终端管理的 Presenter：列表、改名、删除。
 */
public class TerminalManagePresenter extends BasePresenter<TerminalManageContract.ITerminalManageModel, TerminalManageContract.View> {

    @Inject
    public TerminalManagePresenter(TerminalManageContract.ITerminalManageModel model, TerminalManageContract.View view) {
        super(model, view);
    }

    public void getTerminalList() {
        mModel.getTerminalList()
                .compose(RxHttpReponseCompat.<List<TerminalListBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<TerminalListBean>>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getTerminalListError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull List<TerminalListBean> result) {
                        if (hasView()) {
                            mView.getTerminalListSuccess(result);
                        }
                    }
                });
    }

    /**
     * The new name comes first, as the screen and the edit dialog pass it.
     */
    public void editTerminalName(String terminalName, String terminalId) {
        mModel.editTerminalName(terminalId, terminalName)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.editTerminalNameError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.editTerminalNameSuccess(result);
                        }
                    }
                });
    }

    public void deleteTerminal(String terminalId) {
        mModel.deleteTerminal(terminalId)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.deleteTerminalError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.deleteTerminalSuccess(result);
                        }
                    }
                });
    }
}
