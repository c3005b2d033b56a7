/*
 * Shows a paged, pull-to-refresh list of interview results whose audit type is the pass constant,
 * for the logged-in user. loadLazyData builds the adapter and refresh listeners, then load fills
 * interviewParameter from stored preferences and asks the presenter, which answers through
 * getInterViewListWaitSuccess or getInterViewListWaitFailure. PAGE_NU is shared by the refresh,
 * load-more, search, resume and retry paths, and it decides whether a response replaces or extends
 * list. Row taps open a resume screen chosen by login model, and phone taps go through a
 * CALL_PHONE permission check and a confirm dialog before dialing.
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
import android.support.annotation.NonNull;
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

/**
 * 面试结果 面试通过
 */
public class ProjectInterviewPassFragment extends MvpFragment2<ProjectInterviewManagePresenter> implements ProjectInterviewManageView, ProjectInterviewManageAdapter.CallbackDate {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Set by ButterKnife.bind in createSuccessView and released in onDestroyView.
     */
    Unbinder unbinder;
    private String userId;
    private int loginModel;
    /**
     * Rows handed to the adapter; a page 1 response replaces this reference and later pages append
     * to it.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private ProjectInterviewManageAdapter adapter;
    /**
     * Kept so the dialog and the permission callback, which runs later, can still reach the number
     * chosen in OnclickDialPhoneListener.
     */
    private String currentPhone;
    /**
     * Reused for every request, so filters set by searchDate stay in effect for later refresh,
     * load-more and retry calls.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    /**
     * Page index starting at 1; refresh, search and resume reloads reset it to 1, and load more
     * increments it.
     */
    private int PAGE_NU = 1;
    /**
     * Set by onEvent for RefreshInterviewEvent types 0 and 1, then consumed and cleared by
     * onResume.
     */
    private boolean isRefresh;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_resume_manage);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy rather than onDestroyView, so events can still
        // arrive while the view is gone and are acted on at the next onResume.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void loadLazyData() {//懒加载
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

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    private void loadData() {
        // An empty userId makes load send nothing, so the list stays empty.
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        adapter = new ProjectInterviewManageAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        // rlEmpty is shown in place of the rows while the adapter has none.
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        // Row and phone taps come back to OnclickListener and OnclickDialPhoneListener.
        adapter.setCallbackDate(this);
        setRefresh();
        load();
    }

    public void load() {
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.INTERVIEW_MANAGE_PASS);//面试通过
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setUserType(loginModel + "");
            // The page size is fixed at 10; for example, after two load-more pulls from a fresh
            // list the request carries pageIndex 3.
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doInterviewManageList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NU = 1;
                load();
                // Called right after the request is sent, so the indicator closes without waiting
                // for the response.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before load so the request asks for the next page, and the success
                // handler appends because PAGE_NU is no longer 1.
                PAGE_NU++;
                load();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 only when an event flagged a change while the fragment was away.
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
    public void OnclickListener(String ID, InterviewResultBean.DataBean.RowsBean rowsBean, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", 1);
        bundle.putString("resumelibraryId", ID);
        bundle.putString("examineId", rowsBean.getExamineId());
        bundle.putString("videoInterviewId", rowsBean.getVideoInterviewId());
        bundle.putBoolean("interviewType", rowsBean.isInterviewType());
        bundle.putString("companyName", rowsBean.getCompanyName());
        // Project accounts get the status passed by the adapter, and HR accounts get the row's own
        // cur_status; any other login model opens nothing.
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {//项目
            bundle.putInt("status", state);
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);
        } else if (SharePrefManager.getLoginModel() == ConstantValue.HR_MODEL) {//HR
            bundle.putInt("status", rowsBean.getCur_status());
            UIUtil.openActivity(getActivity(), PersonnelResumeDetailsActivity.class, bundle);
        }
    }

    @Override
    public void OnclickDialPhoneListener(String phone) {
        // With no number, only a toast is shown and no permission is requested.
        if (!TextUtils.isEmpty(phone)) {
            currentPhone = phone;
            requestPermission();
        } else {
            ToastUtil.showToast("对方尚未完善联系方式，请通过其他方式联系");
        }

    }

    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean bean) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (bean != null) {
            // On page 1 the list is cleared first, so null rows leave it empty and the empty view
            // shows; on later pages null rows change nothing.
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
    public void getInterViewListWaitFailure(int code, String msg) {
        // Code 601 shows the no-permission page with no retry listener; every other code shows the
        // error page with a retry listener.
        if (code == 601) {//无访问权限
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, msg);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }

    private void refreshData() {
        // The retry listener shows the loading state and calls load again with the current PAGE_NU
        // and filters.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {

            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 matches the one passed in requestPermission.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }

    private void requestPermission() {
        // Below API 23 the permission is granted at install, so the dialog opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermission(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
            } else {
                showTelephoneDialog();
            }
        } else {
            showTelephoneDialog();
        }
    }

    public void showTelephoneDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.logout_dialog_layout, null);
        dialog.setView(view);
        // A transparent window background lets the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView okView = (TextView) view.findViewById(R.id.my_dialog_ok);//确定
        TextView cancelView = (TextView) view.findViewById(R.id.my_dialog_cancel);//取消
        TextView tipView = (TextView) view.findViewById(R.id.my_dialog_tip);//提示文字
        TextView contentView = (TextView) view.findViewById(R.id.my_dialog_content);//中间的文字

        okView.setTypeface(Typeface.DEFAULT_BOLD);
        okView.setTextSize(18);
        okView.setText("确定");
        okView.setTextColor(getResources().getColor(R.color.pop_blue));
        cancelView.setText("取消");
        cancelView.setTextSize(18);
        cancelView.setTextColor(getResources().getColor(R.color.pop_blue));

        // The number chosen in OnclickDialPhoneListener is the dialog's message.
        contentView.setText(currentPhone);
        contentView.setTextSize(18);
        contentView.setTextColor(getResources().getColor(R.color.title));
        dialog.show();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing starts only after the confirm tap, and the dialog is then closed.
                daiPhone();
                dialog.dismiss();
            }
        });
    }

    public void daiPhone() {
        // ACTION_CALL places the call without the dialer's confirmation, which is why CALL_PHONE
        // is checked first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 搜索
     */
    public void searchDate(String item, int type) {
        PAGE_NU = 1;//分页重置
        // All four filters are cleared first so that at most one is active; for example,
        // searchDate("abc", 2) sends only resumeName "abc" at page 1, and a type outside 0 to 3
        // sends no filter.
        interviewParameter.setResumeJobTitle(null);
        interviewParameter.setProjectName(null);
        interviewParameter.setResumeName(null);
        interviewParameter.setCompanyName(null);
        switch (type) {
            case 0:
                interviewParameter.setResumeJobTitle(item);
                break;
            case 1:
                interviewParameter.setProjectName(item);
                break;
            case 2:
                interviewParameter.setResumeName(item);//简历
                break;
            case 3:
                interviewParameter.setCompanyName(item);//公司
                break;

        }
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Every event delivered here is removed from the sticky store, whatever its type.
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof RefreshInterviewEvent) {
            RefreshInterviewEvent event1 = (RefreshInterviewEvent) event;
            // Types 0 and 1 only set a flag; the reload waits for onResume.
            if (event1.getType() == 0 || event1.getType() == 1) {
                isRefresh = true;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
