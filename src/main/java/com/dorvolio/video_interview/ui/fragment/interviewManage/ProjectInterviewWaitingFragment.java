/*
 * Shows the paginated list of interviews still waiting, requested through the presenter with audit
 * type INTERVIEW_MANAGE_WAIT. loadData wires the adapter, the pull-to-refresh and load-more
 * listeners and the throttled buttons, then calls load, which builds the request from the stored
 * user id, token and login model, a page size of 10 and PAGE_NU. Replies arrive in
 * getInterViewListWaitSuccess or getInterViewListWaitFailure. PAGE_NU is shared state: refresh,
 * retry, resume and search reset it to 1, and load-more increments it. Adapter callbacks open
 * resume details or place a phone call once permission is granted and a confirmation dialog is
 * accepted.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.event.LoginEvent;
import com.dorvolio.video_interview.event.WorkBrench.RefreshInterviewEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ProjectInterviewManage.ProjectInterviewManagePresenter;
import com.dorvolio.video_interview.mvp.ProjectInterviewManage.ProjectInterviewManageView;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;
import com.dorvolio.video_interview.ui.activity.interview.InterViewActivity;
import com.dorvolio.video_interview.ui.activity.interviewManage.ProjectInterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.mine.EnterpriseAuthenticationActivity;
import com.dorvolio.video_interview.ui.activity.personnel.PersonnelResumeDetailsActivity;
import com.dorvolio.video_interview.ui.activity.splash.AuthenticationResultActivity;
import com.dorvolio.video_interview.ui.adapter.ProjectInterviewManageAdapter;
import com.dorvolio.video_interview.utils.PermissionHelper;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.dorvolio.video_interview.weight.LoadingPager;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 *  待面试
 */
public class ProjectInterviewWaitingFragment extends MvpFragment2<ProjectInterviewManagePresenter> implements ProjectInterviewManageView, ProjectInterviewManageAdapter.CallbackDate {

    /**
     * The views from here to rlAuthority are assigned by
     * ProjectInterviewWaitingFragment_ViewBinding from layout ids; they are null before binding
     * and after unbind.
     */
    ImageView ivEmpty;
    RelativeLayout rlEmpty;
    RecyclerViewEmptySupport recycleView;
    SmartRefreshLayout refresh;
    TextView tvInterviewManage;
    LinearLayout llEnterRoom;
    LinearLayout llHead;
    TextView emptyViewMessage;
    LinearLayout llContainer;
    ImageView ivAuthorityLogo;
    TextView tvMainTips;
    TextView tvSubTips;
    TextView tvSubmit;
    RelativeLayout rlAuthority;

    /**
     * Holds the binding made in onCreateView, which is separate from the one kept in unbinder from
     * createSuccessView.
     */
    Unbinder unbinder1;

