/*
 * Shows the signed-in user's upcoming interviews, with taps to open an entry or phone the other
 * party. initData calls loadData, which caches the user id and login mode, sets up the adapter and
 * pull-to-refresh, and calls load to request the wait list from the presenter. Replies arrive
 * through getInterViewListWaitSuccess or getInterViewListWaitFailure. Dialing stores the number in
 * currentPhone, checks CALL_PHONE, asks for confirmation in a dialog and then starts the call.
 */
package com.dorvolio.video_interview.ui.fragment.interview;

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
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;
import com.dorvolio.video_interview.mvp.Interview.InterviewParameter;
import com.dorvolio.video_interview.mvp.InterviewManage.InterviewManagePresenter;
import com.dorvolio.video_interview.mvp.InterviewManage.InterviewManageView;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;
import com.dorvolio.video_interview.ui.activity.position.PositionDetailsActivity;
import com.dorvolio.video_interview.ui.adapter.InterviewManageAdapter;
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

/**
 * 招聘信息管理-等待面试列表
 */
public class InterviewWaitingFragment extends MvpFragment2<InterviewManagePresenter> implements InterviewManageView, InterviewManageAdapter.CallbackDate {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    private InterviewManageAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String userId;
    private int loginModel;
    /**
     * The adapter gets this empty list first. Each successful reply swaps in the returned list, so
     * only the latest response is displayed.
     */
    private List<InterviewListResultParameter.ListBean> list = new ArrayList<>();
    /**
     * Shared by load and the retry listener, which rewrite its resume type, token, user id and
     * user type before every request.
     */
    private InterviewParameter interviewParameter = new InterviewParameter();
    /**
     * Holds the number between the tap and the dialog, which may appear only after the permission
     * answer.
     */
    private String currentPhone;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_interview_manage);
        // The Unbinder is saved for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    private void loadData() {
        // Cached here and used by load, the tap handler and the retry listener.
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        // INTERVIEW_WAIT selects the wait-list rendering in the adapter; the callback set below
        // sends taps back here.
        adapter = new InterviewManageAdapter(getActivity(), ConstantValue.INTERVIEW_WAIT, list);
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
        load();
    }

    /**
     * Empty; fetching starts from initData through loadData.
     */
    @Override
    protected void loadLazyData() {

    }

    /**
     * Only INTERVIEWERS_MODEL and PROJECT_MODEL send the wait-list request; other modes leave the
     * list unchanged. loginModel is sent as a string, e.g. 1 becomes "1".
     */
    public void load() {
        if (loginModel == ConstantValue.INTERVIEWERS_MODEL || loginModel == ConstantValue.PROJECT_MODEL) {
            interviewParameter.setResumeType(ConstantValue.INTERVIEW_WAIT);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setUserType(loginModel + "");
            mvpPresenter.doInterviewWaitList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The pull indicator is closed straight after the request is sent; the rows update
                // when the success callback runs.
                load();
                refresh.finishRefresh();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Nothing is fetched on load-more; the indicator is just closed.
                refresh.finishLoadMore();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling it twice throws.
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String resumeId, InterviewListResultParameter.ListBean bean) {
        if (loginModel == ConstantValue.INTERVIEWERS_MODEL) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            UIUtil.openActivity(getActivity(), PositionDetailsActivity.class, bundle);
        } else if (loginModel == ConstantValue.PROJECT_MODEL) {
            Bundle bundle = new Bundle();
            bundle.putString("resumelibraryId", resumeId);
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);
        }
    }

    @Override
    public void OnclickDialPhoneListener(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            this.currentPhone = mobile;
            requestPermission();
        } else {
            ToastUtil.showToast("对方尚未完善联系方式，请通过其他方式联系");
        }
    }

    @Override
    protected InterviewManagePresenter createPresenter() {
        return new InterviewManagePresenter(this);
    }

    @Override
    public void getInterViewListWaitSuccess(InterviewListResultParameter result) {
        // The page is marked successful before the null check. A non-null result must carry
        // non-null data, since getData() is used without a check.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (result != null) {
            this.list = result.getData().getList();
            adapter.refreshDate(list);
        }
    }

    @Override
    public void getInterViewListWaitFailure(String s) {
        // Shows the error with its message and registers a retry handler on the page.
        refreshPage(LoadingPager.PageState.STATE_ERROR, s);
        refreshData();
    }

    /**
     * The complete-list callbacks do nothing here, as only the wait list is requested.
     */
    @Override
    public void getInterViewListCompleteSuccess(InterviewListResultParameter result) {

    }

    @Override
    public void getInterViewListCompleteFailure(String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void refreshData() {
        // A retry switches to loading and resends the wait-list request, except when userId is
        // empty or the mode is TOURIST_MODEL.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);

                if (TextUtils.isEmpty(userId) || loginModel == ConstantValue.TOURIST_MODEL) {

                } else {
                    interviewParameter.setResumeType(ConstantValue.INTERVIEW_WAIT);
                    interviewParameter.setToken(SharePrefManager.getToken());
                    interviewParameter.setUserId(userId);
                    interviewParameter.setUserType(loginModel + "");
                    mvpPresenter.doInterviewWaitList(interviewParameter);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code 3 used in requestPermission; only grantResults[0] matters for the
        // single permission asked.
        if (requestCode == 3) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }

    private void requestPermission() {
        //判断当前Android版本>=6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                //申请拨打电话权限
                PermissionHelper.requestPermission(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);
            } else {//有权限直接拨打电话
                showTelephoneDialog();
            }
        } else {//Android版本<6.0，直接拨打电话
            showTelephoneDialog();
        }
    }

    /**
     * Shows currentPhone in a dialog inflated from logout_dialog_layout; outside touches are
     * ignored, so only OK or cancel closes it.
     */
    public void showTelephoneDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.logout_dialog_layout, null);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        TextView btn_ok = (TextView) view.findViewById(R.id.my_dialog_ok);
        TextView btn_cancel = (TextView) view.findViewById(R.id.my_dialog_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.my_dialog_tip);//标题
        TextView tv_content = (TextView) view.findViewById(R.id.my_dialog_content);//内容

        btn_ok.setTypeface(Typeface.DEFAULT_BOLD);
        btn_ok.setTextSize(18);
        btn_ok.setText("确定");
        btn_ok.setTextColor(getResources().getColor(R.color.pop_blue));

        btn_cancel.setText("取消");
        btn_cancel.setTextSize(18);
        btn_cancel.setTextColor(getResources().getColor(R.color.pop_blue));

        tv_content.setText(currentPhone);
        tv_content.setTextSize(18);
        tv_content.setTextColor(getResources().getColor(R.color.title));
        dialog.show();

        //取消按钮的点击事件
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定按钮的点击事件
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call starts first, then the dialog closes.
                daiPhone();
                dialog.dismiss();
            }
        });
    }

    /**
     * ACTION_CALL dials at once and requires CALL_PHONE. currentPhone is appended unchanged, e.g.
     * "12345" yields "tel:12345".
     */
    public void daiPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }
}
