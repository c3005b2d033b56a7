/*
 * Shows a paged, pull-to-refresh list of interview records with the "total" audit type for the
 * logged-in user, and lets the user open a record or call its phone number. Lazy loading builds
 * the list and adapter once, then load() sends the shared interviewParameter with the page counter
 * PAGE_NU to the presenter. The success callback replaces the rows on page 1 and appends them on
 * later pages. Refresh, search and a flagged resume reset PAGE_NU to 1, while load-more raises it.
 * Dialing runs through a CALL_PHONE check, a confirmation dialog and an ACTION_CALL intent, with
 * currentPhone carrying the number between these steps.
 */
package com.dorvolio.video_interview.ui.fragment.interviewManage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.event.WorkBrench.RefreshInterviewEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ProjectInterviewManage.ProjectInterviewManagePresenter;
import com.dorvolio.video_interview.mvp.ProjectInterviewManage.ProjectInterviewManageView;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;
import com.dorvolio.video_interview.ui.activity.personnel.PersonnelResumeDetailsActivity;
import com.dorvolio.video_interview.ui.adapter.ProjectInterviewManageAdapter;
import com.dorvolio.video_interview.utils.PermissionHelper;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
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

public class ProjectInterviewAllFragment extends MvpFragment2<ProjectInterviewManagePresenter> implements ProjectInterviewManageView, ProjectInterviewManageAdapter.CallbackDate {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Set by createSuccessView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Rows shown by the adapter. On page 1 this reference is replaced by the response's own row
     * list, so the current list is handed to the adapter through refreshDate after each response.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private ProjectInterviewManageAdapter adapter;
    /**
     * Set by onEvent when an interview refresh event arrives; onResume consumes it to reload page
     * 1 once.
     */
    private boolean isRefresh;
    /**
     * Number picked in OnclickDialPhoneListener, kept so that the permission callback, the dialog
     * and daiPhone can all read it.
     */
    private String currentPhone;
    private int loginModel;
    private String userId;
    /**
     * One parameter object is reused for every request, so filters set by searchDate stay in force
     * for later refresh, retry and load-more calls until the next search.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    /**
     * 1-based page index sent with each request. Refresh, search and onResume reset it to 1, and
     * load-more raises it by one. getInterViewListWaitSuccess reads it to choose between replacing
     * and appending rows.
     */
    private int PAGE_NU = 1;


    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_resume_manage);
        unbinder = ButterKnife.bind(this, view);
        // The registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void loadLazyData() {
        // Runs the list setup and the first page request when the fragment is lazily loaded.
        loadData();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected ProjectInterviewManagePresenter createPresenter() {
        return new ProjectInterviewManagePresenter(this);
    }

    private void loadData() {
        //获取USERID
        userId = SharePrefManager.getUserId();
        //角色模式
        loginModel = SharePrefManager.getLoginModel();
        adapter = new ProjectInterviewManageAdapter(getActivity(), list);
        //设置布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        // rlEmpty is given to the list as its empty view, shown in place of the list when there
        // are no rows.
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        //列表不获取焦点
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        // The fragment itself receives row taps and dial taps from the adapter.
        adapter.setCallbackDate(this);
        setRefresh();
        load();

    }

    public void load() {
        // Without a user id no request is sent and the list stays as it is.
        if (!TextUtils.isEmpty(userId)) {
            //全部
            interviewParameter.setAuditType(ConstantValue.INTERVIEW_MANAGE_TOTAL);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setUserType(loginModel + "");
            // Ten rows per page; PAGE_NU selects which page is asked for.
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doInterviewManageList(interviewParameter);
        }
    }


    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down goes back to page 1, so the success callback replaces the list instead
                // of appending to it.
                PAGE_NU = 1;
                load();
                // The refresh indicator is closed right after the request is issued, not when its
                // response comes back.
                refresh.finishRefresh();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, and its response is appended because PAGE_NU
                // is then above 1. Example: after page 1, a pull-up sets PAGE_NU to 2 and up to
                // ten more rows are added.
                PAGE_NU++;
                load();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //进行简历的刷新操作
        if (isRefresh) {
            PAGE_NU = 1;
            load();
            isRefresh = false;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void OnclickListener(String userResumeLibraryId, InterviewResultBean.DataBean.RowsBean rowsBean, int pos) {
        Bundle bundle = new Bundle();
        //跳转到个人简历信息
        bundle.putInt("category", 1);
        bundle.putString("resumelibraryId", userResumeLibraryId);
        bundle.putString("examineId", rowsBean.getExamineId());
        bundle.putString("videoInterviewId", rowsBean.getVideoInterviewId());
        bundle.putBoolean("interviewType", rowsBean.isInterviewType());
        bundle.putString("companyName", rowsBean.getCompanyName());
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {
            bundle.putInt("status", rowsBean.getCur_status());
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);
        } else if (SharePrefManager.getLoginModel() == ConstantValue.HR_MODEL) {
            bundle.putInt("status", rowsBean.getCur_status());
            UIUtil.openActivity(getActivity(), PersonnelResumeDetailsActivity.class, bundle);
        }
    }

    //拨打电话
    @Override
    public void OnclickDialPhoneListener(String phone) {
        // A null or empty number gets a toast instead of a call attempt.
        if (!TextUtils.isEmpty(phone)) {
            currentPhone = phone;
            requestPermission();
        } else {
            ToastUtil.showToast("对方尚未完善联系方式，请通过其他方式联系");
        }
    }


    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean interviewResultBean) {
        // The page is switched to the success state even when the response is null.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (interviewResultBean != null) {
            // Page 1 replaces the rows and later pages append. Example: a page-1 response with 10
            // rows gives 10 rows, and a page-2 response with 10 rows raises that to 20.
            if (PAGE_NU == 1) {
                list.clear();
                if (interviewResultBean.getData().getRows() != null) {
                    // The list field now refers to the response's own row list, which later pages
                    // append to.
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
        // Code 601 shows the no-permission state with no retry hook; any other code shows the
        // error state and installs a retry.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, msg);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }

    private void refreshData() {
        // The retry shows the loading state and reloads with the current PAGE_NU and filters.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load();
            }
        });
    }


    //请求权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3 is the request code passed in requestPermission.
        switch (requestCode) {
            case 3:
                // An empty result array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showTelephoneDialog();
                } else {
                    ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
                }
                break;
        }
    }

    private void requestPermission() {
        //判断当前Android版本>=23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有此权限
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 3 matches the case handled in onRequestPermissionsResult, which
                // opens the dialog once the permission is granted.
                PermissionHelper.requestPermission(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
            } else {
                showTelephoneDialog();
            }
        } else {
            showTelephoneDialog();
        }
    }


    /**
     * 显示拨打电话确认对话框
     */
    public void showTelephoneDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.logout_dialog_layout, null);
        alertDialog.setView(view);
        // With a transparent window background, only the inflated layout's own background is
        // visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside the dialog does not close it; the two buttons do.
        alertDialog.setCanceledOnTouchOutside(false);
        final TextView ok = (TextView) view.findViewById(R.id.my_dialog_ok);
        TextView cancel = (TextView) view.findViewById(R.id.my_dialog_cancel);
        TextView my_dialog_tip = (TextView) view.findViewById(R.id.my_dialog_tip);
        final TextView my_dialog_content = (TextView) view.findViewById(R.id.my_dialog_content);
        ok.setTypeface(Typeface.DEFAULT_BOLD);
        ok.setTextSize(18);
        ok.setText("确定");
        ok.setTextColor(getResources().getColor(R.color.pop_blue));
        cancel.setText("取消");
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.pop_blue));
        // Shows the number stored by OnclickDialPhoneListener.
        my_dialog_content.setText(currentPhone);
        my_dialog_content.setTextSize(18);
        my_dialog_content.setTextColor(getResources().getColor(R.color.title));
        alertDialog.show();
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is placed before the dialog is closed.
                daiPhone();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 拨打电话
     */
    public void daiPhone() {
        // ACTION_CALL dials at once without the dialer's own confirmation, which is why CALL_PHONE
        // is checked first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }

    public void searchDate(String searchTxt, int searchOption) {
        // A new search starts at page 1, so its result replaces the list.
        PAGE_NU = 1;
        //岗位
        interviewParameter.setResumeJobTitle(null);
        //项目
        interviewParameter.setProjectName(null);
        //姓名
        interviewParameter.setResumeName(null);
        //企业
        interviewParameter.setCompanyName(null);
        switch (searchOption) {
            case 0:
                interviewParameter.setResumeJobTitle(searchTxt);
                break;
            case 1:
                interviewParameter.setProjectName(searchTxt);
                break;
            case 2:
                interviewParameter.setResumeName(searchTxt);
                break;
            case 3:
                interviewParameter.setCompanyName(searchTxt);
                break;
        }
        load();
    }

    /**
     * 进行刷新操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Every event delivered here is removed from the sticky store, whatever its type, so it is
        // not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof RefreshInterviewEvent) {
            RefreshInterviewEvent refreshEvent = (RefreshInterviewEvent) event;
            // Types 0 and 1 only mark the list for reload; the reload itself happens in the next
            // onResume.
            if (refreshEvent.getType() == 0 || refreshEvent.getType() == 1) {
                isRefresh = true;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in createSuccessView.
        EventBus.getDefault().unregister(this);
    }

}
