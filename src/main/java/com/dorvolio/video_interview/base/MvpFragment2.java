/*
 * Fragment base whose presenter is created in onCreate, before any view callbacks, and detached
 * only in onDestroy, so it survives view recreation between onDestroyView and a new onCreateView;
 * attachView is not called here.
 */
package com.dorvolio.video_interview.base;

import android.os.Bundle;

/**
 * 带Presenter的Fragment基类。presenter在onCreate中创建，早于createSuccessView/initData，onDestroy时解绑
 */
public abstract class MvpFragment2<P extends BasePresenter> extends BaseFragment {

    protected P mvpPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
