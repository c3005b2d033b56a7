/*
 * Callbacks the base-info presenter uses to report loading state and the outcome of fetching,
 * modifying and completing profile data, with one success and one failure method per request.
 */
package com.dorvolio.video_interview.mvp.ProjectBaseInfo;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

public interface ProjectBaseInfoView {

    /**
     * 显示dialog
     */
    void showLoading();

    /**
     * 隐藏dialog
     */
    void hideLoading();

    /**
     * 获取个人信息成功
     */
    void getUserInfoSuccess(LoginResult status);

    /**
     * 获取个人信息失败
     */
    void getUserInfoFailure(String msg);

    /**
     * 修改个人信息成功
     */
    void modifyUserInfoSuccess(CommentResult status);

    /**
     * 修改个人信息失败
     */
    void modifyUserInfoFailure(String msg);

    /**
     * 完善 项目 信息成功
     */
    void insertProjectInfoSuccess(LoginResult status);

    /**
     * 完善 项目 信息失败
     */
    void insertProjectInfoFailure(String msg);

}
