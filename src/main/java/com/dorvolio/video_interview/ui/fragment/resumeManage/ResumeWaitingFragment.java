/*
 * Shows one paged list of resume-review records, requested with audit type RESUME_MANAGE_WAIT, and
 * opens a detail screen when a row is tapped. Lazy loading calls loadData, which caches the user
 * id and login model, wires up the adapter and refresh listeners, then calls load. load puts
 * PAGE_NU and the user data into the shared interviewParameter and calls the presenter, which
 * answers through getInterViewListWaitSuccess or getInterViewListWaitFailure. Pull-to-refresh,
 * searchDate and onResume after a RefreshResumeEvent restart at page 1, and load-more moves one
 * page on.
 */
package com.dorvolio.video_interview.ui.fragment.resumeManage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.event.WorkBrench.RefreshResumeEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManagePresenter;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageView;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;
import com.dorvolio.video_interview.ui.activity.personnel.PersonnelResumeDetailsActivity;
import com.dorvolio.video_interview.ui.adapter.ResumeManageAdapter;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.dorvolio.video_interview.weight.LoadingPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HR----简历管理
 * <p>
 * 企业---简历管理
 * <p>
 * 待审核
 */

public class ResumeWaitingFragment extends MvpFragment2<ResumeManagePresenter> implements ResumeManageView, ResumeManageAdapter.CallbackDate {
    /**
     * Set in createSuccessView and released in onDestroyView; a second unbind throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    /**
     * Read in loadData; load does nothing while it is empty.
     */
    private String userId;
    private int loginModel;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ResumeManageAdapter adapter;
    /**
     * Rows shown by the adapter: replaced by a page-1 result and extended by later pages.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();

    /**
     * Shared by all requests, so a search filter persists through refresh, load-more, retry and
     * resume reloads until searchDate is called again.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    /**
     * 1-based page index; getInterViewListWaitSuccess checks it to choose between replacing and
     * appending.
     */
    private int PAGE_NU = 1;
    private boolean isSearch;
    /**
     * Set by onEvent and cleared by onResume after a single reload.
     */
    private boolean isRefresh;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_resume_manage);
        unbinder = ButterKnife.bind(this, view);
        //注册事件广播
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Setup and the first request happen here, on the base class's lazy-load call.
     */
    @Override
    protected void loadLazyData() {
        loadData();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void loadData() {

        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();

        adapter = new ResumeManageAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        // rlEmpty becomes the view recycleView uses for its empty state.
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        // Sends row taps back to OnclickListener.
        adapter.setCallbackDate(this);

        setRefresh();
        load();


    }

    /**
     * Requests 10 rows per page at pageIndex PAGE_NU; for example, page 2 covers rows 11 to 20 of
     * the result. loginModel is sent as a string and the token is read fresh each time.
     */
    public void load() {
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.RESUME_MANAGE_WAIT);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setUserType("" + loginModel);
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doInterviewWaitList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NU = 1;
                load();
                // Closes the refresh indicator immediately; the data arrives later through the
                // presenter callback.
                refresh.finishRefresh();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raises the page before requesting it, so the rows that come back are appended to
                // the list.
                PAGE_NU++;
                load();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only one reload happens per event, since the flag is reset after load.
        if (isRefresh) {
            PAGE_NU = 1;
            load();
           isRefresh=false;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String url, InterviewResultBean.DataBean.RowsBean data) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", 0);
        bundle.putString("resumelibraryId", url);
        bundle.putString("examineId", data.getExamineId());
        bundle.putString("interviewType", data.getExamineId());
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {//企业
            bundle.putInt("status", data.getCur_status());
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);//企业简历管理
        } else if (SharePrefManager.getLoginModel() == ConstantValue.HR_MODEL) {
            bundle.putInt("status", data.getCur_status());
            UIUtil.openActivity(getActivity(), PersonnelResumeDetailsActivity.class, bundle);//人事简历管理
        }
    }


    @Override
    protected ResumeManagePresenter createPresenter() {
        return new ResumeManagePresenter(this);
    }

    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean data) {
        // Marked as success before data is checked, so a null result still leaves the success
        // state shown.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (data != null) {
            // Page 1 clears the list and takes the returned rows as the new list, or keeps it
            // empty if rows is null; later pages append non-null rows.
            if (PAGE_NU == 1) {
                list.clear();
                //此处用于判空  防止页面崩溃
                if(data.getData().getRows() != null){
                    list = data.getData().getRows();
                }

            } else if (data.getData().getRows() != null) {
                list.addAll(data.getData().getRows());
            }
            adapter.refreshDate(list);

        }
    }

    @Override
    public void getInterViewListWaitFailure(int code, String msg) {
        // 601 leads to the no-permission state without a retry; other codes show the error state
        // and install a retry.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, msg);
        } else {
            //刷新页面的加载状态---数据加载异常，显示重新加载按钮
            refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }

    /**
     * 重新加载
     */
    private void refreshData() {
        // The retry shows the loading state and repeats load with the current page and filters.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Resets to page 1 and clears all four filters, then sets one: type 0 job title, 1 project
     * name, 2 resume name, 3 company name; other types search with no filter. For example,
     * searchDate("abc", 3) sends companyName "abc".
     */
    public void searchDate(String str, int type) {
        isSearch = true;
        PAGE_NU = 1;
        interviewParameter.setResumeJobTitle(null);
        interviewParameter.setProjectName(null);
        interviewParameter.setResumeName(null);
        interviewParameter.setCompanyName(null);
        switch (type) {
            case 0:
                interviewParameter.setResumeJobTitle(str);
                break;
            case 1:
                interviewParameter.setProjectName(str);
                break;
            case 2:
                interviewParameter.setResumeName(str);
                break;
            case 3:
                interviewParameter.setCompanyName(str);
                break;


        }
        load();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Receives every event type because the parameter is Object, and each one is removed as a
        // sticky event before the type check.
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof RefreshResumeEvent) {
            //用于刷新当前页面的数据
            isRefresh = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册事件广播
        EventBus.getDefault().unregister(this);
    }
}
