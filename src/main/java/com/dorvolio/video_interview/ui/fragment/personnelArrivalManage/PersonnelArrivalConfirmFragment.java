/*
 * Shows a paged, pull-to-refresh list of arrival records of the ARRIVAL_CONFIRM audit type for the
 * logged-in user and a company, loaded through ArrivalManagePresenter. Lazy loading, or onResume
 * when isReload is set, builds the list views and listeners and then requests page 1. Later pages
 * reuse one shared request object with only the page index changed. getArrivalListWaitSuccess
 * checks PAGE_NU to either replace or extend the rows. A failed load shows an error or
 * no-permission page with a retry hook, and a row tap opens the details screen.
 */
package com.dorvolio.video_interview.ui.fragment.personnelArrivalManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

/**
 * Serves both as the presenter's view for list results and as the adapter's row-click callback.
 */
public class PersonnelArrivalConfirmFragment extends MvpFragment2<ArrivalManagePresenter> implements ArrivalManageView, PersonnelArrivalManageAdapter.CallbackDate {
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
    Unbinder unbinder;
    Unbinder unbinder1;
    private PersonnelArrivalManageAdapter adapter;
    /**
     * Displayed rows; page 1 swaps in the response's own list object, and later pages add to
     * whichever list this then references.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * Shared by every request, so paging only has to change the page index and keeps the other
     * fields from the latest load call.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    private String userId;
    private int loginModel;
    /**
     * Starts null and is public; each load(String) call stores its argument here for refresh and
     * retry to reuse.
     */
    public String companyId = null;
    /**
     * The page last asked for; the value 1 makes the success handler replace the rows, and any
     * other value makes it append.
     */
    private int PAGE_NU =1;
    @Override
    public View createSuccessView() {
        View rootView = UIUtil.inflate(R.layout.fragment_personnel_arrival_manage);
        // onDestroyView releases the views through this Unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void loadLazyData() {

        // The first lazy load performs the whole setup and fetch.
        loadData();


    }

    @Override
    public void initData() {
        super.initData();

    }

    private void loadData() {
        // Fetched afresh on each call, so a reload sees the current user id and login model.
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();

        // A fresh adapter wraps the current list on every call, including reloads from onResume.
        adapter = new PersonnelArrivalManageAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setEmptyView( rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        adapter.setCallbackDate(this);
        // Listeners go on after the views and adapter are ready, since they use refresh and the
        // presenter.
        setRefresh();
        load(companyId);

    }

    public void load(String companyId) {
        // Page 1 makes the coming response replace the rows rather than append to them.
        PAGE_NU = 1;
        this.companyId = companyId;
        // An empty user id skips the request entirely, and the list keeps its rows.
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.ARRIVAL_CONFIRM); //确认
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setCompanyId(companyId);
            // Sent as a string; a login model of 1 becomes "1".
            interviewParameter.setUserType(loginModel+"");
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);

            mvpPresenter.doArrivalManageList(interviewParameter);

        }
    }
    private void setRefresh() {

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NU = 1;
                load(companyId);
                // Ends the refresh animation right after sending the request, before any response
                // arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the user-id check, so it goes from 1 to 2 even
                // when no request follows. When a request is sent, only the index differs from the
                // previous one.
                PAGE_NU = PAGE_NU + 1;
                if (!TextUtils.isEmpty(userId)) {
                    interviewParameter.setPageIndex(PAGE_NU);
                    mvpPresenter.doArrivalManageList(interviewParameter);
                }
                // Ends the load-more animation in both branches.
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isReload comes from the superclass; when it is true, each resume rebuilds the list views
        // and fetches page 1 again.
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
        // The success state is shown before bean is checked. Example: page 1 with 10 rows gives a
        // list of 10, and page 2 with 4 rows makes it 14. A page-1 response with null rows leaves
        // an emptied list.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (bean!=null) {
            if (PAGE_NU==1) {
                list.clear();
                if (bean.getData().getRows()!=null) {
                    list = bean.getData().getRows();
                }
            }else if (bean.getData().getRows() != null){
                list.addAll(bean.getData().getRows());
            }
            adapter.refreshDate(list);
        }

    }

    @Override
    public void getArrivalListWaitFailure(int code, String message) {
        // 601 leads to the no-permission state without a retry hook; every other code leads to the
        // error state with one.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, message);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, message);
            refreshData();
        }
    }
    private void refreshData() {
        // On retry the loading state is shown and page 1 is fetched again with the stored
        // companyId.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load(companyId);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A second binding against the root from the superclass, held in unbinder1.
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void OnclickListener(String typeCode, InterviewResultBean.DataBean.RowsBean bean) {

        // typeCode is not used; the row's business id goes out as "examineId" together with type
        // "1", under request code 38.
        Intent intent = new Intent(getActivity(), PersonnelArrivalDetailsActivity.class);
        intent.putExtra("examineId",bean.getBusinessId() );
        intent.putExtra("type","1");
        startActivityForResult(intent, 38);

    }

}
