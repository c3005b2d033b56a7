/*
 * Lists interviews for the signed-in user and, for company-side roles, hides that list behind an
 * identity-authentication state. createSuccessView binds the views and registers with EventBus.
 * initData then calls loadData, which wires throttled clicks, the adapter and pull-to-refresh
 * before calling load. load sends the presenter a request built from SharePrefManager login data,
 * and the presenter replies through getInterViewListSuccess or getInterViewListFailure. A
 * successful reply stores isIdentityAuthentication, which later decides where the interview-manage
 * button in Onclick leads. Tapping a phone number in a cell runs a CALL_PHONE permission check,
 * then a confirm dialog, then a dial intent that uses currentPhone.
 */
package com.dorvolio.video_interview.ui.fragment.home;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.event.LoginEvent;
import com.dorvolio.video_interview.event.RefreshAuthorityStateEvent;
import com.dorvolio.video_interview.event.RefreshDateEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.Interview.InterViewPresenter;
import com.dorvolio.video_interview.mvp.Interview.InterViewView;
import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;
import com.dorvolio.video_interview.mvp.Interview.InterviewParameter;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;
import com.dorvolio.video_interview.ui.activity.interview.InterViewActivity;
import com.dorvolio.video_interview.ui.activity.interview.InterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.interviewManage.ProjectInterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.mine.EnterpriseAuthenticationActivity;
import com.dorvolio.video_interview.ui.activity.position.PositionDetailsActivity;
import com.dorvolio.video_interview.ui.activity.splash.AuthenticationResultActivity;
import com.dorvolio.video_interview.ui.adapter.HomeInterviewCellAdapter;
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
 * 面试页
 */

