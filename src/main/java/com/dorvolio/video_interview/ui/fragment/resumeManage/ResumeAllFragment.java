/*
 * Shows a paged list of all resumes for the logged-in user, with an optional search on one field.
 * Lazy loading builds the adapter and the refresh listeners and requests page 1 through the
 * presenter; the success callback replaces or extends the rows according to PAGE_NU, and failures
 * show a no-permission or error page with a retry. The fragment registers on the default EventBus
 * when its view is created and unregisters in onDestroy. A RefreshResumeEvent only sets a flag,
 * and the next onResume reloads page 1. Tapping a row opens a company or HR detail screen,
 * depending on the login model.
 */
package com.dorvolio.video_interview.ui.fragment.resumeManage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class ResumeAllFragment extends MvpFragment2<ResumeManagePresenter>
        implements ResumeManageView, ResumeManageAdapter.CallbackDate {
    ImageView ivEmpty;
    RelativeLayout rlEmpty;
    RecyclerViewEmptySupport recycleView;
    SmartRefreshLayout refresh;
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private ResumeManageAdapter adapter;
    /**
     * Shared by every request, so the filters set in searchDate stay in force for refresh,
     * load-more, retry and the onResume reload.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    /**
     * Read in loadData; load sends nothing while it is empty.
     */
    private String userId;

    Unbinder unbinder;


    private int loginModel;
    private String currentPhone;




    @Override
    public View createSuccessView() {


        View view = UIUtil.inflate(R.layout.fragment_resume_manage);
        unbinder = ButterKnife.bind(this, view);
        // This registration lasts until onDestroy, which runs after onDestroyView has already
        // unbound the views.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void loadLazyData(){
        loadData();
    }



    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Reads the user and login model first, because load depends on them; then builds a fresh
     * adapter over the current list, wires the refresh listeners and requests the current page.
     */
    private void loadData() {
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        adapter = new ResumeManageAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);

        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        adapter.setCallbackDate(this);

        setRefresh();

        load();
    }

    /**
     * 1-based page index. load sends it as it is and never resets it, so callers set it first:
     * refresh, searchDate and onResume set 1, and load-more increments it.
     */
    private int PAGE_NU = 1;

    /**
     * Sends the current page and filters with a fixed page size of 10; nothing is sent while
     * userId is empty.
     */
    public void load() {
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.RESUME_MANAGE_TOTAL);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setUserType(loginModel + "");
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
                refresh.finishRefresh();
            }


        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page 2 shown, one pull-up sends pageIndex 3, and the response is
                // appended to the list.
                PAGE_NU++;
                load();
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Set by a RefreshResumeEvent and cleared after the reload in onResume, so several events
     * before one resume cause only one reload.
     */
    private boolean isRefresh;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page with the current search fields. Unlike loadData, it does not
        // rebuild the adapter.
        if (isRefresh) {
            PAGE_NU = 1;
            load();
            isRefresh = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String resumeLibraryId, InterviewResultBean.DataBean.RowsBean rowsBean) {
        // category is always 0 here, and status comes from the row's cur_status. A login model
        // other than the two checked below opens nothing.
        Bundle bundle = new Bundle();
        bundle.putInt("category", 0);
        bundle.putString("resumelibraryId", resumeLibraryId);
        bundle.putString("examineId",rowsBean.getExamineId());
        //招聘方
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {
             bundle.putInt("status",rowsBean.getCur_status());
             UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);
         }
        //人力方
        else if (SharePrefManager.getLoginModel() ==ConstantValue.HR_MODEL){
            bundle.putInt("status",rowsBean.getCur_status());
            UIUtil.openActivity(getActivity(),
                    PersonnelResumeDetailsActivity.class,bundle);
        }
    }


    @Override
    protected ResumeManagePresenter createPresenter() {
        return new ResumeManagePresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean bean) {
        // The page is marked loaded before the body is checked, so a null bean keeps the current
        // rows on screen.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (bean != null) {
            // Page 1 replaces the list with the response's own list. Later pages append, need
            // non-null getData(), and add nothing when rows are null.
            if (PAGE_NU == 1) {
                list.clear();
                if (bean.getData().getRows() != null) {
                    list = bean.getData().getRows();
                }
            } else if (bean.getData().getRows() != null) {
                list.addAll(bean.getData().getRows());
            }
            adapter.refreshDate(list);
        }
    }

    @Override
    public void getInterViewListWaitFailure(int code, String err_msg) {
        // Code 601 shows the no-permission state without a retry; any other code shows the error
        // state and installs a retry listener.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, err_msg);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, err_msg);
            refreshData();
        }
    }

   private void refreshData() {
        // The retry re-sends the current PAGE_NU, which is not reset. For example, if page 3
        // failed, the retry asks for page 3 again, and on success its rows are appended.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load();
            }
        });
    }


    /**
     * Clears all four filters so that only one is active, then sets the one chosen by type: 0 job
     * title, 1 project name, 2 resume name, 3 company name. Any other type leaves all four null,
     * which requests the unfiltered list. The search always restarts at page 1.
     */
    public void searchDate(String str,int type){
        PAGE_NU=1;
        interviewParameter.setResumeJobTitle(null);
        interviewParameter.setProjectName(null);
        interviewParameter.setResumeName(null);
        interviewParameter.setCompanyName(null);
        switch (type){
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
            default:
                break;
        }
        load();
    }


    /**
     * Takes Object, so it receives every event posted to the default bus, on the main thread. Each
     * event is removed from the sticky store, but only a RefreshResumeEvent marks the list for
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        //移除sticky事件
        EventBus.getDefault().removeStickyEvent(obj);
        if (obj instanceof RefreshResumeEvent) {
            isRefresh = true;
            Log.e("result", "all");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
