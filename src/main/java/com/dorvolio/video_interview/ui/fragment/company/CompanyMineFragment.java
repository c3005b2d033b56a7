/*
 * Backs a company user's profile page: it loads the user's profile through the presenter, shows
 * name, company, avatar and verification status, and sends taps on rows to other screens. initData
 * calls initLazyData, which wires throttled click handlers, then calls load() and setRefresh().
 * The presenter answers through getUserInfoSuccess or getUserInfoFailure. Success caches
 * loginResult and isIdentityAuthentication, which the edit-info and verification click handlers
 * read later. Failure switches the loading pager to its error state and installs a retry.
 * onActivityResult applies edits returned by the edit screen to the labels and to the cached
 * result.
 */
package com.dorvolio.video_interview.ui.fragment.company;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.CompanyUserInfo.CompanyUserInfoPresenter;
import com.dorvolio.video_interview.mvp.CompanyUserInfo.CompanyUserInfoView;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.ui.activity.company.SetCompanyBaseInfoActivity;
import com.dorvolio.video_interview.ui.activity.mine.EnterpriseAuthenticationActivity;
import com.dorvolio.video_interview.ui.activity.mine.FeedBackActivity;
import com.dorvolio.video_interview.ui.activity.mine.ServiceHelpActivity;
import com.dorvolio.video_interview.ui.activity.mine.SwitchRoleActivity;
import com.dorvolio.video_interview.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.video_interview.ui.activity.splash.AuthenticationResultActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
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


public class CompanyMineFragment extends MvpFragment2<CompanyUserInfoPresenter> implements CompanyUserInfoView {
    /**
     * View fields are package-private because the generated CompanyMineFragment_ViewBinding in the
     * same package assigns them and later sets them back to null.
     */
    ImageView ivTop;
    ImageView ivUserHead;
    ImageView ivUserInfo;
    TextView  tvUserName;
    TextView tvCompanyName;
    LinearLayout llSetUserInfo;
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
    TextView tvUserAuthentication;
    SmartRefreshLayout refresh;

    /**
     * Holds the binding made in onCreateView against the full view from the base class; unbinder
     * below holds the binding made in createSuccessView.
     */
    Unbinder rootUnbinder;
    private String userId;
    private String token;
    /**
     * Last profile that loaded successfully; it stays null until getUserInfoSuccess runs with
     * non-null data. It is passed to the edit screen as "bean" and patched in onActivityResult.
     */
    private LoginResult loginResult;
    private ModifyUserInfoParameter modifyUserInfoParameter;
    private Unbinder unbinder;
    /**
     * Verification status from the last profile: 0 unverified, 1 pending, 2 verified, 3 failed,
     * going by the labels set below. It starts at 0, so a tap before any load takes the unverified
     * path.
     */
    private int isIdentityAuthentication;

    @Override
    protected void loadLazyData() {

    }

    @Override
    public View createSuccessView() {
        // Binding here fills the view fields that the click handlers and getUserInfoSuccess touch;
        // onDestroyView releases it through unbinder.
        View view = UIUtil.inflate(R.layout.fragment_company_home_mine);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        initLazyData();

    }

