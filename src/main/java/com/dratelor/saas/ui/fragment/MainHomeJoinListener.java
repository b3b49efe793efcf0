/*
 * Adapts both callbacks of the join-organization dialog helper onto one MainHomeNewFragment. The
 * invite-code step and the join confirmation each go to a static dispatch method, with their
 * arguments passed unchanged.
 */
package com.dratelor.saas.ui.fragment;

import com.dratelor.saas.ui.widget.JoinOrganizationDialogHelper;

public final class MainHomeJoinListener implements JoinOrganizationDialogHelper.OnInviteCodeListener,
        JoinOrganizationDialogHelper.OnJoinOrganizationListener {

    public final MainHomeNewFragment fragment;

    public MainHomeJoinListener(MainHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(String token, String url) {
        MainHomeNewFragment.dispatchInviteCodeInput(fragment, token, url);
    }

    @Override
    public void onJoin(String inviteCode) {
        MainHomeNewFragment.dispatchJoinOrganizationConfirm(fragment, inviteCode);
    }
}
