/*
 * Shows a paged, pull-to-refresh list of expense records requested with the waiting audit type. A
 * row click opens the details screen for a result, and the list reloads when that screen reports
 * the expense as handled. A lazy load, or a resume with isReload set, runs loadData, which reads
 * the user id and login model, wires the adapter and the refresh listeners, then calls load. load
 * asks the presenter for one page of ten rows, and the presenter answers through
 * getExpenseListWaitSuccess or getExpenseListWaitFailure. PAGE_NU, shared by these paths, decides
 * whether a result replaces or extends list.
 */
package com.dorvolio.video_interview.ui.fragment.expenseStatement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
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
 * Serves as the presenter's view and as the adapter's row-click callback.
 */
public class ExpenseWaitConfirmFragment extends MvpFragment2<ExpenseManagePresenter> implements ExpenseManageView, ExpenseManageAdapter.CallbackDate {


    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * unbinder keeps the binding from createSuccessView, which onDestroyView releases; unbinder1
     * keeps the binding from onCreateView.
     */
    Unbinder unbinder, unbinder1;
    /**
     * Rows handed to the adapter; the success callback clears and replaces this list on page 1 and
     * appends to it on later pages.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private ExpenseManageAdapter adapter;
    private String userId;
    private int loginModel;
    /**
     * Reused for every request; load sets all of its fields before each call, so no stale page
     * index is sent.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    /**
     * Starts at 1; refresh and the handled-result path reset it to 1, and load-more increments it
     * before requesting.
     */
    private int PAGE_NU = 1;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_expense_manage);
        // Must happen before loadData, which uses the bound recycleView, rlEmpty and refresh.
        unbinder = ButterKnife.bind(this, view);
        return view;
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
     * The user id is read before load, because load sends nothing while it is empty. Each run
     * builds a new adapter around list and sets up the RecyclerView and the refresh listeners
     * again.
     */
    private void loadData() {
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        adapter = new ExpenseManageAdapter(getActivity(), ConstantValue.INTERVIEW_WAIT, list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        adapter.setCallbackDate(this);
        setRefresh();
        load(companyId);
    }

    /**
     * Public so the host can set the company; load stores its argument here, and refresh,
     * load-more, retry and the handled-result path reuse it.
     */
    public String companyId;

    /**
     * Sends nothing while userId is empty. Otherwise it requests page PAGE_NU with ten rows per
     * page and the waiting audit type, and sends the login model as text (model 1 is sent as "1").
     */
    public void load(String companyId) {
        this.companyId = companyId;
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.EXPENSE_MANAGE_WAIT);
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
     * Pull-down sets PAGE_NU to 1 so that the reply replaces list, and pull-up increments it so
     * that the reply is appended; after a refresh and two load-mores, page 3 is requested. Each
     * animation ends right after the request is sent.
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PAGE_NU = 1;
                load(companyId);
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ++PAGE_NU;
                load(companyId);
                refresh.finishLoadMore();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // isReload is inherited; when it is set, the page resets and loadData rebuilds the adapter
        // and requests page 1.
        if (isReload) {
            PAGE_NU = 1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in createSuccessView.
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
            adapter.refreshDate(list);
        }
    }

    @Override
    public void getExpenseListWaitFailure(int code, String reson) {
        // 601: the user has no permission for this list
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, reson);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, reson);
            refreshData();
        }
    }

    @Override
    public void updateDetailsSuccess(CommentResult detailResult) {

    }

    @Override
    public void updateDetailsFailure(String reson) {

    }

    /**
     * The retry listener on the inherited mPage shows the loading state and calls load again with
     * the stored companyId and the unchanged PAGE_NU.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void OnclickListener(String method, InterviewResultBean.DataBean.RowsBean bean) {
        Intent intent =new Intent(getActivity(),ExpenseDetailsActivity.class);
        intent.putExtra("examineId", bean.getBusinessId());
        intent.putExtra("type", "0");
        intent.putExtra("costId", bean.getCostId());
        startActivityForResult(intent,32);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33: the details screen reports that the expense was handled
        if (resultCode==33){
            // Reloads from page 1 so that the rows are replaced rather than appended.
            PAGE_NU = 1;
            load(companyId);
        }

    }
}
