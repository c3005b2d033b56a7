/*
 * Shows a paged, pull-to-refresh list of entry records for one audit type, and lets the user open,
 * confirm or cancel an entry. Lazy loading calls loadData, which reads the type argument and
 * stored user data, wires the adapter and refresh listeners, and requests page PAGE_NU through the
 * presenter. getInterViewListWaitSuccess replaces the rows on page one and appends them on later
 * pages. Confirming sends updateEnterState at once; cancelling first opens RefuseResumeActivity
 * and sends the update only when that screen returns result code 65 with a non-empty reason. Both
 * actions share the parameter object, and a successful update reloads page one for the current
 * companyId.
 */
package com.dorvolio.video_interview.ui.fragment.entryManage;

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
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.mvp.enterManage.EnterManagePresenter;
import com.dorvolio.video_interview.mvp.enterManage.EnterManageView;
import com.dorvolio.video_interview.ui.activity.entryManage.EnterDetailsActivity;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.adapter.EntryManageAdapter;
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
 * 入职管理
 */


public class EntryFragment extends MvpFragment2<EnterManagePresenter> implements EnterManageView, EntryManageAdapter.CallbackDate {


    ImageView ivEmpty;
    RelativeLayout rlEmpty;
    RecyclerViewEmptySupport recycleView;
    SmartRefreshLayout refresh;
    LinearLayout llContainer;

    /**
     * Audit type taken from the "type" argument and sent with each list request; it stays null
     * until loadData has run.
     */
    private String type;

    /**
     * Rows shown by the adapter. On page one this reference is replaced by the response's row
     * list, and the adapter is then handed that list through refreshDate.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * List request reused for every load; load overwrites all of its fields each time, so no value
     * from an earlier request carries over.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    private EntryManageAdapter adapter;
    private String userId;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Company filter sent with each list request. It is public and starts as null, so the first
     * lazy load asks for no company unless a caller has set one.
     */
    public String companyId = null;
    /**
     * One-based page index. Refresh, resume reload and a successful update reset it to 1, and
     * load-more increments it; the success callback uses it to choose between replacing and
     * appending rows.
     */
    private int PAGE_NU = 1;
    private int loginModel;
    /**
     * State-change request shared by confirm and cancel. Token and user id are set once in
     * loadData, while examine id, state and remarks are set for each action.
     */
    private InventInterviewParameter1 parameter = new InventInterviewParameter1();

    @Override
    public View createSuccessView() {
        View rootView = UIUtil.inflate(R.layout.fragment_cost_manage);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Puts the audit type into the fragment's arguments, where loadData reads it. Creating the
     * fragment this way ensures getArguments() returns a bundle.
     */
    public static EntryFragment getInstance(String type) {
        EntryFragment resumeSignUpFragment = new EntryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        resumeSignUpFragment.setArguments(bundle);
        return resumeSignUpFragment;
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
     * Needs the bound views, because it configures recycleView and refresh. It runs on lazy load
     * and again from onResume when isReload is set; each run builds a new adapter over list and
     * registers the listeners again.
     */
    private void loadData() {
        Bundle arguments = getArguments();
        type = arguments.getString("type");

        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        adapter = new EntryManageAdapter(getActivity(), list);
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

        // These are set after the first list request because only the state-change calls use
        // parameter.
        parameter.setToken(SharePrefManager.getToken());
        parameter.setUserId(SharePrefManager.getUserId());
    }


    /**
     * Stores companyId so that refresh, load-more, retry and post-update reloads use the same
     * filter. If no user id is stored, no request is sent. The page size is fixed at 10, so
     * PAGE_NU 3 asks for rows 21 to 30. The user type is loginModel as text; for example, 2
     * becomes "2".
     */
    public void load(String companyId) {
        this.companyId = companyId;
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(type);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setCompanyId(companyId);
            interviewParameter.setUserType(loginModel + "");
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doEnterManageList(interviewParameter);
        }
    }

    /**
     * Each listener stops its indicator straight after issuing the request instead of waiting for
     * the response; the rows arrive later through the success callback. Starting from page 1, two
     * load-mores request pages 2 and 3, and each is appended.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in createSuccessView; calling unbind again on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public void OnclickListener(String type, InterviewResultBean.DataBean.RowsBean id) {
        Bundle bundle = new Bundle();
        bundle.putString("examineId", id.getExamineId());
        UIUtil.openActivity(getActivity(), EnterDetailsActivity.class, bundle);
    }

    @Override
    public void OnclickCancelEntryListener(InterviewResultBean.DataBean.RowsBean rowsBean) {
        if(rowsBean!=null){
            parameter.setExamineId(rowsBean.getExamineId());
            parameter.setOperatingStateId("3");
            Intent intent = new Intent(getActivity(), RefuseResumeActivity.class);
            intent.putExtra("type", "8");
            startActivityForResult(intent, 64);
        }

    }

    @Override
    public void OnclickConfirmEntryListener(InterviewResultBean.DataBean.RowsBean rowsBean) {
        if(rowsBean!=null){
            parameter.setExamineId(rowsBean.getExamineId());
            parameter.setOperatingStateId("2");
            parameter.setRemarks(null);
            mvpPresenter.updateEnterState(parameter,2);
        }
    }

    @Override
    protected EnterManagePresenter createPresenter() {
        return new EnterManagePresenter(this);
    }

    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean interviewResultBean) {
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
    public void getInterViewListWaitFailure(int code, String msg) {
        if (code == 601) { //无权限错误码
            this.refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION,msg);
        } else {
            this.refreshPage(LoadingPager.PageState.STATE_ERROR,msg);
            refreshData();
        }
    }


    @Override
    public void updateDetailsSuccess(CommentResult result, int type) {
        // Reloads from the first page with the current company after a state change.
        PAGE_NU = 1;
        load(companyId);
    }

    @Override
    public void updateDetailsFailure(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Retry shows the loading state and requests PAGE_NU again. After a failed load-more, PAGE_NU
     * is still incremented, so retry asks for that same page.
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
        // Binds the same view fields against the view returned by the base class and keeps this
        // binding in unbinder1.
        unbinder1 = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onResume() {
        super.onResume();
        // isReload comes from the base fragment; when it is set, the whole setup and the first
        // page are rebuilt.
        if (isReload) {
            PAGE_NU = 1;
            loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only result code 65 is handled, and the request code is not checked. The "content" extra
       // becomes the remarks, and the update is sent with state "3" and type 1; an empty reason
       // sends nothing.
       if(resultCode==65){
           String content = data.getStringExtra("content");
           if (!TextUtils.isEmpty(content)) {
               parameter.setRemarks(content);
               parameter.setOperatingStateId("3");
               mvpPresenter.updateEnterState(parameter,1);
           }
       }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the shared state-change request once the fragment is destroyed.
        if(parameter!=null){
            parameter=null;
        }
    }
}