    /**
     * Set by onEvent when a RefreshInterviewEvent of type 0 arrives; onResume consumes it by
     * reloading page 1 and clearing it.
     */
    private boolean isRefresh;
    private String currentPhone;
    /**
     * Copied from the HEAD_SHOW argument; the value "head" shows the header and enables the
     * authentication-state handling in getInterViewListWaitSuccess.
     */
    private String type;
    /**
     * Taken from the list response; values 0 to 3 choose the panel shown in
     * getInterViewListWaitSuccess and the route taken in Onclick. It stays 0 until a response sets
     * it.
     */
    private int isIdentityAuthentication;
    /**
     * Backing list for the adapter; a first-page response may replace this reference, so
     * refreshDate is called afterwards to hand the current list over.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    private ProjectInterviewManageAdapter adapter;
    /**
     * One-based page index sent by load; 1 means the reply replaces the list instead of extending
     * it.
     */
    private int PAGE_NU = 1;
    Unbinder unbinder;
    private String userId;
    private int loginModel;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_resume_manage);
        unbinder = ButterKnife.bind(this, view);
        // Registration pairs with the unregister in onDestroy; onEvent receives posts only while
        // registered.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void loadLazyData() {
        // Both lazy loading and initData run the full setup in loadData, which builds a new
        // adapter and new click subscriptions each time it runs.
        loadData();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected ProjectInterviewManagePresenter createPresenter() {
        return new ProjectInterviewManagePresenter(this);
    }

    private void loadData() {

        // These cached values are what load uses; they are read again only when loadData runs
        // again.
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        // The header becomes visible only when the HEAD_SHOW argument is non-empty and equals
        // "head"; otherwise llHead keeps its layout visibility.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ConstantValue.HEAD_SHOW))) {
            type = getArguments().getString(ConstantValue.HEAD_SHOW);
            if (TextUtils.equals(type, "head")) {
                llHead.setVisibility(View.VISIBLE);
            }
        }

        // The adapter receives the same list instance that the success handler clears and appends
        // to.
        adapter = new ProjectInterviewManageAdapter(getActivity(), list);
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
        // throttleFirst lets only the first click in each 2-second window through; for example,
        // taps at 0 s and 1.5 s open one activity.
        RxView.clicks(llEnterRoom).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UIUtil.openActivity(getActivity(), InterViewActivity.class);
                    }
                });

        RxView.clicks(tvSubmit).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // With no stored user id, a LoginEvent is posted instead of opening
                        // enterprise authentication.
                        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                            EventBus.getDefault().post(new LoginEvent());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        UIUtil.openActivity(getActivity(), EnterpriseAuthenticationActivity.class, bundle);
                    }
                });

        load();
    }

    public void load() {
        // Nothing is requested when no user id is stored. The parameter object is reused between
        // calls, so filters set by searchDate remain in effect for refreshes and further pages.
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.INTERVIEW_MANAGE_WAIT);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setUserType(loginModel + "");
            // With 10 rows per page, PAGE_NU 3 asks for page index 3 of 10 rows.
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doInterviewManageList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the success handler replace the list instead of
                // appending to it.
                PAGE_NU = 1;
                load();
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incrementing before load makes the success handler append the returned rows,
                // because PAGE_NU is no longer 1.
                PAGE_NU++;
                load();
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Bound to tv_interviewManage by the binding class. Tourists and users without an id get a
     * LoginEvent. Project users are routed by isIdentityAuthentication: 0 opens enterprise
     * authentication with type 1, 1 shows the pending result, 2 opens interview management and 3
     * shows the rejected result. Any other value opens nothing. HR users go straight to interview
     * management.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_interviewManage:
                // The single | evaluates both conditions; if either one holds, a LoginEvent is
                // posted.
                if (loginModel == ConstantValue.TOURIST_MODEL | TextUtils.isEmpty(SharePrefManager.getUserId())) {
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                if (loginModel == ConstantValue.PROJECT_MODEL) {
                    Bundle bundle = new Bundle();
                    switch (isIdentityAuthentication) {
                        case 0:
                            bundle.putInt("type", 1);
                            ToastUtil.showToast("你还未完成企业认证");
                            UIUtil.openActivity(getActivity(), EnterpriseAuthenticationActivity.class, bundle);
                            break;

                        case 1:
                            bundle.putBoolean("state", false);
                            bundle.putString("authority", "1");
                            bundle.putString("msg", "你的认证信息已提交，请耐心等待");
                            bundle.putString("subMsg", "请耐心等待，预计1个工作日内审核完成");
                            UIUtil.openActivity(getActivity(), AuthenticationResultActivity.class, bundle);
                            break;

                        case 2:
                            UIUtil.openActivity(getActivity(), ProjectInterviewManageActivity.class);
                            break;
                        case 3:
                            bundle.putBoolean("state", false);
                            bundle.putString("authority", "3");
                            bundle.putString("msg", "你提交的审核资料未通过");
                            bundle.putString("subMsg", "你可以联系公司管理员或重新提交认证");
                            UIUtil.openActivity(getActivity(), AuthenticationResultActivity.class, bundle);
                            break;
                    }
                } else if (SharePrefManager.isHrModel()) {
                    UIUtil.openActivity(getActivity(), ProjectInterviewManageActivity.class);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens here only after a qualifying event; it restarts from page 1 so the
        // whole list is replaced.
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
    public void OnclickListener(String resumeLibraryId, InterviewResultBean.DataBean.RowsBean rowsBean, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", 1);
        bundle.putString("resumelibraryId", resumeLibraryId);
        bundle.putString("examineId", rowsBean.getExamineId());
        bundle.putString("videoInterviewId", rowsBean.getVideoInterviewId());
        bundle.putBoolean("interviewType", rowsBean.isInterviewType());
        bundle.putString("companyName", rowsBean.getCompanyName());
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {
            bundle.putInt("status", status);
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);
        } else if (SharePrefManager.getLoginModel() == ConstantValue.HR_MODEL) {
            bundle.putInt("status", rowsBean.getCur_status());
            UIUtil.openActivity(getActivity(), PersonnelResumeDetailsActivity.class, bundle);
        }
    }

    @Override
    public void OnclickDialPhoneListener(String phone) {
        // The number is kept in currentPhone because the dialog and daiPhone read it later, after
        // the permission step; an empty number only shows a toast.
        if (!TextUtils.isEmpty(phone)) {
            currentPhone = phone;
            requestPermission();
        } else {
            ToastUtil.showToast("对方尚未完善联系方式，请通过其他方式联系");
        }
    }

    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean bean) {
        // The page is switched to its success state before the response is inspected, even when
        // bean is null.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (bean != null) {
            // On page 1 the list is cleared and then replaced by the response rows. If the rows
            // are null, the cleared list stays empty. On later pages non-null rows are appended.
            if (PAGE_NU == 1) {
                list.clear();
                if (bean.getData().getRows() != null) {
                    list = bean.getData().getRows();
                }
            } else {
                if (bean.getData().getRows() != null) {
                    list.addAll(bean.getData().getRows());

                }
            }
            adapter.refreshDate(list);
        }
        // The authentication panels apply only with a non-null bean in "head" mode; a null
        // isIdentityAuthentication returns early and keeps the previous value.
        if (bean != null && TextUtils.equals(type, "head")) {
            if (bean.getData().getIsIdentityAuthentication() != null) {
                isIdentityAuthentication = bean.getData().getIsIdentityAuthentication();
            } else {
                return;
            }
        } else {
            return;
        }
        // The panel logic runs only for project or HR users; other models keep the plain list.
        if (SharePrefManager.isProjectModel() || SharePrefManager.isHrModel()) {
            switch (isIdentityAuthentication) {
                // Not authenticated: the list and the empty view are hidden, and the panel is
                // shown with a submit button that leads to enterprise authentication.
                case 0:
                    ivAuthorityLogo.setBackgroundResource(R.drawable.icon_no_authority);
                    tvMainTips.setText("你还没有完成身份认证");
                    tvSubTips.setText("认证后，你才可以看到相关的数据信息");
                    rlAuthority.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    recycleView.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);

                    break;

                // Submitted and pending: the same panel is shown without the submit button, since
                // nothing can be resubmitted yet.
                case 1:
                    ivAuthorityLogo.setBackgroundResource(R.drawable.icon_submit_complete);
                    tvMainTips.setText("你的认证信息已提交");
                    tvSubTips.setText("请耐心等待，预计1个工作日内审核完成");
                    rlAuthority.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    recycleView.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.GONE);
                    break;

                // Authenticated: the panel is hidden and the list shown again, refreshed with the
                // current rows.
                case 2:
                    rlAuthority.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    adapter.refreshDate(list);
                    break;
                // Rejected: the panel is shown with the submit button so the user can submit the
                // authentication again.
                case 3:
                    ivAuthorityLogo.setBackgroundResource(R.drawable.icon_no_authority);
                    tvMainTips.setText("你提交的审核资料未通过");
                    tvSubTips.setText("你可以联系公司管理员或重新提交认证");
                    rlAuthority.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    recycleView.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    break;
            }

        }


    }

    @Override
    public void getInterViewListWaitFailure(int code, String msg) {
        // Code 601 shows the no-permission page with the server message; any other code shows the
        // error page and installs a retry listener.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, msg);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }


    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    //    刷新数据
    private void refreshData() {
        // The retry listener sets the loading state and reloads from page 1, so a successful retry
        // replaces whatever rows were shown.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                PAGE_NU = 1;
                load();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 matches the one passed to PermissionHelper in requestPermission; only the
        // first result is checked, since a single permission is requested.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }

    //判断是否拥有对应的权限
    private void requestPermission() {
        //如果系统大于等于6.0，则需要动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission checks exist from Android 6.0; on older versions the permission
            // is granted at install, so the dialog opens directly.
            int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
            //判断是否已经拥有拨打电话的权限
            if (result != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous; the dialog is opened later from
                // onRequestPermissionsResult if the permission is granted.
                PermissionHelper.requestPermission(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
                return;
            }
            showTelephoneDialog();
        } else {
            showTelephoneDialog();
        }
    }

    /**
     * Builds a confirmation dialog showing currentPhone. OK places the call through daiPhone and
     * then dismisses; Cancel only dismisses.
     */
    public void showTelephoneDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View d = View.inflate(getActivity(), R.layout.logout_dialog_layout, null);

        dialog.setView(d);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not close the dialog, so one of the two buttons must be pressed.
        dialog.setCanceledOnTouchOutside(false);
        TextView btOk = d.findViewById(R.id.my_dialog_ok);
        TextView btCancel = d.findViewById(R.id.my_dialog_cancel);

        TextView tvTip = d.findViewById(R.id.my_dialog_tip);
        TextView tvContent = d.findViewById(R.id.my_dialog_content);

        btOk.setTypeface(Typeface.DEFAULT_BOLD);
        btOk.setTextSize(18);
        btOk.setText("确定");
        btOk.setTextColor(getResources().getColor(R.color.pop_blue));

        btCancel.setText("取消");
        btCancel.setTextSize(18);
        btCancel.setTextColor(getResources().getColor(R.color.pop_blue));


        tvContent.setText(currentPhone);
        tvContent.setTextSize(18);
        tvContent.setTextColor(getResources().getColor(R.color.title));
        dialog.show();
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });


        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                daiPhone();
                dialog.dismiss();
            }
        });
    }

    public void daiPhone() {
        // ACTION_CALL dials straight away instead of opening the dialer, which is why CALL_PHONE
        // is requested first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }

    public void searchDate(String value, int flag) {
        // Resets to page 1 and clears all four filters, then sets one chosen by flag: 0 job title,
        // 1 project name, 2 resume name, 3 company name. For example, flag 0 with "Java" filters
        // by job title alone. Any other flag leaves every filter cleared.
        PAGE_NU = 1;
        interviewParameter.setResumeJobTitle(null);
        interviewParameter.setProjectName(null);
        interviewParameter.setResumeName(null);
        interviewParameter.setCompanyName(null);
        switch (flag) {
            case 0:
                interviewParameter.setResumeJobTitle(value);
                break;
            case 1:
                interviewParameter.setProjectName(value);
                break;
            case 2:
                interviewParameter.setResumeName(value);
                break;
            case 3:
                interviewParameter.setCompanyName(value);
                break;
        }
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof RefreshInterviewEvent) {
            RefreshInterviewEvent refreshEvent = (RefreshInterviewEvent) event;
            if (refreshEvent.getType() == 0) {
                isRefresh = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the superclass is bound again here, and that binding is kept in
        // unbinder1.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, mView);
        return mView;
    }
}
