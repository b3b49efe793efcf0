/*
 * Manages login terminals: it lists them, renames one and deletes one. Each request is unwrapped
 * by compatResult and answered through viewSubscriber with loading shown. Results and errors go to
 * paired view callbacks while the view is attached.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.TerminalListBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.TerminalManageContract;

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
        // The list is passed to the view unchanged.
        mModel.getTerminalList()
                .compose(RxHttpReponseCompat.<List<TerminalListBean>>compatResult())
                .subscribe(viewSubscriber(result -> mView.getTerminalListSuccess(result),
                        e -> mView.getTerminalListError(e)));
    }

    /**
     * The new name comes first, as the screen and the edit dialog pass it.
     */
    public void editTerminalName(String terminalName, String terminalId) {
        // The model takes the id first, so the arguments are swapped here. Both are Strings, so
        // getting the order wrong would still compile.
        mModel.editTerminalName(terminalId, terminalName)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.editTerminalNameSuccess(result),
                        e -> mView.editTerminalNameError(e)));
    }

    public void deleteTerminal(String terminalId) {
        // The EmptyBean reply is handed to the view even though it carries no data.
        mModel.deleteTerminal(terminalId)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.deleteTerminalSuccess(result),
                        e -> mView.deleteTerminalError(e)));
    }
}
