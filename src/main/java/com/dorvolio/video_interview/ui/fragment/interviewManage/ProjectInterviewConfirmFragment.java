/*
 * Shows a paged list of interview records of the confirm audit type: requests go through the
 * presenter, and results come back to the view callbacks that fill the shared list and hand it to
 * the adapter, with an empty view shown when there are no rows. Pull-to-refresh resets to page 1
 * and load-more moves to the next page; page 1 results replace the list and later pages are
 * appended. Tapping a row opens a resume screen chosen by login model, and tapping a phone number
 * goes through a CALL_PHONE permission check, then a confirm dialog, then a direct call. A refresh
 * event only sets a flag, and the reload happens on the next onResume; searchDate swaps the single
 * active filter and reloads page 1.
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

public class ProjectInterviewConfirmFragment extends MvpFragment2<ProjectInterviewManagePresenter> implements ProjectInterviewManageView,
        ProjectInterviewManageAdapter.CallbackDate {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds every row shown so far; on page 1 it is replaced by the rows list returned in the
     * response, so later pages are appended to that object.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private ProjectInterviewManageAdapter adapter;
    /**
     * Reused for every request, so a filter set by searchDate stays in effect for later refresh,
     * load-more and resume reloads until the next search.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    /**
     * 1-based page index sent as pageIndex; getInterViewListWaitSuccess reads it to decide between
     * replacing and appending.
     */
    private int PAGE_NU = 1;
    private String userId;
    Unbinder unbinder;
    private int loginModel;
    /**
     * Set by onEvent and consumed once by onResume, so a refresh event triggers at most one reload
     * per resume.
     */
    private boolean isRefresh;

    @Override
    public View createSuccessView() {
        // Views must be bound here before loadData touches recycleView and refresh; the EventBus
        // registration is undone in onDestroy, not onDestroyView.
        View view = UIUtil.inflate(R.layout.fragment_resume_manage);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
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
     * 创建Presenter
     */
    @Override
    protected ProjectInterviewManagePresenter createPresenter() {
        return new ProjectInterviewManagePresenter(this);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Cached so load can read them; load depends on this method having run first.
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        adapter = new ProjectInterviewManageAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        // RecyclerViewEmptySupport shows rlEmpty in place of the list when the adapter has no
        // rows.
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        // Routes row taps and phone taps back to OnclickListener and OnclickDialPhoneListener
        // below.
        adapter.setCallbackDate(this);
        setRefresh();
        load();
    }


    /**
     * 加载数据
     */
    public void load() {
        // With no stored user id nothing is requested and the page state is left unchanged.
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.INTERVIEW_MANAGE_CONFIRM);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            // The login model is sent as its decimal string.
            interviewParameter.setUserType(loginModel + "");
            // Fixed page size of 10, sent together with the current PAGE_NU.
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doInterviewManageList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the success callback replaces the list instead of appending.
                PAGE_NU = 1;
                load();
                // The refresh indicator is closed as soon as the request is issued, not when its
                // result arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, 1 becomes 2, and the rows returned for page 2 are appended after
                // the first page.
                PAGE_NU = PAGE_NU + 1;
                load();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 only when a refresh event arrived while away, then clears the flag.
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
        bundle.putBoolean("interviewType",rowsBean.isInterviewType());
        bundle.putString("companyName", rowsBean.getCompanyName());
        // Project model passes the status given by the adapter, while HR model uses the row's own
        // cur_status; any other model opens nothing.
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {
            bundle.putInt("status", status);
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);
        } else if (SharePrefManager.getLoginModel()==ConstantValue.HR_MODEL){
            bundle.putInt("status", rowsBean.getCur_status());
            UIUtil.openActivity(getActivity(), PersonnelResumeDetailsActivity.class, bundle);
        }

    }

    @Override
    public void OnclickDialPhoneListener(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // Kept in a field because with runtime permissions the dialog is shown later, from
            // onRequestPermissionsResult.
            currentPhone = phone;
            //添加权限申请
            requestPermission();
        } else {
            // A null or empty number only shows a toast and requests no permission.
            ToastUtil.showToast("对方尚未完善联系方式，请通过其他方式联系");
        }

    }

    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean interviewResultBean) {
        // The page switches to the success state before the null check, so even a null result
        // leaves the loading state.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (interviewResultBean != null) {
            // Page 1 clears the list and then takes the returned rows, so null rows leave an empty
            // list; on later pages null rows change nothing. Example: page 1 returns 10 rows and
            // page 2 returns 4, giving 14 rows shown.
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
        // Code 601 shows the no-permission page with the server message; any other code shows the
        // error page and installs a retry listener.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, msg);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }

    private void refreshData() {
        // Retry switches to the loading state and calls load with the current PAGE_NU, so a failed
        // page is requested again rather than page 1.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load();

            }
        });
    }


    private String currentPhone;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3 is the request code passed in requestPermission; results for other codes are ignored
        // here.
        if (requestCode == 3) {
            //如果用户同意了，就弹出拨号确认框
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                //如果拒绝了这个权限，提示用户将无法拨打电话
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }


    private void requestPermission() {

        // Runtime permission checks exist only from API 23; below that the install-time grant
        // applies, so the dialog is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断用户是否同意该权限
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                //如果用户不同意则申请
                PermissionHelper.requestPermission(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
            } else {
                showTelephoneDialog();
            }
        } else {
            //这里就是如果是安卓6.0以下，不需要动态添加权限，这里写逻辑即可。
            showTelephoneDialog();
        }
    }

    public void showTelephoneDialog() {
        // The window background is made transparent so only the inflated layout's own background
        // shows around the content.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View v = View.inflate(getActivity(), R.layout.logout_dialog_layout, null);
        dialog.setView(v);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not close the dialog; the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        final TextView okButton = (TextView) v.findViewById(R.id.my_dialog_ok);
        final TextView cancelButton = (TextView) v.findViewById(R.id.my_dialog_cancel);
        TextView tip = (TextView) v.findViewById(R.id.my_dialog_tip);
        final TextView content = (TextView) v.findViewById(R.id.my_dialog_content);
        okButton.setTypeface(Typeface.DEFAULT_BOLD);
        okButton.setTextSize(18);
        okButton.setText("确定");
        okButton.setTextColor(getResources().getColor(R.color.pop_blue));
        cancelButton.setText("取消");
        cancelButton.setTextSize(18);
        cancelButton.setTextColor(getResources().getColor(R.color.pop_blue));

        // Shows the number that will be dialled.
        content.setText(currentPhone);
        content.setTextSize(18);
        content.setTextColor(getResources().getColor(R.color.title));
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is started first and the dialog is dismissed afterwards.
                daiPhone();
                dialog.dismiss();
            }
        });
    }

    public void daiPhone() {
        // ACTION_CALL places the call without going through the dialer screen, which is why
        // CALL_PHONE is requested first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + currentPhone));
        startActivity(intent);
    }

    /**
     * 搜索
     *
     * @param content  搜索内容
     * @param position 搜索条件  0 岗位名称，1 项目名称，2 简历名称，3 企业名称
     */
    public void searchDate(String content, int position) {
        // Resets to page 1 and clears all four filters so only the chosen one is sent; a position
        // outside 0 to 3 leaves every filter cleared, which reloads the list with no filter.
        PAGE_NU = 1;
        interviewParameter.setResumeJobTitle(null);
        interviewParameter.setProjectName(null);
        interviewParameter.setResumeName(null);
        interviewParameter.setCompanyName(null);
        switch (position) {
            case 0:
                interviewParameter.setResumeJobTitle(content);
                break;
            case 1:
                interviewParameter.setProjectName(content);
                break;
            case 2:
                interviewParameter.setResumeName(content);
                break;
            case 3:
                interviewParameter.setCompanyName(content);
                break;
            default:
                break;
        }
        load();

    }

    /**
     * Receives every posted object on the main thread; the event is removed as a sticky event
     * whatever its type so it is not delivered again, and only RefreshInterviewEvent types 0 and 1
     * flag a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof RefreshInterviewEvent) {
            RefreshInterviewEvent messageEvent = (RefreshInterviewEvent) event;
            if (messageEvent.getType() == 0 || messageEvent.getType() == 1) {
                isRefresh = true;
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in createSuccessView.
        EventBus.getDefault().unregister(this);
    }
}
