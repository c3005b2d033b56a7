/*
 * Shows the user's account page. It binds the layout, wires throttled click handlers that open the
 * profile editor, role switch, feedback, help and agreement screens, and asks the presenter for
 * user info with the stored user id and token. The presenter answers through getUserInfoSuccess,
 * which fills the name and company labels and keeps the LoginResult, or through
 * getUserInfoFailure, which shows the error page and arms a reload. The kept LoginResult goes to
 * the profile editor on a head-info click, and onActivityResult copies the edited values back into
 * it. Logging out clears the stored id and token and posts a LoginEvent on EventBus.
 */
package com.dorvolio.video_interview.ui.fragment.staff;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.event.LoginEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.CompanyUserInfo.CompanyUserInfoPresenter;
import com.dorvolio.video_interview.mvp.CompanyUserInfo.CompanyUserInfoView;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.ui.activity.company.SetCompanyBaseInfoActivity;
import com.dorvolio.video_interview.ui.activity.mine.FeedBackActivity;
import com.dorvolio.video_interview.ui.activity.mine.ServiceHelpActivity;
import com.dorvolio.video_interview.ui.activity.mine.SwitchRoleActivity;
import com.dorvolio.video_interview.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.weight.LoadingPager;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class StaffMineFragment extends MvpFragment2<CompanyUserInfoPresenter> implements CompanyUserInfoView {

    /**
     * These views are assigned by StaffMineFragment_ViewBinding when createSuccessView calls
     * ButterKnife.bind, and set back to null when onDestroyView calls unbind, so they can only be
     * used between those two calls.
     */
    RelativeLayout rlHeadInfo;
    TextView tvSwitchRole;
    LinearLayout llRecruit;
    TextView tvUserAgreement;
    LinearLayout llUserAgreement;
    TextView tvPrivacyAgreement;
    LinearLayout llPrivacyAgreement;
    TextView tvServiceHelp;
    LinearLayout llServiceHelp;
    TextView tvFeedBack;
    LinearLayout llFeedBack;
    TextView tvQuit;
    RelativeLayout rlContainer;
    SmartRefreshLayout refresh;
    private Unbinder unbinder;
    TextView tvUserName;
    TextView tvCompanyName;

    private int isIdentityAuthentication;
    /**
     * Both are read again from SharePrefManager on every load(), and a user-info request is sent
     * only when both are non-empty.
     */
    private String userId, token;
    /**
     * Null until the first successful user-info answer. It is then passed to the profile editor
     * and patched in place by onActivityResult.
     */
    private LoginResult loginResult;
    /**
     * The edited profile returned with result code 20. It is null if the editor returned no
     * "eduBean" extra.
     */
    private ModifyUserInfoParameter modifyUserInfoParameter;

    @Override
    public View createSuccessView() {
        View inflate = UIUtil.inflate(R.layout.fragment_staff_home_mine);
        // initLazyData subscribes to clicks on these fields, so they must be bound before it runs.
        // The Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, inflate);


        return inflate;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets up the click streams, the first user-info request and the pull-to-refresh
        // listeners.
        initLazyData();
    }

    @Override
    protected void loadLazyData() {

    }

    /**
     * Each click stream uses throttleFirst(2, SECONDS). The first click passes and any further
     * click in the next two seconds is dropped, so a double tap opens only one screen.
     */
    private void initLazyData() {
        // 点击个人头像
        RxView.clicks(rlHeadInfo).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The editor gets type "1" and the current LoginResult, which is still null if
                // user info has not arrived yet. Request code 19 is not checked in
                // onActivityResult, which looks only at the result code.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putSerializable("bean", loginResult);
                Intent intent = new Intent(getActivity(), SetCompanyBaseInfoActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 19);
            }
        });
        //点击招聘
        RxView.clicks(llRecruit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(getActivity(), SwitchRoleActivity.class);
            }
        });

        //点击意见反馈
        RxView.clicks(llFeedBack).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(getActivity(), FeedBackActivity.class);
            }
        });

        //点击退出登录
        RxView.clicks(tvQuit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Logging out clears the stored id and token and switches to tourist mode. After
                // this, load() sends no request because its empty checks fail. The posted
                // LoginEvent with agreement set to true is left to its subscribers to act on.
                SharePrefManager.setString("USER_ID", null);
                SharePrefManager.setLoginModel(ConstantValue.TOURIST_MODEL);
                SharePrefManager.setString("TOKEN", null);
                LoginEvent loginEvent = new LoginEvent();
                loginEvent.agreement = true;
                EventBus.getDefault().post(loginEvent);
            }
        });

        //点击服务助手
        RxView.clicks(llServiceHelp).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(getActivity(), ServiceHelpActivity.class);

            }
        });

        // 点击用户协议
        RxView.clicks(llUserAgreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                // The same activity is opened with type 1 here and with type 0 for the privacy
                // row.
                bundle.putInt("type", 1);
                UIUtil.openActivity(getActivity(), UserAgreementActivity.class, bundle);
            }
        });

        // 点击隐私协议
        RxView.clicks(llPrivacyAgreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                UIUtil.openActivity(getActivity(), UserAgreementActivity.class, bundle);
            }
        });

        load();
        setRefresh();
    }


    /**
     * A request is sent only when both the stored id and the token are non-empty. Otherwise
     * nothing is sent and neither presenter callback runs.
     */
    private void load() {
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            mvpPresenter.userInfo(userId, token);//获取用户信息
        }
    }

    private void setRefresh() {

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh is called as soon as load() returns, not from the presenter
                // callbacks.
                load();
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The load-more gesture is closed at once, since this page has nothing more to
                // load.
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected CompanyUserInfoPresenter createPresenter() {
        return new CompanyUserInfoPresenter(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getUserInfoSuccess(LoginResult loginResult) {
        // The page is set to the success state first, even when getData() is null. In that case
        // the labels and the kept LoginResult stay unchanged.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (loginResult.getData() != null) {
            LoginResult.DataBean data = loginResult.getData();
            this.loginResult = loginResult;

            tvUserName.setText(data.getUserNickName().toString());

            // The company label and the stored "companyName" preference change only when a company
            // name is present. If it is null, the previous text stays.
            if (data.getCompanyName() != null) {

                tvCompanyName.setText(data.getCompanyName().toString());
                SharePrefManager.setString("companyName", data.getCompanyName());

            }
        }
    }

    @Override
    public void getUserInfoFailure(String message) {
        // Shows the error page and registers a retry listener on mPage.
        refreshPage(LoadingPager.PageState.STATE_ERROR);
        refreshData();
    }


    private void refreshData() {


        // A retry switches the page to the loading state and repeats load(), whose answer again
        // goes to one of the two callbacks.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 20 is handled, whatever the request code was. The returned edits update
        // both labels and, when a LoginResult is held, its data too, so the next editor launch
        // starts from the edited values. For example, a userSex of "1" is parsed to 1 before it is
        // stored.
        if (resultCode == 20) {
            ModifyUserInfoParameter eduBean = (ModifyUserInfoParameter) data.getSerializableExtra("eduBean");
            this.modifyUserInfoParameter = eduBean;
            if (eduBean != null) {

                tvUserName.setText(eduBean.getUserNickName());
                tvCompanyName.setText(eduBean.getCompanyName());
                if (this.loginResult != null) {
                    this.loginResult.getData().setCompanyName(eduBean.getCompanyName());
                    this.loginResult.getData().setUserNickName(eduBean.getUserNickName());
                    this.loginResult.getData().setUserSex(Integer.parseInt(eduBean.getUserSex()));
                    this.loginResult.getData().setUserMailbok(eduBean.getUserMailbok());
                    this.loginResult.getData().setUserType(Integer.parseInt(eduBean.getUserType()));
                }
            }
        }
    }
}
