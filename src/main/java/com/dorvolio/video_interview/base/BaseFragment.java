/*
 * Fragment base that wraps every subclass layout in a LoadingPager and runs the data load once per
 * created view, the first time the view exists and the page is visible. Three private flags track
 * view readiness, whether this view has loaded, and whether a resume has happened since the load.
 * lazyLoad is reached from both onActivityCreated and setUserVisibleHint and proceeds only when
 * all conditions hold. onDestroyView resets every flag so a recreated view loads again.
 */
package com.dorvolio.video_interview.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolio.video_interview.weight.LoadingPager;

/**
 * Fragment基类。
 * onCreateView把createSuccessView()返回的布局放进LoadingPager（初始为加载中）；子类的onCreateView执行完后
 * （onActivityCreated）调用initData()，这样initData里设置的点击监听不会被子类再次ButterKnife.bind覆盖；
 * 视图创建好并且对用户可见时调用一次loadLazyData()（懒加载）。
 */
public abstract class BaseFragment extends Fragment {

    protected LoadingPager mPage;
    /**
     * 懒加载完成之后，再次回到本页面（onResume）时为true，子类据此重新请求数据
     */
    protected boolean isReload;
    /**
     * 视图是否已经创建
     */
    private boolean isPrepared;
    /**
     * 本次视图是否已经懒加载过
     */
    private boolean isLoaded;
    /**
     * 懒加载之后是否已经走过一次onResume
     */
    private boolean resumedAfterLoad;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new pager is built for each view creation, so mPage always refers to the current view.
        mPage = new LoadingPager(getActivity());
        mPage.setSuccessView(createSuccessView());
        return mPage;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 子类的onCreateView（包括其中的ButterKnife.bind）已经执行完
        initData();
        // Set before lazyLoad so a page that is already visible when its view is created loads
        // right here.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Example: a ViewPager tab built off screen stops here on the hint check, then loads when
        // setUserVisibleHint(true) arrives; a second true hint stops on isLoaded.
        if (!isPrepared || isLoaded || !getUserVisibleHint()) {
            return;
        }
        isLoaded = true;
        loadLazyData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 懒加载后的第一次onResume不重新加载，之后（从其他页面返回、切换标签时手动调用）才重新加载
        isReload = isLoaded && resumedAfterLoad;
        if (isLoaded) {
            resumedAfterLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        isPrepared = false;
        isLoaded = false;
        resumedAfterLoad = false;
        isReload = false;
    }

    /**
     * 成功页面的布局，每次创建视图时调用一次
     */
    public abstract View createSuccessView();

    /**
     * 页面第一次对用户可见时加载数据
     */
    protected abstract void loadLazyData();

    /**
     * createSuccessView之后调用
     */
    public void initData() {
    }

    protected void refreshPage(LoadingPager.PageState state) {
        mPage.showPage(state, null);
    }

    protected void refreshPage(LoadingPager.PageState state, String msg) {
        mPage.showPage(state, msg);
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 可以重复调用，也可以在没有show过的情况下调用
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
