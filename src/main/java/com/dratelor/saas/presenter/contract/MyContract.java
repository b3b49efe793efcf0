/*
 * Covers the user profile: fetching user info, uploading a head image file, and setting the image
 * reference and real name by user id. uploadHeaderImage takes a File while updateUserImage takes a
 * String, so a local file cannot be handed to updateUserImage directly.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;

public interface MyContract {
    interface View extends BaseView {

        void getUserInfoSuccess(UserInfoBean result);

        void getUploadHeaderImgageSuccess(UserHeadImageBean result);

        /**
         * 修改用户头像
         */
        void updateUserImageSuccess();

        /**
         * 修改用户姓名
         */
        void updateUserNameSuccess();
    }

    /**
     * updateUserImage returns an EmptyBean and updateUserName returns a Boolean, yet neither
     * matching success callback in View takes a value.
     */
    interface IMyModel {
        /**
         * 用户登录后获取用户信息
         *
         * @return
         */
        Observable<BaseBean<UserInfoBean>> getUserInfo();

        /**
         * Takes a File and returns a UserHeadImageBean, the type getUploadHeaderImgageSuccess
         * accepts.
         */
        Observable<BaseBean<UserHeadImageBean>> uploadHeaderImage(File file);

        /**
         * 修改用户头像
         *
         * @param id
         * @param headimageurlStr
         * @return
         */
        Observable<BaseBean<EmptyBean>> updateUserImage(String id, String headimageurlStr);

        /**
         * 修改用户姓名
         * @param id
         * @param realnameStr
         * @return
         */
        Observable<BaseBean<Boolean>> updateUserName(String id, String realnameStr);
    }

    interface IView {

    }

}