public class HomeInterviewFragment extends MvpFragment2<InterViewPresenter> implements InterViewView, HomeInterviewCellAdapter.CallbackDate {

    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private HomeInterviewCellAdapter adapter;
    /**
     * Backing rows handed to the adapter at construction. getInterViewListSuccess swaps this
     * reference for the server's list, so the adapter only receives new rows through refreshDate.
     */
    private List<InterviewListResultParameter.ListBean> list = new ArrayList<>();
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.empty_view_message)
    TextView emptyViewMessage;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Binding created in createSuccessView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Second binding, made in onCreateView over the view returned by the superclass.
     */
    Unbinder unbinder1;
    private String userId;
    @BindView(R.id.tv_interviewManage)
    TextView tvInterviewManage;
    @BindView(R.id.ll_enterRoom)
    LinearLayout llEnterRoom;
    @BindView(R.id.tv_mainTips)
    TextView tvMainTips;
    @BindView(R.id.tv_subTips)
    TextView tvSubTips;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_authority)
    RelativeLayout rlAuthority;
    @BindView(R.id.iv_authorityLogo)
    ImageView ivAuthorityLogo;
    /**
     * Number taken from the tapped cell. It is held in a field so the permission callback and the
     * dialog can still read it after the asynchronous permission request returns.
     */
    private String currentPhone;
    /**
     * Request object reused across loads; load sets its resume type, token, user id and user type
     * again before every presenter call.
     */
    private InterviewParameter interviewParameter = new InterviewParameter();
    /**
     * Cached role from SharePrefManager, compared against the ConstantValue model constants. It is
     * refreshed in loadData, in load and in the RefreshDateEvent handler, and the refresh
     * listeners read it.
     */
    private int loginModel;
    /**
     * Authentication status from the last successful list response. In Onclick, 0 leads to the
     * enterprise-authentication screen, 1 and 3 open a result screen, and 2 opens the project
     * manage page.
     */
    private int isIdentityAuthentication;


    @Override
    public View createSuccessView() {
        // This registration pairs with the unregister in onDestroyView, because EventBus throws if
        // the same subscriber registers twice.
        View view = UIUtil.inflate(R.layout.fragment_home_interview);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    private void loadData() {
        // In tourist mode any rows left from an earlier account are dropped before the adapter is
        // attached.
        loginModel = SharePrefManager.getLoginModel();
        if (loginModel == ConstantValue.TOURIST_MODEL)
            list.clear();
        // throttleFirst passes only the first click in each 2-second window, so a double tap opens
        // InterViewActivity once.
        RxView.clicks(llEnterRoom)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UIUtil.openActivity(getActivity(), InterViewActivity.class);

                    }
                });
        RxView.clicks(tvSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Without a stored user id, a LoginEvent is posted instead of opening
                        // authentication, and whatever subscribes to it handles the login flow.
                        if (!TextUtils.isEmpty(SharePrefManager.getUserId())) {
                            Bundle parameter = new Bundle();
                            parameter.putInt("type", 1);
                            UIUtil.openActivity(getActivity(), EnterpriseAuthenticationActivity.class, parameter);
                        } else {
                            EventBus.getDefault().post(new LoginEvent());
                        }
                    }
                });
        // The adapter is created once and reused, so a later loadData keeps the same instance that
        // was built over list.
        if (adapter == null)
            adapter = new HomeInterviewCellAdapter(getActivity(), list);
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
     * Reads a fresh user id and role on every call, and only a non-empty id with a non-tourist
     * role reaches the presenter. Tourist mode skips the request and marks the page successful so
     * the loading pager stops. A missing id outside tourist mode does nothing at all.
     */
    public void load() {
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        if (!TextUtils.isEmpty(userId) && loginModel != ConstantValue.TOURIST_MODEL) {
            interviewParameter.setResumeType(ConstantValue.INTERVIEW_ALL);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            // The role int is sent as text; for example, model 2 becomes "2".
            interviewParameter.setUserType("" + loginModel);
            mvpPresenter.doInterviewList(interviewParameter);
        } else if (loginModel == ConstantValue.TOURIST_MODEL) {
            refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        }
    }

    @Override
    protected InterViewPresenter createPresenter() {
        return new InterViewPresenter(this);
    }

    /**
     * Pull-down and pull-up both run the same full load rather than fetching a further page. Each
     * indicator is finished right after the request is issued, not when the response arrives.
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (loginModel == ConstantValue.TOURIST_MODEL) {
                    refresh.finishRefresh();
                } else {
                    load();
                    refresh.finishRefresh();
                }

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loginModel == ConstantValue.TOURIST_MODEL) {
                    refresh.finishLoadMore();
                } else {
                    load();
                    refresh.finishLoadMore();
                }


            }
        });


    }

    /**
     * Called by the debounced click listener that the view binding attaches to tv_interviewManage.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_interviewManage:
                // The non-short-circuit | evaluates both sides, and either tourist mode or a
                // missing user id sends the user to login.
                if (loginModel == ConstantValue.TOURIST_MODEL | TextUtils.isEmpty(SharePrefManager.getUserId())) {  //如果是游客登录则需要返回登录页面
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                // Before any successful list response isIdentityAuthentication is still 0, so a
                // project-role user is sent to the enterprise-authentication screen with a toast.
                if(loginModel== ConstantValue.PROJECT_MODEL){
                    Bundle bundle=new Bundle();
                    if(isIdentityAuthentication!=0){  //如果已提交实名认证则根据状态判断跳转页面，否则跳转到实名认证页面
                        // Values other than 1, 2 and 3 fall through, and the click then has no
                        // effect.
                        switch (isIdentityAuthentication){
                            case 1:
                                bundle.putBoolean("state",false);
                                bundle.putString("authority","1");
                                bundle.putString("msg","你的认证信息已提交，请耐心等待");
                                bundle.putString("subMsg","请耐心等待，预计1个工作日内审核完成");
                                UIUtil.openActivity(getActivity(), AuthenticationResultActivity.class,bundle);
                                break;
                            case 2:
                                UIUtil.openActivity(getActivity(), ProjectInterviewManageActivity.class);
                                break;
                            case 3:
                                bundle.putBoolean("state",false);
                                bundle.putString("authority","3");
                                bundle.putString("msg","你提交的审核资料未通过");
                                bundle.putString("subMsg","你可以联系公司管理员或重新提交认证");
                                UIUtil.openActivity(getActivity(), AuthenticationResultActivity.class,bundle);
                                break;

                        }
                    }else{
                        // Passes "type" 1, the same key and value the tvSubmit click in loadData
                        // uses for this screen.
                        bundle.putInt("type", 1);
                        ToastUtil.showToast("你还未完成企业认证");
                        UIUtil.openActivity(getActivity(), EnterpriseAuthenticationActivity.class, bundle);
                    }

                }else
                if (loginModel == ConstantValue.INTERVIEWERS_MODEL)
                    UIUtil.openActivity(getActivity(), InterviewManageActivity.class);
                else if (SharePrefManager.isHrModel()) {
                    // The HR role opens the same project manage screen without the authentication
                    // check applied to the project role.
                    UIUtil.openActivity(getActivity(), ProjectInterviewManageActivity.class);
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 matches the one passed in requestPermission. Only the first result is
        // checked because a single permission is requested.
        if (requestCode == 3) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and stops event delivery together, so onEvent cannot touch views that
        // unbind has just nulled.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void OnclickListener(String id, InterviewListResultParameter.ListBean bean) {
        if (loginModel == ConstantValue.INTERVIEWERS_MODEL) {
            Bundle parameter = new Bundle();
            parameter.putSerializable("bean", bean);
            UIUtil.openActivity(getActivity(), PositionDetailsActivity.class, parameter);
        } else if (loginModel == ConstantValue.PROJECT_MODEL) {
            Bundle parameter = new Bundle();
            parameter.putString("resumelibraryId", id);
            UIUtil.openActivity(getActivity(), CompanyResumeInfoActivity.class, parameter);
        }

    }

    @Override
    public void OnclickDialPhoneListener(String phone) {
        // A null or empty number shows a toast and never starts the permission request.
        if (!TextUtils.isEmpty(phone)) {
            currentPhone = phone;
            requestPermission();
        } else
            ToastUtil.showToast("对方尚未完善联系方式，请通过其他方式联系");

    }

    @Override
    public void OnclickInterViewListener(int position){
        UIUtil.openActivity(getActivity(),InterViewActivity.class);

    }


    /**
     * The runtime check runs only from API 23; below that level CALL_PHONE is granted at install
     * and the dialog opens at once. When permission is missing, the answer arrives later in
     * onRequestPermissionsResult with code 3.
     */
    private void requestPermission() {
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

    /**
     * Builds a confirm dialog from the logout layout that shows currentPhone. OK dials and then
     * dismisses, while cancel only dismisses, and touches outside the dialog do not close it.
     */
    public void showTelephoneDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View v = View.inflate(getActivity(), R.layout.logout_dialog_layout, null);
        dialog.setView(v);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView ok = (TextView) v.findViewById(R.id.my_dialog_ok);
        TextView cancel = (TextView) v.findViewById(R.id.my_dialog_cancel);
        TextView tip = (TextView) v.findViewById(R.id.my_dialog_tip);
        TextView content = (TextView) v.findViewById(R.id.my_dialog_content);
        ok.setTypeface(Typeface.DEFAULT_BOLD);
        ok.setTextSize(18);
        ok.setText("确定");
        ok.setTextColor(getResources().getColor(R.color.pop_blue));

        cancel.setText("取消");
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.pop_blue));

        content.setText(currentPhone);
        content.setTextSize(18);
        content.setTextColor(getResources().getColor(R.color.title));
        dialog.show();


        // Listeners attached after show() still work because they sit on views already inside the
        // shown dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daiPhone();
                dialog.dismiss();
            }
        });

    }

    /**
     * ACTION_CALL places the call directly without a dialer confirmation, which is why the
     * CALL_PHONE permission and the confirm dialog come first.
     */
    public void daiPhone() {
        Intent i = new Intent(Intent.ACTION_CALL);
        i.setData(Uri.parse("tel:" + currentPhone));
        startActivity(i);
    }

    @Override
    public void getInterViewListSuccess(InterviewListResultParameter interviewListResultParameter) {
        // The page is marked successful before the data is applied. A response with no list keeps
        // the previous rows in list.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (interviewListResultParameter != null && interviewListResultParameter.getData().getList() != null) {
            list.clear();
            list = interviewListResultParameter.getData().getList();
        }
        // Stored for Onclick as well as for the visibility switch that follows.
        isIdentityAuthentication=interviewListResultParameter.getData().getIsIdentityAuthentication();  //如果登录角色是企业登录角色，通过实名认证状态来处理显示内容
        if(SharePrefManager.isProjectModel()||SharePrefManager.isHrModel()){
            // Only state 2 shows the list. States 0 and 3 show the authority panel with the submit
            // button, state 1 shows the panel without it, and any other value leaves the views
            // unchanged.
            switch (isIdentityAuthentication){
                case 0:
                    ivAuthorityLogo.setBackgroundResource(R.drawable.icon_no_authority);
                    tvMainTips.setText("你还没有完成身份认证");
                    tvSubTips.setText("认证后，你才可以看到相关的数据信息");
                    rlAuthority.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    recycleView.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ivAuthorityLogo.setBackgroundResource(R.drawable.icon_submit_complete);
                    tvMainTips.setText("你的认证信息已提交");
                    tvSubTips.setText("请耐心等待，预计1个工作日内审核完成");
                    rlAuthority.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    recycleView.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.GONE);
                    break;
                case 2:
                    rlAuthority.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    adapter.refreshDate(list);
                    break;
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
        }else if (loginModel == ConstantValue.INTERVIEWERS_MODEL) {
            // The interviewer role shows the list with no authentication gating.
            rlAuthority.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.VISIBLE);
            adapter.refreshDate(list);
        }


    }

    @Override
    public void getInterViewListFailure(String error) {
        // After showing the error state, installs a reload listener on the loading pager so its
        // retry moves the page back to loading and calls load again.
        refreshPage(LoadingPager.PageState.STATE_ERROR, error);
        refreshData();

    }

    @Override
    public void showLoading() {
        showProgressDialog();

    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();

    }


    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof RefreshDateEvent) {
            // The assignment inside the condition also refreshes the cached role before the
            // comparison.
            if ((loginModel = SharePrefManager.getLoginModel()) != ConstantValue.TOURIST_MODEL) {
                list.clear();
                load();
            } else {
                list.clear();
                adapter.refreshDate(list);
                load();
            }
        }else if(event instanceof RefreshAuthorityStateEvent){
            load();

        }
    }


    /**
     * Left empty because the data is loaded from initData instead.
     */
    @Override
    protected void loadLazyData() {
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields a second time against the view the superclass returns.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }
}
