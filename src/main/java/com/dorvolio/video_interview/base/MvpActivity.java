/*
 * Activity base that creates its presenter through the subclass hook before super.onCreate and
 * detaches it after the base onDestroy has dismissed the progress dialog; this class itself never
 * calls attachView.
 */
package com.dorvolio.video_interview.base;

import android.os.Bundle;

/**
 * 带Presenter的Activity基类，presenter在super.onCreate之前创建，onDestroy时解绑
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
