/*
 * Hosts the app's main screen: a bottom bar of up to four tabs (interview, mine, workbench,
 * statistic) that swaps fragments inside layFrame according to the login model stored in
 * SharePrefManager. On creation it reads that model, shows the model's default fragment, hides
 * tabs the model doesn't use, may show the agreement dialog, and asks the presenter for update
 * info, which comes back through getUpdateInfoSuccess. Tab clicks and EventBus events both go
 * through switchContent, which keeps mContent as the visible fragment, and changBtnSelectedStatus,
 * which disables the selected tab's label. After a LoginEvent, or a SwitchHomeEvent that needs
 * profile completion, it opens another screen and finishes itself.
 */
package com.dorvolio.video_interview.ui.activity.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.event.LoginEvent;
import com.dorvolio.video_interview.event.RefreshAuthorityStateEvent;
import com.dorvolio.video_interview.event.RefreshDateEvent;
import com.dorvolio.video_interview.event.SwitchHomeEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.InitInfo.InitPresenter;
import com.dorvolio.video_interview.mvp.InitInfo.InitView;
import com.dorvolio.video_interview.mvp.InitInfo.UpdateVersionModel;
import com.dorvolio.video_interview.ui.activity.company.SetCompanyBaseInfoActivity;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetUserInfoActivity;
import com.dorvolio.video_interview.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.video_interview.ui.activity.splash.ResumeAuthorityActivity;
import com.dorvolio.video_interview.ui.fragment.company.CompanyMineFragment;
import com.dorvolio.video_interview.ui.fragment.home.HomeInterviewFragment;
import com.dorvolio.video_interview.ui.fragment.home.HomeMineFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewWaitingFragment;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;
import com.dorvolio.video_interview.ui.fragment.staff.StaffMineFragment;
import com.dorvolio.video_interview.ui.fragment.statistic.HomeStatisticFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeStaffWorkbenchFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeWorkbenchFragment;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.PermissionHelper;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.zhf.auxiliaryjar.NoUnderLine.I_ClickableSpan;
import com.zhf.auxiliaryjar.NoUnderLine.NoUnderLineTextUtil;
import com.zhf.auxiliaryjar.NoUnderLine.PairEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

/**
 * Implements InitView so InitPresenter can report update results, and I_ClickableSpan so it can be
 * handed to the agreement text as the span click handler.
 */
