/*
 * Shows a paged list of arrival records waiting for confirmation for the logged-in user,
 * optionally narrowed to one company. Lazy loading reads the user from preferences, builds the
 * adapter and the refresh listeners, then load requests page 1 through the presenter. The
 * presenter answers through the success or failure callback, and PAGE_NU decides whether rows
 * replace or extend the list. interviewParameter, companyId and PAGE_NU are shared by load,
 * load-more, retry and onResume, so every later request reuses the last company and filters.
 * Tapping a row opens the details screen for a result.
 */
package com.dorvolio.video_interview.ui.fragment.personnelArrivalManage;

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
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ArrivalManage.ArrivalManagePresenter;
import com.dorvolio.video_interview.mvp.ArrivalManage.ArrivalManageView;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.ui.activity.personnelArrivalManage.PersonnelArrivalDetailsActivity;
import com.dorvolio.video_interview.ui.adapter.PersonnelArrivalManageAdapter;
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

public class PersonnelArrivalWaitConfirmFragment extends MvpFragment2<ArrivalManagePresenter>
        implements ArrivalManageView, PersonnelArrivalManageAdapter.CallbackDate {
    /**
     * These view fields are filled by the ButterKnife binding and set back to null on unbind, so
     * they are usable only while the view exists.
     */
    ImageView ivEmpty;
    RelativeLayout rlEmpty;
    RecyclerViewEmptySupport recycleView;
    SmartRefreshLayout refresh;
    /**
     * Rows the adapter shows; page 1 swaps this reference for the response's own list, and later
     * pages append to whichever list is current.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private PersonnelArrivalManageAdapter adapter;
    /**
     * One request object reused for every call, so load-more and retry send the token, user and
     * company that the last load put into it.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    private String userId;
    /**
     * Company filter, null until load receives one; load stores it so pull-to-refresh, the retry
     * listener and onResume reuse the last value.
     */
    public String companyId=null;
    LinearLayout llContainer;

    /**
     * Login model from shared preferences, sent as the user type string.
     */
    private int loginModel;
    /**
     * unbinder comes from the bind in createSuccessView and unbinder1 from the bind in
     * onCreateView.
     */
    Unbinder unbinder, unbinder1;


    @Override
    public View createSuccessView() {

        View view = UIUtil.inflate(R.layout.fragment_personnel_arrival_manage);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadLazyData() {
        // loadData dereferences the bound views, so it needs createSuccessView to have run first.
        loadData();
    }



    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Reads userId before anything else because load sends nothing while it is empty; then builds
     * a fresh adapter over the current list, wires the refresh listeners and requests page 1 for
     * the stored companyId.
     */
    private void loadData() {
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        adapter = new PersonnelArrivalManageAdapter(getActivity(), list);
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

        load(companyId);
    }

    /**
     * 1-based page index of the last request; the success callback compares it with 1 to choose
     * between replacing and appending.
     */
    private int PAGE_NU = 1;

    /**
     * Restarts at page 1 and records companyId even when userId is empty, so a call made before
     * loadData stores a company that loadData then sends. Page size is fixed at 10.
     */
    public void load(String companyId) {
        PAGE_NU=1;
        this.companyId=companyId;
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.ARRIVAL_WAIT);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setCompanyId(companyId);
            interviewParameter.setUserType(loginModel + "");
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doArrivalManageList(interviewParameter);
        }
    }

    private void setRefresh() {
        // Pull-to-refresh reloads page 1 for the stored company; the spinner is closed as soon as
        // the request is sent, not when the response arrives.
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
                // Example: after page 1 has loaded, one pull-up makes PAGE_NU 2 and sends
                // pageIndex 2 with the company left in interviewParameter; the success callback
                // then appends those rows.
                PAGE_NU++;
                // load() would reset the page to 1, so request the next page directly
                if (!TextUtils.isEmpty(userId)) {
                    interviewParameter.setPageIndex(PAGE_NU);
                    mvpPresenter.doArrivalManageList(interviewParameter);
                }
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isReload comes from the base class; when it is set, resuming rebuilds the adapter and
        // listeners and reloads page 1.
        if (isReload) {
            loadData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected ArrivalManagePresenter createPresenter() {
        return new ArrivalManagePresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getArrivalListWaitSuccess(InterviewResultBean bean) {
        // The page is marked loaded before the body is checked, so a null bean leaves the success
        // view showing the previous rows.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (bean != null) {
            // On page 1 the list is cleared and, when rows exist, replaced by the response list;
            // null rows on page 1 leave it empty. Later pages append, and the adapter receives the
            // resulting list either way.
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
    public void getArrivalListWaitFailure(int code, String err_msg) {
        // Code 601 shows the no-permission state with the server message and installs no retry;
        // any other code shows the error state plus a retry listener.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, err_msg);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, err_msg);
            refreshData();
        }
    }

    private void refreshData() {
        // The retry switches the pager to its loading state and re-requests page 1 for the stored
        // company.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load(companyId);
            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the same view fields again, this time against the root view that the base class
        // returns.
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void OnclickListener(String examineId, InterviewResultBean.DataBean.RowsBean rowsBean) {
        Intent intent=new Intent(getActivity(), PersonnelArrivalDetailsActivity.class);
        // The details screen gets the row's business id under the key "examineId", not the
        // examineId argument, together with type "0".
        intent.putExtra("examineId",rowsBean.getBusinessId());
        intent.putExtra("type","0");
        startActivityForResult(intent, 38);
    }
}
