/*
 * Shows a paged, pull-to-refresh list of expense records of the fixed audit type
 * ConstantValue.EXPENSE_MANAGE_TOTAL, and opens a details screen for a tapped row. Lazy loading
 * calls loadData, which reads stored user data, builds the adapter over list, registers the
 * refresh listeners and requests page PAGE_NU through the presenter. getExpenseListWaitSuccess
 * replaces the rows on page one and appends them on later pages. The details screen is opened for
 * a result, and result code 35 reloads from page one. Loading hooks show and hide a progress
 * dialog.
 */
package com.dorvolio.video_interview.ui.fragment.expenseStatement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ExpenseManage.ExpenseManagePresenter;
import com.dorvolio.video_interview.mvp.ExpenseManage.ExpenseManageView;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.ui.activity.expenseStatement.ExpenseDetailsActivity;
import com.dorvolio.video_interview.ui.adapter.ExpenseManageAdapter;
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

/**
 * 费用管理
 */


public class ExpenseAllConfirmFragment extends MvpFragment2<ExpenseManagePresenter> implements ExpenseManageView, ExpenseManageAdapter.CallbackDate {


    ImageView ivEmpty;
    RelativeLayout rlEmpty;
    RecyclerViewEmptySupport recycleView;
    SmartRefreshLayout refresh;
    LinearLayout llContainer;

    /**
     * Rows shown by the adapter. On page one the reference is replaced by the response's row list
     * before it is passed to refreshDate.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    private ExpenseManageAdapter mAdapter;
    private String userId;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Company filter for each request. It has no initial value, so it is null until load receives
     * one.
     */
    public String companyId;
    /**
     * One-based page index. Refresh, resume reload and result code 35 reset it to 1, and load-more
     * increments it.
     */
    private int PAGE_NU = 1;
    private int loginModel;

    @Override
    public View createSuccessView() {
        View rootView = UIUtil.inflate(R.layout.fragment_expense_manage);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void loadLazyData() {
        loadData();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Reads no fragment arguments, because the audit type is fixed in load. The adapter is built
     * with ConstantValue.INTERVIEW_WAIT and needs the views already bound; it is rebuilt on every
     * call, including reloads from onResume.
     */
    private void loadData() {
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        mAdapter = new ExpenseManageAdapter(getActivity(), ConstantValue.INTERVIEW_WAIT, list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(mAdapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        mAdapter.setCallbackDate(this);
        setRefresh();
        load(companyId);
    }


    /**
     * Stores companyId for later reloads and sends nothing when no user id is stored. The page
     * size is 10, so PAGE_NU 2 covers rows 11 to 20, and loginModel is sent as its decimal text.
     */
    public void load(String companyId) {
        this.companyId = companyId;
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.EXPENSE_MANAGE_TOTAL);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setCompanyId(companyId);
            interviewParameter.setUserType(loginModel + "");
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doExpenseManageList(interviewParameter);
        }
    }

    /**
     * Indicators stop right after the request is issued. Load-more first increments PAGE_NU, so
     * from page 1 it asks for page 2.
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NU = 1;
                load(companyId);
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PAGE_NU++;
                load(companyId);
                refresh.finishLoadMore();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // isReload comes from the base fragment; when it is set, the adapter, listeners and first
        // page are rebuilt.
        if (isReload) {
            PAGE_NU = 1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected ExpenseManagePresenter createPresenter() {
        return new ExpenseManagePresenter(this);
    }


    @Override
    public void getExpenseListWaitSuccess(InterviewResultBean interviewResultBean) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (interviewResultBean != null) {
            if (PAGE_NU == 1) {
                list.clear();
                if (interviewResultBean.getData().getRows() != null) {
                    list = interviewResultBean.getData().getRows();
                }
            } else if (interviewResultBean.getData().getRows() != null) {
                list.addAll(interviewResultBean.getData().getRows());
            }
            mAdapter.refreshDate(list);
        }
    }

    @Override
    public void getExpenseListWaitFailure(int code, String msg) {
        if (code == 601) { //无权限错误码
            this.refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, msg);
        } else {
            this.refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }

    @Override
    public void updateDetailsSuccess(CommentResult result) {

    }

    @Override
    public void updateDetailsFailure(String msg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Retry shows the loading state and requests the current PAGE_NU with the same companyId, so a
     * failed load-more retries the page it had already moved to.
     */
    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load(companyId);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields again against the base class's returned view and keeps this
        // binding in unbinder1.
        unbinder1 = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void OnclickListener(String type, InterviewResultBean.DataBean.RowsBean rowsBean) {
        Intent intent = new Intent(getActivity(), ExpenseDetailsActivity.class);
        intent.putExtra("examineId", rowsBean.getBusinessId());
        intent.putExtra("costId", rowsBean.getCostId());
        intent.putExtra("type", "2");
        startActivityForResult(intent,34);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 35 from the details screen reloads the list from page one; request code 34
        // is not checked.
        if(resultCode==35){
           PAGE_NU = 1;
           load(companyId);
        }
    }
}