public class MainActivity extends MvpActivity<InitPresenter> implements InitView, I_ClickableSpan {
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layFrame)
    FrameLayout layFrame;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_interview)
    TextView tvInterview;
    @BindView(R.id.rl_interview)
    RelativeLayout rlInterview;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.tv_workbench)
    TextView tvWorkbench;
    @BindView(R.id.rl_workbench)
    RelativeLayout rlWorkbench;
    @BindView(R.id.tv_statistic)
    TextView tvStatistic;
    @BindView(R.id.rl_statistic)
    RelativeLayout rlStatistic;
    /**
     * Tab labels indexed 0 interview, 1 mine, 2 workbench, 3 statistic; changBtnSelectedStatus and
     * setDefaultFragment index into this array, so the order must match those numbers.
     */
    private TextView[] tvs;
    /**
     * position is sometimes a tab index and sometimes a FragmentFactory index (6 for the staff
     * workbench while tab 2 is highlighted); loginModel caches SharePrefManager.getLoginModel()
     * and is reread on SwitchHomeEvent.
     */
    private int position,loginModel;
    /**
     * The fragment currently shown in layFrame; switchContent hides it before showing another and
     * then points it at the new one.
     */
    private Fragment mContent;
    private FragmentManager manager;
    /**
     * Fragments last fetched from FragmentFactory for each tab; each is reassigned on every click
     * of its tab.
     */
    private HomeInterviewFragment homeInterviewFragment;
    private HomeMineFragment homeMineFragment;
    private HomeWorkbenchFragment workbenchFragment;
    private HomeStatisticFragment statisticFragment;
    private CompanyMineFragment companyMineFragment;
    private HomeStaffWorkbenchFragment staffWorkbenchFragment;
    private StaffMineFragment staffMineFragment;
    private ProjectInterviewWaitingFragment projectInterviewWaitingFragment;

    @Override
    protected InitPresenter createPresenter() {
        // The presenter reports back through the InitView methods on this activity.
        return new InitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brought an existing task to the front, this new instance finishes
        // at once and returns before inflating the layout or registering with EventBus.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
            return;
        }
        MyStatusBarUtil.setStatusBarDarkTheme(this,true);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; once registered, every event posted on the
        // default bus reaches onEvent.
        EventBus.getDefault().register(this);
        loadData();
    }

    protected void loadData() {
        setNavigationBar(this, rlRoot);
        // Read once here; the mine tab's switch uses this cached value until a SwitchHomeEvent
        // rereads it.
        loginModel = SharePrefManager.getLoginModel();
        tvs = new TextView[]{tvInterview, tvMine, tvWorkbench, tvStatistic};
        manager = getSupportFragmentManager();
        // FragmentFactory index by model: 3 for project or HR, 6 for staff, otherwise 0; these
        // match the casts used elsewhere (3 workbench, 6 staff workbench, 0 interview).
        if (mContent == null) {
            if (SharePrefManager.isProjectModel()||SharePrefManager.isHrModel()){
                mContent = FragmentFactory.getFragment(3);
            }else if (SharePrefManager.isStaffModel()){
                mContent = FragmentFactory.getFragment(6);
            }else {
                mContent = FragmentFactory.getFragment(0);
            }
        }
        // Must run after tvs is built, since it disables the default tab's label.
        setDefaultFragment();
        // Project and HR see both workbench and statistic; staff see workbench only; other models
        // see neither. The interview and mine tabs keep their layout visibility here.
        if (SharePrefManager.isProjectModel()||SharePrefManager.isHrModel()){
            rlStatistic.setVisibility(View.VISIBLE);
            rlWorkbench.setVisibility(View.VISIBLE);
        }else {
            rlStatistic.setVisibility(View.GONE);
            rlWorkbench.setVisibility(SharePrefManager.isStaffModel() ? View.VISIBLE : View.GONE);
        }

        // The dialog appears only when the stored flag asks for it and a user id is stored;
        // agreeing clears the flag, while refusing twice sets it again before exiting.
        if (SharePrefManager.getShowAgreement()&&!TextUtils.isEmpty(SharePrefManager.getUserId())){
            showAgreementDialog();
        }
        // The result arrives through getUpdateInfoSuccess or getUpdateInfoFailure.
        mvpPresenter.checkUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initPermission runs on every start, not only on first creation, so the request repeats
        // each time the activity comes back to the foreground.
        initPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Kept as a field so the agree listener can dismiss the dialog.
     */
    private AlertDialog agreementDialog;
    /**
     * Builds a centered dialog with a transparent background from mine_agreement_dialog; its
     * content text carries two clickable phrases, the user agreement with click type "1" and the
     * privacy protocol with click type "2", which OnSpanClick handles.
     */
    public void showAgreementDialog(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        this.agreementDialog = dialog;
        final View textInputLayout = View.inflate(this, R.layout.mine_agreement_dialog, null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setView(textInputLayout);
        LinearLayout llContainer = textInputLayout.findViewById(R.id.ll_container);
        TextView tvContent = textInputLayout.findViewById(R.id.tv_content);
        TextView tvRefuse = textInputLayout.findViewById(R.id.tv_refuse);
        TextView tvAgreement = textInputLayout.findViewById(R.id.tv_agreement);
        String vin_agreement = getString(R.string.vin_agreement);
        String vin_refuse = getString(R.string.vin_refuse);
        PairEntity pairEntity = new PairEntity(getString(R.string.qx_user_agreement),"1");
        PairEntity pairEntity1 = new PairEntity(getString(R.string.qx_privacy_protocol),"2");
        // This activity is passed both as the context and as the I_ClickableSpan implementer, with
        // the theme color for the two phrases.
        NoUnderLineTextUtil.INSTANCE.setTextNoUnderLine(this,tvContent,vin_agreement,getResources().getColor(R.color.them_color),pairEntity,pairEntity1);
        // Width is 31/38 of the screen, multiplied before dividing so integer division loses
        // little: a 1080 px wide screen gives 1080*31/38 = 881.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtil.getScreenWidth()*31/38, ViewGroup.LayoutParams.WRAP_CONTENT);
        llContainer.setGravity(Gravity.CENTER);
        llContainer.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First refusal shows the explanation, the second one exits the app
                String text = tvRefuse.getText().toString();
                // The button's current label is the only state: the literal first label moves to
                // the refusal text, and the literal second label sets the show flag so the dialog
                // returns on the next launch. Changing either label text anywhere breaks this
                // comparison.
                if (TextUtils.equals(text, "不同意")) {
                    tvContent.setText(vin_refuse);
                    tvRefuse.setText("不同意并退出");
                } else if (TextUtils.equals(text, "不同意并退出")) {
                    SharePrefManager.setShowAgreement(true);
                    exitApp();
                }
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag stops loadData from showing the dialog on later launches.
                SharePrefManager.setShowAgreement(false);
                agreementDialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Requests camera, audio, phone-state, storage and call permissions together through
     * PermissionHelper with request code 0.
     */
    public void initPermission() {
        int requestCode = 0;
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE
        };

        PermissionHelper.requestPermission(this, permissions, requestCode);
    }

    /**
     * Handles the four tab containers bound by ButterKnife; each branch sets the status bar theme,
     * highlights a tab and swaps in that tab's fragment.
     */
    @OnClick({R.id.rl_interview, R.id.rl_mine, R.id.rl_statistic, R.id.rl_workbench})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_interview:
                MyStatusBarUtil.setStatusBarDarkTheme(this,true);
                position = 0;
                changBtnSelectedStatus(position);
                // Project and HR users get the waiting-interview list (factory index 5) with a
                // HEAD_SHOW argument; others get the interview home fragment at index 0.
                if (SharePrefManager.isProjectModel()||SharePrefManager.isHrModel()){
                    projectInterviewWaitingFragment = ((ProjectInterviewWaitingFragment) FragmentFactory.getFragment(5));
                    Bundle bundle1 = new Bundle();
                    bundle1.putString(ConstantValue.HEAD_SHOW,"head");
                    projectInterviewWaitingFragment.setArguments(bundle1);
                    switchContent(mContent,projectInterviewWaitingFragment);
                }else {
                    homeInterviewFragment = (HomeInterviewFragment) FragmentFactory.getFragment(position);
                    switchContent(mContent, homeInterviewFragment);
                }

                break;
            case R.id.rl_mine:
                // Tourists, or users with no stored id, go to login instead: the posted LoginEvent
                // comes back to onEvent here, which opens LoginActivity and finishes this
                // activity. The mine tab is not highlighted in that case.
                if (SharePrefManager.isTouristModel()|TextUtils.isEmpty(SharePrefManager.getUserId())){
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                position = 1;
                changBtnSelectedStatus(position);
                if (SharePrefManager.isProjectModel()||SharePrefManager.isHrModel()){
                    // position + 1 gives factory index 2, the company mine fragment.
                    companyMineFragment = ((CompanyMineFragment) FragmentFactory.getFragment(position + 1));
                    switchContent(mContent,companyMineFragment);
                }else {
                    // Tourist and interviewer models use index 1; any other model shows the staff
                    // mine fragment (index 7) only when the staff model is set, and otherwise only
                    // the highlight changes.
                    switch (loginModel){
                        case ConstantValue.TOURIST_MODEL:
                        case ConstantValue.INTERVIEWERS_MODEL:
                            homeMineFragment = (HomeMineFragment) FragmentFactory.getFragment(position);
                            switchContent(mContent, homeMineFragment);
                            break;
                        default:
                            if (SharePrefManager.isStaffModel()){
                                staffMineFragment = ((StaffMineFragment) FragmentFactory.getFragment(7));
                                switchContent(mContent,staffMineFragment);
                            }
                            break;
                    }
                }
                break;
            case R.id.rl_workbench:
                // Staff get a light status bar, factory index 6 and tab 2 highlighted; everyone
                // else gets tab 2 with factory index 3.
                if (SharePrefManager.isStaffModel()) {
                    MyStatusBarUtil.setStatusBarDarkTheme(this,false);
                    position = 6;
                    changBtnSelectedStatus(2);
                    staffWorkbenchFragment = (HomeStaffWorkbenchFragment) FragmentFactory.getFragment(position);
                    switchContent(mContent, staffWorkbenchFragment);
                }else {
                    MyStatusBarUtil.setStatusBarDarkTheme(this,true);
                    position = 2;
                    changBtnSelectedStatus(position);
                    workbenchFragment = (HomeWorkbenchFragment) FragmentFactory.getFragment(position + 1);
                    switchContent(mContent, workbenchFragment);
                }
                break;
            case R.id.rl_statistic:
                MyStatusBarUtil.setStatusBarDarkTheme(this,true);
                position = 3;
                changBtnSelectedStatus(position);
                // position + 1 gives factory index 4, the statistic fragment.
                statisticFragment = (HomeStatisticFragment) FragmentFactory.getFragment(position + 1);
                switchContent(mContent, statisticFragment);

                break;
            default:
                break;
        }

    }

    /**
     * Puts the model's starting fragment into layFrame with replace, which removes whatever was
     * there, and disables that tab's label: workbench (tab 2) for project, HR and staff, interview
     * (tab 0) for tourist or interview models. If no model matches, nothing is committed and no
     * tab is selected.
     */
    private void setDefaultFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (SharePrefManager.isProjectModel()||SharePrefManager.isHrModel()){
            if (workbenchFragment == null) {
                workbenchFragment = (HomeWorkbenchFragment) FragmentFactory.getFragment(3);
            }
            fragmentTransaction.replace(R.id.layFrame, workbenchFragment);
            fragmentTransaction.show(workbenchFragment);
            fragmentTransaction.commit();
            position = 2;
            tvs[position].setEnabled(false);
        }else {
            if (SharePrefManager.isStaffModel()){
                if (staffWorkbenchFragment==null){
                    staffWorkbenchFragment = ((HomeStaffWorkbenchFragment)FragmentFactory.getFragment(6));
                }
                fragmentTransaction.replace(R.id.layFrame, staffWorkbenchFragment);
                fragmentTransaction.show(staffWorkbenchFragment);
                fragmentTransaction.commit();
                position = 2;
                tvs[position].setEnabled(false);
            } else if (SharePrefManager.isTouristModel()||SharePrefManager.isInterviewModel()){
                // Uses the field when set, otherwise a fresh factory lookup, without storing that
                // lookup back into homeInterviewFragment.
                HomeInterviewFragment interviewFragment = homeInterviewFragment;
                if (interviewFragment == null) {
                    interviewFragment = (HomeInterviewFragment) FragmentFactory.getFragment(0);
                }
                fragmentTransaction.replace(R.id.layFrame, interviewFragment);
                fragmentTransaction.show(interviewFragment);
                fragmentTransaction.commit();
                position = 0;
                tvs[position].setEnabled(false);
            }

        }

    }

    /**
     * The parameter mContent shadows the field; callers pass the field, so the parameter is the
     * fragment to hide. When the target differs from the field, the field is updated, the old
     * fragment hidden, and the target added on first use or shown afterwards. Example: A shown,
     * tap B gives hide A, add B; tap A gives hide B, show A. commitAllowingStateLoss avoids the
     * exception a commit after state saving would throw.
     */
    public void switchContent(Fragment mContent, Fragment needAddOrReplaceFragment) {
        FragmentTransaction ft = manager.beginTransaction();
        if (this.mContent != needAddOrReplaceFragment) {
            this.mContent = needAddOrReplaceFragment;
            if (!needAddOrReplaceFragment.isAdded()) { // 先判断是否被add过
                ft.hide(mContent).add(R.id.layFrame, needAddOrReplaceFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                ft.hide(mContent).show(needAddOrReplaceFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        } else if (!needAddOrReplaceFragment.isAdded()) { // 没有被add过
            ft.add(R.id.layFrame, needAddOrReplaceFragment).commitAllowingStateLoss();
        } else if (mContent != needAddOrReplaceFragment) {
            ft.hide(mContent).show(needAddOrReplaceFragment).commitAllowingStateLoss();
        }

    }

    /**
     * Disables the label at index p and enables the rest; any p outside 0 to 3 leaves all four
     * enabled.
     */
    public void changBtnSelectedStatus(int p) {
        for (int i = 0; i < tvs.length; i++) {
            if (i == p) {
                tvs[i].setEnabled(false);
            } else {
                tvs[i].setEnabled(true);
            }
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose "refresh" extra equals "refresh" posts RefreshAuthorityStateEvent;
        // other intents just reach super.
        if (TextUtils.equals(intent.getStringExtra("refresh"), "refresh")){
            EventBus.getDefault().post(new RefreshAuthorityStateEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Subscribing to Object delivers every event posted on the bus, including those this class
     * posts itself, such as RefreshDateEvent and RefreshAuthorityStateEvent, which match neither
     * check. Each received event is also dropped as a sticky event, so later subscribers won't get
     * it replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        EventBus.getDefault().removeStickyEvent(object);
        if (object instanceof SwitchHomeEvent) {
            processSwitchHomeEvent(object);
        }else if (object instanceof LoginEvent){
            processLoginEvent(object);
            // The main screen closes as soon as login is opened.
            finish();
        }
    }

    private void processLoginEvent(Object event) {
        if (event==null){return;}
        ToastUtil.showToast(getResources().getString(R.string.go_login));
        Bundle bundle = new Bundle();
        LoginEvent loginEvent = (LoginEvent) event;
        // The event's agreement flag is forwarded to LoginActivity under the key "agreement".
        bundle.putBoolean("agreement",loginEvent.agreement);
        UIUtil.openActivity(this,LoginActivity.class,bundle);
    }

    /**
     * Rereads the login model, resets tab visibility, switches to the model's home fragment, then
     * posts RefreshDateEvent(0). Unlike loadData, the staff branch also hides the interview tab.
     */
    private void processSwitchHomeEvent(Object event) {
        if (event == null) return;
        SwitchHomeEvent switchHomeEvent = (SwitchHomeEvent) event;
        loginModel = SharePrefManager.getLoginModel();
        if (SharePrefManager.isHrModel() || SharePrefManager.isProjectModel()) {
            rlInterview.setVisibility(View.VISIBLE);
            rlStatistic.setVisibility(View.VISIBLE);
            rlWorkbench.setVisibility(View.VISIBLE);
            position = 3;
            workbenchFragment = (HomeWorkbenchFragment) FragmentFactory.getFragment(position);
            // position holds factory index 3, so the highlighted tab is position - 1 = 2, the
            // workbench.
            changBtnSelectedStatus(position-1);
            switchContent(mContent, workbenchFragment);
        } else if (SharePrefManager.isStaffModel()){
            rlInterview.setVisibility(View.GONE);
            rlStatistic.setVisibility(View.GONE);
            rlWorkbench.setVisibility(View.VISIBLE);
            position = 6;
            staffWorkbenchFragment = (HomeStaffWorkbenchFragment) FragmentFactory.getFragment(position);
            changBtnSelectedStatus(2);
            switchContent(mContent, staffWorkbenchFragment);
        }else {
            position = 0;
            homeInterviewFragment = (HomeInterviewFragment) FragmentFactory.getFragment(0);
            rlInterview.setVisibility(View.VISIBLE);
            rlStatistic.setVisibility(View.GONE);
            rlWorkbench.setVisibility(View.GONE);
            changBtnSelectedStatus(position);
            switchContent(mContent, homeInterviewFragment);
        }
        EventBus.getDefault().post(new RefreshDateEvent(0));
        // Only when the event is neither a sign-out nor isPerfect does it open a profile screen
        // and finish this activity.
        if (!switchHomeEvent.isSignOut && !switchHomeEvent.isPerfect){
            fillInfo(switchHomeEvent);
            finish();
        }
    }

    /**
     * Shows a toast, then opens the profile screen for the model with bundle type "2" and the
     * login result as "bean": company base info for HR or project; for interview, the resume
     * authority screen when the result says a resume exists, otherwise user info. Other models get
     * only the toast.
     */
    private void fillInfo(SwitchHomeEvent  switchHomeEvent){
        if (switchHomeEvent ==null){return;}
        ToastUtil.showToast(getResources().getString(R.string.info_perfect));
        Bundle bundle = new Bundle();
        bundle.putString("type","2");
        bundle.putSerializable("bean",switchHomeEvent.getLoginResult());
        if (SharePrefManager.isHrModel()||SharePrefManager.isProjectModel()){
            UIUtil.openActivity(this, SetCompanyBaseInfoActivity.class,bundle);
        }else if (SharePrefManager.isInterviewModel()){
            // A null data object counts as no resume.
            boolean resumeExist = switchHomeEvent.getLoginResult().getData() != null ? switchHomeEvent.getLoginResult().getData().getResumeExist() : false;
            if (resumeExist){
                UIUtil.openActivity(this, ResumeAuthorityActivity.class);
            }else {
                UIUtil.openActivity(this, SetUserInfoActivity.class,bundle);
            }
        }
    }

    /**
     * The loading hooks from the presenter view interface do nothing on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void getUpdateInfoSuccess(UpdateVersionModel model) {
        updateApp(model);
    }

    /**
     * Update check failures are ignored, with no message shown.
     */
    @Override
    public void getUpdateInfoFailure(String error) {

    }
    /**
     * 执行更新操作
     */
    public void updateApp(UpdateVersionModel model){
        String versionName = UIUtil.getVersionName(this);
        // Any difference in version name, not only a newer one, brings up the update prompt; a
        // null model or null data skips it.
        if (model!=null && model.getData()!=null&&!TextUtils.equals(versionName,model.getData().getVersionName())){
            UpdateAppUtils.getInstance()
                    .apkUrl(model.getData().getUrl())
                    .updateTitle("版本更新")
                    .updateContent(model.getData().getDesc())
                    .update();
        }
    }

    @Override
    public void OnSpanClick(PairEntity pairEntity) {
        // Click types match the PairEntity values set in showAgreementDialog: "1" opens
        // UserAgreementActivity with type 1, "2" with type 0; any other value does nothing.
        switch (pairEntity.getClickType()){
            case "1":
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                UIUtil.openActivity(this,UserAgreementActivity.class,bundle);
                break;
            case "2":
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type",0);
                UIUtil.openActivity(this,UserAgreementActivity.class,bundle1);
                break;
        }
    }
}
