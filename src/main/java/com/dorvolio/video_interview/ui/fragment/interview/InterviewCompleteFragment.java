/*
 * Shows the signed-in user's finished interviews and lets them open an entry or phone the other
 * party. initData calls loadData, which reads the user id and login mode from SharePrefManager,
 * sets up the adapter and pull-to-refresh, then calls load to ask the presenter for the list. The
 * presenter answers through getInterViewListCompleteSuccess or getInterViewListCompleteFailure. A
 * phone tap stores the number in currentPhone, checks the CALL_PHONE permission, shows a confirm
 * dialog and starts the call on OK.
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
 * 招聘信息管理-面试完结列表
 */
public class InterviewCompleteFragment extends MvpFragment2<InterviewManagePresenter> implements InterviewManageView, InterviewManageAdapter.CallbackDate {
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
     * Starts as an empty list handed to the adapter. Each successful reply replaces this
     * reference, so the screen shows only the latest response and never an accumulated one.
     */
    private List<InterviewListResultParameter.ListBean> list = new ArrayList<>();
    /**
     * One parameter object is reused for every request; load and the reload listener overwrite its
     * four fields before each call.
     */
    private InterviewParameter interviewParameter = new InterviewParameter();
    /**
     * Kept in a field because the dialog may open later, from onRequestPermissionsResult, after
     * the tap handler has returned.
     */
    private String currentPhone;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_interview_manage);
        // The Unbinder is stored so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    private void loadData() {
        // Read once and cached; load, the tap handler and the reload listener all use these cached
        // values.
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        // INTERVIEW_COMPLETE tells the adapter which list it renders; setCallbackDate below routes
        // item and phone taps back to this fragment.
        adapter = new InterviewManageAdapter(getActivity(), ConstantValue.INTERVIEW_COMPLETE, list);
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
     * Left empty; the first fetch happens in loadData, reached from initData.
     */
    @Override
    protected void loadLazyData() {

    }

    /**
     * Sends the complete-list request only for INTERVIEWERS_MODEL and PROJECT_MODEL; any other
     * mode sends nothing and the list stays as it is. The mode goes out as text, e.g. 2 becomes
     * "2".
     */
    public void load() {
        if (loginModel == ConstantValue.INTERVIEWERS_MODEL || loginModel == ConstantValue.PROJECT_MODEL) {
            interviewParameter.setResumeType(ConstantValue.INTERVIEW_COMPLETE);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setUserType(loginModel + "");
            mvpPresenter.doInterviewCompleteList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // finishRefresh runs as soon as the request is issued; the list itself changes
                // later, in the success callback.
                load();
                refresh.finishRefresh();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Load-more requests nothing and only closes its indicator.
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
        // Clears the bound view fields; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String resumeId, InterviewListResultParameter.ListBean listbean) {
        if (loginModel == ConstantValue.INTERVIEWERS_MODEL) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", listbean);
            UIUtil.openActivity(getActivity(), PositionDetailsActivity.class, bundle);
        } else if (loginModel == ConstantValue.PROJECT_MODEL) {
            Bundle bundle = new Bundle();
            bundle.putString("resumelibraryId", resumeId);
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, bundle);
        }
    }

    @Override
    public void OnclickDialPhoneListener(String mobile) {
        // A null or empty number shows a toast instead. Otherwise the number is stored before the
        // permission check, so both paths to the dialog read it from currentPhone.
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

    /**
     * The wait-list callbacks stay empty because this fragment only sends the complete-list
     * request.
     */
    @Override
    public void getInterViewListWaitSuccess(InterviewListResultParameter result) {

    }

    @Override
    public void getInterViewListWaitFailure(String s) {

    }

    @Override
    public void getInterViewListCompleteSuccess(InterviewListResultParameter result) {
        // The page leaves its loading state even for a null result. getData() is dereferenced
        // directly, so it must be non-null whenever result is.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (result != null) {
            this.list = result.getData().getList();
            adapter.refreshDate(list);
        }
    }

    @Override
    public void getInterViewListCompleteFailure(String s) {
        // Shows the error state with the message, then installs a retry listener on the page.
        refreshPage(LoadingPager.PageState.STATE_ERROR, s);
        refreshData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    private void refreshData() {
        // The retry shows the loading state and repeats the request. It skips the request when the
        // user id is empty or the mode is TOURIST_MODEL, which is a different test from the one in
        // load.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);

                if (TextUtils.isEmpty(userId) || loginModel == ConstantValue.TOURIST_MODEL) {

                } else {
                    interviewParameter.setResumeType(ConstantValue.INTERVIEW_COMPLETE);
                    interviewParameter.setToken(SharePrefManager.getToken());
                    interviewParameter.setUserId(userId);
                    interviewParameter.setUserType(loginModel + "");
                    mvpPresenter.doInterviewCompleteList(interviewParameter);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 3 is the one passed in requestPermission. Only the first result is read, since a
        // single permission is requested.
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
     * Builds a confirm dialog from logout_dialog_layout showing currentPhone. Touching outside
     * does not close it, so the user must choose OK or cancel.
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
                // Dialing happens before the dismiss, while currentPhone still holds the tapped
                // number.
                daiPhone();
                dialog.dismiss();
            }
        });
    }

    /**
     * ACTION_CALL places the call without a dialer step and needs CALL_PHONE. The number is
     * appended as is, e.g. "12345" gives "tel:12345".
     */
    public void daiPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }
}