    private void initLazyData() {
        // throttleFirst lets only the first click in each 2-second window through, so a double tap
        // opens one screen. This handler opens the edit screen with request code 19 and the cached
        // loginResult, which is null if no profile has loaded yet.
        RxView.clicks(ivUserInfo).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putSerializable("bean", loginResult);
                Intent intent = new Intent(getActivity(), SetCompanyBaseInfoActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 19);

            }
        });
        RxView.clicks(llRecruit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(getActivity(), SwitchRoleActivity.class);

            }
        });
        RxView.clicks(llFeedBack).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(getActivity(), FeedBackActivity.class);
            }
        });
        // Logout clears the stored user id and token, sets the login model to tourist, and posts a
        // LoginEvent with agreement set to true for EventBus subscribers.
        RxView.clicks(tvQuit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SharePrefManager.setString("USER_ID", null);

                SharePrefManager.setLoginModel(ConstantValue.TOURIST_MODEL);
                SharePrefManager.setString("TOKEN", null);
                LoginEvent event = new LoginEvent();
                event.agreement = true;
                EventBus.getDefault().post(event);


            }
        });
        RxView.clicks(llServiceHelp).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(getActivity(), ServiceHelpActivity.class);
            }
        });
        // The user agreement and privacy rows open the same activity and differ only by the int
        // "type": 1 here, 0 below.
        RxView.clicks(llUserAgreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                UIUtil.openActivity(getActivity(), UserAgreementActivity.class, bundle);
            }
        });
        RxView.clicks(llPrivacyAgreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                UIUtil.openActivity(getActivity(), UserAgreementActivity.class, bundle);


            }
        });
        // Status 2 only shows a toast. Otherwise status 0 opens enterprise verification with type
        // 1, while 1 and 3 open the result screen with state false and the status as the
        // "authority" string, e.g. status 3 gives "3". Any other value does nothing.
        RxView.clicks(tvUserAuthentication).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isIdentityAuthentication == 2) {
                    ToastUtil.showToast("已认证");
                } else {
                    Bundle bundle = new Bundle();
                    switch (isIdentityAuthentication) {
                        case 0:

                            bundle.putInt("type", 1);
                            ToastUtil.showToast("你还未完成企业认证");
                            UIUtil.openActivity(getActivity(), EnterpriseAuthenticationActivity.class, bundle);

                            break;
                        case 1:
//                            1待审核资料，请耐心等待
                            bundle.putBoolean("state", false);
                            bundle.putString("authority", "1");
                            bundle.putString("msg", "你的认证信息已提交，请耐心等待");
                            bundle.putString("subMsg", "请耐心等待，预计1个工作日内审核完成");
                            UIUtil.openActivity(getActivity(), AuthenticationResultActivity.class, bundle);
                            break;
                        case 3:
                            //3拒绝通过资料
                            bundle.putBoolean("state", false);
                            bundle.putString("authority", "3");
                            bundle.putString("msg", "你提交的审核资料未通过");
                            bundle.putString("subMsg", "你可以联系公司管理员或重新提交认证");
                            UIUtil.openActivity(getActivity(), AuthenticationResultActivity.class, bundle);
                            break;
                    }
                }


            }
        });
        RxView.clicks(ivTop).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
            }
        });
        // Starts the first profile request after the handlers are in place, then hooks up
        // pull-to-refresh.
        load();
        setRefresh();
    }

    /**
     * Reads the stored id and token again on each call, so a logout or login since the last call
     * is picked up. A request is made only when both are non-empty.
     */
    private void load() {
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {

            mvpPresenter.userInfo(userId, token);
        }
    }

    /**
     * Pull-to-refresh calls load() and then finishes at once, so the spinner stops before the
     * response arrives and the views update later through the callbacks. Load-more finishes
     * straight away without loading anything.
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
                refresh.finishRefresh();

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh.finishLoadMore();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Called by the generated binding's debounced listener on ll_setUserInfo; it dispatches on the
     * clicked view's id.
     */
    public void Onclick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected CompanyUserInfoPresenter createPresenter() {
        // The presenter receives this fragment as its view, so its results arrive at
        // getUserInfoSuccess and getUserInfoFailure.
        return new CompanyUserInfoPresenter(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references set by the createSuccessView binding; the binding class
        // throws IllegalStateException if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void getUserInfoSuccess(LoginResult loginResult) {
        // The page switches to success before the data check, so a response with null data shows
        // the page with the earlier labels and leaves loginResult as it was.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (loginResult.getData() != null) {
            LoginResult.DataBean bean = loginResult.getData();
            this.loginResult = loginResult;
            // The nickname must be non-null here, since toString() is called on it directly; the
            // company name below is null-checked first.
            tvUserName.setText(bean.getUserNickName().toString());
            if (bean.getCompanyName() != null) {
                tvCompanyName.setText(bean.getCompanyName().toString());
                // The company name is also persisted in shared preferences under the key
                // "companyName".
                SharePrefManager.setString("companyName", bean.getCompanyName());
            }
            // Sex 1 and 2 pick the default avatar drawables; any other value leaves the current
            // image.
            if (bean.getUserSex() == 1) {
                ivUserHead.setImageResource(R.drawable.icon_men_default);
            } else if (bean.getUserSex() == 2) {
                ivUserHead.setImageResource(R.drawable.icon_femel_default);
            }
            // Saved for the verification click handler. Status 2 gets the theme-colour background
            // and 0, 1 and 3 the gray one. A value outside 0 to 3 leaves the badge as it was.
            isIdentityAuthentication = bean.getIsIdentityAuthentication();
            if (isIdentityAuthentication == 0) {
                tvUserAuthentication.setText("未认证");
                tvUserAuthentication.setBackgroundResource(R.drawable.default_shape_normal_gray3);
            } else if (isIdentityAuthentication == 1) {
                tvUserAuthentication.setText("认证中");
                tvUserAuthentication.setBackgroundResource(R.drawable.default_shape_normal_gray3);
            } else if (isIdentityAuthentication == 2) {
                tvUserAuthentication.setText("已认证");
                tvUserAuthentication.setBackgroundResource(R.drawable.default_shape_normal_them_color);
            } else if (isIdentityAuthentication == 3) {
                tvUserAuthentication.setText("认证失败");
                tvUserAuthentication.setBackgroundResource(R.drawable.default_shape_normal_gray3);

            }

        }


    }

    @Override
    public void getUserInfoFailure(String errMsg) {
        // On failure the pager shows its error state, and refreshData installs a retry that goes
        // back to loading and calls load() again.
        refreshPage(LoadingPager.PageState.STATE_ERROR);
        refreshData();

    }

    private void refreshData() {
        // Replaces the pager's reload listener; each retry sets the loading state before
        // requesting, so the pager shows progress until a callback sets success or error.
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
        // Only result code 20 is handled, whatever the request code, and data must then be
        // non-null because its "eduBean" extra is read directly.
        if (resultCode == 20) {
            ModifyUserInfoParameter parameter = (ModifyUserInfoParameter) data.getSerializableExtra("eduBean");
            this.modifyUserInfoParameter = parameter;
            if (modifyUserInfoParameter != null) {
                // The labels update even when loginResult is still null; only the cache update
                // below is skipped in that case.
                tvUserName.setText(modifyUserInfoParameter.getUserNickName());
                tvCompanyName.setText(modifyUserInfoParameter.getCompanyName());
                // The edits are copied into the cached loginResult so the next edit screen opens
                // with them. This is skipped while loginResult has not loaded yet.
                if (loginResult != null) {
                    loginResult.getData().setCompanyName(modifyUserInfoParameter.getCompanyName());
                    loginResult.getData().setUserNickName(modifyUserInfoParameter.getUserNickName());
                    // userSex and userType arrive as strings and are parsed, e.g. "2" becomes 2. A
                    // null or non-numeric value throws NumberFormatException.
                    loginResult.getData().setUserSex(Integer.parseInt(modifyUserInfoParameter.getUserSex()));
                    loginResult.getData().setUserMailbok(modifyUserInfoParameter.getUserMailbok());
                    loginResult.getData().setUserType(Integer.parseInt(modifyUserInfoParameter.getUserType()));
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields against the full view returned by the base class and keeps that
        // binding's Unbinder in rootUnbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
