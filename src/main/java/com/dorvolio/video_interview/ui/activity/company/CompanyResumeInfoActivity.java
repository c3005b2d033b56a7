/*
 * Shows one candidate's resume to a company user and drives the interview steps for that resume.
 * loadDate reads the identifiers and the category and status flags from the launching Intent and
 * asks ResumeDetailsPresenter for the resume. It then chooses which action buttons are visible and
 * wires each one through a two-second click throttle. Button handlers either open a bottom popup
 * or call the presenter, which answers through the ResumeDetailsView callbacks; these fill views,
 * cache detail results, post EventBus refresh events and may finish the screen.
 * inventInterviewParameter1 is shared state: loadDate creates it in some branches, and the dialogs
 * and onActivityResult write remarks, state and time into it before each inventInterview call.
 */
package com.dorvolio.video_interview.ui.activity.company;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.WorkBrench.RefreshInterviewEvent;
import com.dorvolio.video_interview.event.WorkBrench.RefreshResumeEvent;
import com.dorvolio.video_interview.mvp.MineInfo.MineInfoParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.CreateInterviewParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsParameter1;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.mvp.ResumeDetails.ResumeDetailsPresenter;
import com.dorvolio.video_interview.mvp.ResumeDetails.ResumeDetailsView;
import com.dorvolio.video_interview.ui.activity.interview.InterViewActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetEducationalExperienceActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetWorkExperienceActivity;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.adapter.PositionDescribeAdapter;
import com.dorvolio.video_interview.ui.adapter.ShowEduExperienceAdapter;
import com.dorvolio.video_interview.ui.adapter.ShowWorkExperienceAdapter;
import com.dorvolio.video_interview.utils.BackgroudUtil;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.NavigationBarUtils;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Acts as the presenter's view and as the click callback of both experience adapters, so a tapped
 * work or education row comes back here and opens an edit screen.
 */
public class CompanyResumeInfoActivity extends MvpActivity<ResumeDetailsPresenter> implements ResumeDetailsView, ShowWorkExperienceAdapter.CallBackData, ShowEduExperienceAdapter.CallBackData {


    TextView tvCreateInterview;
    TextView tvResummeInventInterviewDetails;
    TextView tvInterviewInventDetails;
    TextView tvUnSuit;
    ImageView ivUserHead;
    TextView tvUserName;
    TextView tvUserInfo;
    TextView tvAddWorkExperience;
    RecyclerView rvWorkDes;
    RecyclerView rvEducationalDes;
    TextView tvAddEducationalExperience;
    RelativeLayout rlItem;
    RelativeLayout rlEducationalExperience;
    RelativeLayout rlWorkExperience;
    /**
     * Set VISIBLE only in the category 1, status 1 branch of loadDate; every other branch that
     * touches it hides it.
     */
    LinearLayout llInterviewContainer;
    TextView tvPosition;
    LinearLayout llSetTargetPosition;
    LinearLayout llSetUserInfo;
    ScrollView scrollView;
    TextView tvJobRequire;
    ImageView ivTop;
    RelativeLayout rlContainer;
    TextView tvPositionType;
    LinearLayout llContainer;
    ImageView ivBack;
    /**
     * Opens the video room from the loaded resume's temporary HR URL; shown when interviewType is
     * true for a booked resume or after an interview is created.
     */
    TextView tvEnterInterview;
    TextView tvInterviewRefuse;
    TextView tvInterviewPass;
    LinearLayout llBottom;

    /**
     * Last resume returned by getInterUserInfoSuccess; stays null until that callback runs, and
     * the enter-interview click checks for this.
     */
    private MineUserInfoResult.DataBean data;
    /**
     * Starts empty so the adapters can be built before any data arrives; getInterUserInfoSuccess
     * replaces both lists with the server's lists, and the item click callbacks index whichever
     * list is current.
     */
    private List<MineUserInfoResult.DataBean.WorkexperiencesBean> workList = new ArrayList<>();
    private List<MineUserInfoResult.DataBean.EducationsBean> eduList = new ArrayList<>();

    private ShowWorkExperienceAdapter showWorkExperienceAdapter;
    private ShowEduExperienceAdapter showEduExperienceAdapter;

    private String userId;
    private String token;
    private String resumelibraryId;
    private String examineId;

    /**
     * One request object reused by load(); each call overwrites all five fields before sending.
     */
    private MineInfoParameter mineInfoParameter = new MineInfoParameter();

    private PopupWindow jobRequirePop;

    private PopupWindow inventDetails;

    private PopupWindow interviewPop;

    /**
     * Cached answer of the interview-details query; once it is set, the details button shows the
     * popup without asking the server again. onDestroy clears it.
     */
    private InterviewDetailsResult interviewDetailsResult;
    private InterviewDetailsParameter interviewDetailsParameter;

    /**
     * Backing list of positionDescribeAdapter; showJobRequire clears and refills it in place, so
     * the adapter keeps the same list object.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Created in loadDate only for category 0 with status 0 and no video interview id, or for
     * category 1 with status 1. Its base state id is "2"; the unsuit dialog and the refuse result
     * overwrite it with "3", and the time popup adds type and date.
     */
    private InventInterviewParameter1 inventInterviewParameter1;
    private InventInterviewDetailsParameter1 inventInterviewDetailsParameter1;

    /**
     * Interview mode picked in the time popup: 0 when rb_offline is checked, 1 for rb_online;
     * stays 0 if the user never touches the group.
     */
    private int setInterviewType = 0;
    /**
     * Formatted by DateUtil.dateToMyString2 in setTime; the confirm button of the time popup sends
     * them joined as "start - end".
     */
    private String startTime, endTime;

    private PositionDescribeAdapter positionDescribeAdapter;

    /**
     * Interview date from the resume data, used only as the text of the create-interview popup.
     */
    private String interviewDate;
    private CreateInterviewParameter createInterviewParameter;
    private PopupWindow createInventPop;

    /**
     * Holder of the job description that showJobRequire splits into lines; null until the resume
     * loads.
     */
    private MineUserInfoResult.DataBean.CustomerDcoBean customerDcoBean;

    /**
     * Chooses what the create button does: true opens the time popup (talent-pool path), false
     * opens the create-interview popup.
     */
    private boolean isSetInterview = false;

    private PopupWindow jobInventDetailsPop;
    /**
     * Cached invitation details; set only when the server returns non-null data, and reused on
     * later clicks.
     */
    private InventInterviewDetailsResult.DataBean inventDetailsResult;

    /**
     * Login model turned into a String, because every request parameter takes the user type as
     * text.
     */
    private String loginModel;
    private String videoInterviewId;
    /**
     * Read from the Intent, default 0; with category it selects the button layout in loadDate.
     */
    private int status;
    private int category;//  1为预约  0为人才库


    private String copyContent;

    /**
     * Company name from the resume data, sent as the creating company when an interview is
     * created; stays null if the server sends none.
     */
    private String companyName;


    /**
     * 面试起止时间（毫秒）
     */
    private Long start_Time, end_Time;
    /**
     * 设置面试时间
     */
    private RadioButton rb_startTime, rb_endTime;
    /**
     * Intent flag; when true, the enter-interview button is offered instead of the
     * invitation-details button in the booked branches.
     */
    private boolean interviewType;

    /**
     * Binding runs before loadDate because loadDate reads and changes the bound views straight
     * away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_company_resume_info);
        ButterKnife.bind(this);
        loadDate();

    }

    @Override
    protected ResumeDetailsPresenter createPresenter() {
        // Presenter built with this activity as its view, so its results arrive in the callbacks
        // below.
        return new ResumeDetailsPresenter(this);

    }

    /**
     * Does all setup in one pass: Intent extras, both experience lists, the details request, the
     * resume request, the button layout for the category and status, and the click subscriptions.
     */
    private void loadDate() {

        // On devices with a soft navigation bar, rlItem gets a bottom margin of two thirds of the
        // bar height, e.g. a 144 px bar gives 144 * 2 / 3 = 96 px.
        if (NavigationBarUtils.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = NavigationBarUtils.getVirtualBarHeight(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    UIUtil.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,rlItem.getId());
            layoutParams.bottomMargin = navigationBarHeight * 2 / 3;
            rlItem.setLayoutParams(layoutParams);
        }


        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        // Appending "" turns the stored model into text, and a null result into the text "null".
        loginModel = SharePrefManager.getLoginModel() + "";
        examineId = getIntent().getStringExtra("examineId");
        videoInterviewId = getIntent().getStringExtra("videoInterviewId");

        resumelibraryId = getIntent().getStringExtra("resumelibraryId");
        // Missing extras fall back to 0, which selects the talent-pool branch with status 0.
        category = getIntent().getIntExtra("category", 0);
        status = getIntent().getIntExtra("status", 0);
        interviewType = getIntent().getBooleanExtra("interviewType", false);


        // Both lists sit inside the page ScrollView: nested scrolling off makes them scroll with
        // the page, and not focusable keeps them from taking focus and scrolling the page to
        // themselves.
        showWorkExperienceAdapter = new ShowWorkExperienceAdapter(this, workList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkDes.setLayoutManager(manager);
        showWorkExperienceAdapter.setCallBackData(this);
        rvWorkDes.setAdapter(showWorkExperienceAdapter);
        rvWorkDes.setFocusableInTouchMode(false);
        rvWorkDes.setFocusable(false);
        rvWorkDes.setHasFixedSize(true);
        rvWorkDes.setNestedScrollingEnabled(false);

        showEduExperienceAdapter = new ShowEduExperienceAdapter(this, eduList);
        LinearLayoutManager managers = new LinearLayoutManager(this);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        rvEducationalDes.setLayoutManager(managers);
        showEduExperienceAdapter.setCallBackData(this);
        rvEducationalDes.setAdapter(showEduExperienceAdapter);
        rvEducationalDes.setFocusableInTouchMode(false);
        rvEducationalDes.setFocusable(false);
        rvEducationalDes.setHasFixedSize(true);
        rvEducationalDes.setNestedScrollingEnabled(false);


        // The field is always null on this first call, so this block fills the details request
        // once; the details button fills the same fields again before it sends.
        if (interviewDetailsParameter == null) {
            interviewDetailsParameter = new InterviewDetailsParameter();
            interviewDetailsParameter.setToken(token);
            interviewDetailsParameter.setUserId(userId);
            interviewDetailsParameter.setExamineId(examineId);
            interviewDetailsParameter.setUserType(loginModel);
        }

        // Requests the resume; nothing is sent when the Intent carries no resumelibraryId.
        load();


        // Category 0 is the talent pool. Status 0 without a video interview keeps create and
        // unsuit; status 0 with one hides them; status 1 shows only the reservation-details
        // button; any other status hides all four action buttons.
        if (category == 0) {//人才库
            llInterviewContainer.setVisibility(View.GONE);
            if (status == 0) {
                // No interview exists yet, so create opens the time popup and the request it will
                // send is prepared here with the base state id.
                if (TextUtils.isEmpty(videoInterviewId)) {
                    isSetInterview = true;
                    tvResummeInventInterviewDetails.setVisibility(View.GONE);
                    tvInterviewInventDetails.setVisibility(View.GONE);
                    if (inventInterviewParameter1 == null) {
                        inventInterviewParameter1 = new InventInterviewParameter1();
                    }
                    inventInterviewParameter1.setExamineId(examineId);
                    inventInterviewParameter1.setOperatingStateId("2");
                    inventInterviewParameter1.setUserId(userId);
                    inventInterviewParameter1.setUserType(loginModel);
                    inventInterviewParameter1.setToken(token);
                } else {
                    tvCreateInterview.setVisibility(View.GONE);
                    tvUnSuit.setVisibility(View.GONE);
                    tvInterviewInventDetails.setVisibility(View.GONE);
                }

            } else if (status == 1) {
                tvResummeInventInterviewDetails.setText(getResources().getString(R.string.reserve_detail));
                tvUnSuit.setVisibility(View.GONE);
                tvCreateInterview.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
            } else {
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvCreateInterview.setVisibility(View.GONE);
            }

        } else if (category == 1) {//预约
            llInterviewContainer.setVisibility(View.GONE);
            if (status == 0) {
                if (TextUtils.isEmpty(videoInterviewId)) {
                    // False makes the create button open the create-interview popup rather than
                    // the time popup.
                    isSetInterview = false;
                    tvUnSuit.setVisibility(View.GONE);
                    tvResummeInventInterviewDetails.setVisibility(View.GONE);
                    tvInterviewInventDetails.setVisibility(View.GONE);
                    // Without the interviewType flag the create button is replaced by the
                    // reservation-details button.
                    if (!interviewType) {
                        tvCreateInterview.setVisibility(View.GONE);
                        tvResummeInventInterviewDetails.setText(getResources().getString(R.string.reserve_detail));
                        tvResummeInventInterviewDetails.setVisibility(View.VISIBLE);

                    }

                } else {
                    // An interview exists and the flag is set, so only the enter-interview button
                    // is offered.
                    if (interviewType) {
                        tvEnterInterview.setVisibility(View.VISIBLE);
                        tvCreateInterview.setVisibility(View.GONE);
                        tvResummeInventInterviewDetails.setVisibility(View.GONE);
                        tvUnSuit.setVisibility(View.GONE);
                        tvResummeInventInterviewDetails.setVisibility(View.GONE);
                    } else {
                        tvResummeInventInterviewDetails.setText(getResources().getString(R.string.reserve_detail));
                        tvResummeInventInterviewDetails.setVisibility(View.VISIBLE);
                        tvInterviewInventDetails.setVisibility(View.GONE);
                        tvCreateInterview.setVisibility(View.GONE);
                        tvUnSuit.setVisibility(View.GONE);

                    }
                }
            } else if (status == 1) {

                if (inventInterviewParameter1 == null) {
                    inventInterviewParameter1 = new InventInterviewParameter1();
                }
                inventInterviewParameter1.setExamineId(examineId);
                inventInterviewParameter1.setOperatingStateId("2");
                inventInterviewParameter1.setUserId(userId);
                inventInterviewParameter1.setUserType(loginModel);
                inventInterviewParameter1.setToken(token);

                llInterviewContainer.setVisibility(View.VISIBLE);
                tvCreateInterview.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
                tvJobRequire.setVisibility(View.GONE);
            } else if (status == 2) {
                tvUnSuit.setVisibility(View.GONE);
                tvCreateInterview.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvResummeInventInterviewDetails.setVisibility(View.GONE);

            } else {
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvCreateInterview.setVisibility(View.GONE);
            }

        }

        // Every button is subscribed through RxView.clicks with throttleFirst(2 s), so a second
        // tap within two seconds of the first is dropped; a double tap cannot open two popups or
        // send two requests.
        RxView.clicks(tvJobRequire).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showJobRequire();
            }
        });

        RxView.clicks(tvEnterInterview).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Needs the resume loaded and a non-empty temporary URL; a tap before
                // getInterUserInfoSuccess runs lands in the toast branch.
                if (data != null && !TextUtils.isEmpty(data.getTemporaryHrUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("room_url", data.getTemporaryHrUrl());
                    UIUtil.openActivity(CompanyResumeInfoActivity.this, InterViewActivity.class, bundle);
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.address_failed));
                }


            }
        });

        RxView.clicks(tvUnSuit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showUnSuitDialog();
            }
        });

        RxView.clicks(tvCreateInterview).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // isSetInterview was fixed in loadDate from category and status.
                if (isSetInterview) {//设置面试时间
                    setInterviewTime();
                } else {
                    createInventInterview();
                }

            }
        });

        RxView.clicks(tvResummeInventInterviewDetails).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The first tap queries the server, with the audit type as category text, e.g.
                // "1"; queryInventInterviewDetailsSuccess caches the result and shows the popup,
                // and later taps show the cache directly.
                if (inventDetailsResult == null) {
                    if (inventInterviewDetailsParameter1 == null) {
                        inventInterviewDetailsParameter1 = new InventInterviewDetailsParameter1();
                    }
                    inventInterviewDetailsParameter1.setExamineId(examineId);
                    inventInterviewDetailsParameter1.setUserId(userId);
                    inventInterviewDetailsParameter1.setToken(token);
                    inventInterviewDetailsParameter1.setAuditType(category + "");
                    mvpPresenter.queryResumeInventInterviewDetails(inventInterviewDetailsParameter1);
                } else {
                    showInventInterview();
                }

            }
        });

        RxView.clicks(tvInterviewInventDetails).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same pattern for interview details: query once, then show the cached result; the
                // query's success callback shows the popup itself.
                if (interviewDetailsResult == null) {
                    if (interviewDetailsParameter == null) {
                        interviewDetailsParameter = new InterviewDetailsParameter();
                    }
                    interviewDetailsParameter.setExamineId(examineId);
                    interviewDetailsParameter.setUserId(userId);
                    interviewDetailsParameter.setToken(token);
                    interviewDetailsParameter.setUserType(loginModel + "");
                    mvpPresenter.queryInventInterviewDetails(interviewDetailsParameter);
                } else {
                    showInventInterviewDetails();
                }

            }
        });


        RxView.clicks(tvInterviewRefuse).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The refuse screen opens with type "4" and request code 36; its reply is handled
                // in onActivityResult, which checks result code 37.
                Intent intent = new Intent(CompanyResumeInfoActivity.this, RefuseResumeActivity.class);
                intent.putExtra("type", "4");
                startActivityForResult(intent, 36);

            }
        });

        RxView.clicks(tvInterviewPass).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Pass sends the prepared request unchanged, with operation code 4; its success
                // posts a RefreshInterviewEvent of type 1 and finishes.
                mvpPresenter.inventInterview(inventInterviewParameter1, 4);

            }
        });

    }

    /**
     * 加载人才个人信息数据
     */
    public void load() {
        if (!TextUtils.isEmpty(resumelibraryId)) {
            mineInfoParameter.setUserId(userId);
            mineInfoParameter.setResumelibraryId(resumelibraryId);
            mineInfoParameter.setToken(token);
            mineInfoParameter.setUserType(loginModel);
            mineInfoParameter.setExamineId(examineId);
            mvpPresenter.getMineUserInfo(mineInfoParameter);
        }
    }

    /**
     * Handles only the back arrow, by closing the screen; other view ids are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 修改工作经验
     *
     * @param position
     */
    @Override
    public void clickWorkItemListener(int position) {

        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putSerializable("bean", workList.get(position));
        UIUtil.openActivity(this, SetWorkExperienceActivity.class, bundle);
    }

    /**
     * 修改教育经历
     *
     * @param position
     */
    @Override
    public void clickEduItemListener(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putSerializable("bean", eduList.get(position));
        UIUtil.openActivity(this, SetEducationalExperienceActivity.class, bundle);

    }


    @Override
    public void getInterUserInfoSuccess(MineUserInfoResult result) {
        if (result != null) {
            data = result.getData();
            // The server's resume id replaces the one from the Intent, so a later load() uses the
            // server's value.
            resumelibraryId = data.getResumelibraryId();

            tvUserName.setText(data.getResumeName());
            String resumeSex = getResources().getString(R.string.not_know);

            if (!TextUtils.isEmpty(data.getResumeSex())) {
                resumeSex = data.getResumeSex();
            }

            if (TextUtils.equals(data.getResumeSex(), getResources().getString(R.string.male))) {
                ivUserHead.setImageResource(R.drawable.icon_men_default);
            } else if (TextUtils.equals(data.getResumeSex(), getResources().getString(R.string.female))) {
                ivUserHead.setImageResource(R.drawable.icon_femel_default);
            }

            String productCurrentCity = data.getResumeCurrentResidence();
            if (TextUtils.isEmpty(productCurrentCity)) {
                productCurrentCity = getResources().getString(R.string.not_know);
            }


            // Joined as city/age+label/sex, e.g. a city, 28 and the age label, then the sex text;
            // a missing city shows the not_know text.
            tvUserInfo.setText(productCurrentCity + "/" + data.getResumeAge() + getResources().getString(R.string.age) + "/" + resumeSex);
            tvPositionType.setText(data.getResumeJobTitle());


            if (!TextUtils.isEmpty(data.getInterviewDate())) {
                interviewDate = data.getInterviewDate();
            }

            if (!TextUtils.isEmpty(data.getPushedCompanyName()))
                companyName = data.getPushedCompanyName();

            // The fields point at the server lists from here on, so the item click callbacks index
            // the same lists the adapters were refreshed with.
            eduList = result.getData().getEducations();
            workList = result.getData().getWorkexperiences();

            if (eduList != null && eduList.size() > 0) {
                showEduExperienceAdapter.refreshData(eduList);
            } else {
                rlEducationalExperience.setVisibility(View.GONE);
            }

            if (workList != null && workList.size() > 0) {
                showWorkExperienceAdapter.refreshData(workList);
            } else {
                rlWorkExperience.setVisibility(View.GONE);
            }
            customerDcoBean = result.getData().getCustomerDco();
        }

    }

    @Override
    public void getInterUserInfoFailure(String msgs) {

    }

    /***
     * 查询预约详情数据成功
     * @param result
     */
    @Override
    public void getInterviewDetailsInfoSuccess(InterviewDetailsResult result) {

        if (result.getData() != null) {
            interviewDetailsResult = result;
        }

        showInventInterviewDetails();
    }

    @Override
    public void getInterviewDetailsInfoFailure(String msgs) {

    }

    /**
     * 发起面试成功
     *
     * @param result
     */
    @Override
    public void createInterviewSuccess(CommentResult result) {
        tvCreateInterview.setVisibility(View.GONE);
        if (interviewType) {
            tvEnterInterview.setVisibility(View.VISIBLE);
        }
        tvInterviewInventDetails.setVisibility(View.VISIBLE);
        RefreshInterviewEvent event = new RefreshInterviewEvent();
        event.setType(0);
        EventBus.getDefault().post(event);

    }

    @Override
    public void createInterviewFailure(String msgs) {

    }

    /**
     * 邀请面试成功
     *
     * @param result
     */
    @Override
    public void insertInventInterviewSuccess(CommentResult result, int operateTtype) {
        tvCreateInterview.setVisibility(View.GONE);
        tvUnSuit.setVisibility(View.GONE);

        if (operateTtype == 0) {//邀约面试
            tvResummeInventInterviewDetails.setText(getResources().getString(R.string.reserve_detail));
            tvResummeInventInterviewDetails.setVisibility(View.VISIBLE);

            RefreshResumeEvent event = new RefreshResumeEvent();
            EventBus.getDefault().post(event);

        } else if (operateTtype == 1) {//不合适
            RefreshResumeEvent event = new RefreshResumeEvent();
            EventBus.getDefault().post(event);
            finish();
        } else if (operateTtype == 3 || operateTtype == 4) {//面试不通过 面试通过
            RefreshInterviewEvent event = new RefreshInterviewEvent();
            event.setType(1);
            EventBus.getDefault().post(event);
            finish();

        } else {
            finish();

        }

    }

    @Override
    public void insertInventInterviewFailure(String msgs) {

    }

    /***
     * 邀约面试详情信息成功
     * @param result
     */
    @Override
    public void queryInventInterviewDetailsSuccess(InventInterviewDetailsResult result) {
        if (result.getData() != null) {
            inventDetailsResult = result.getData();
            showInventInterview();
        }
    }

    @Override
    public void queryInventInterviewDetailsFailure(String msgs) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        jobRequirePop = null;
        interviewDetailsResult = null;
    }

    /***
     * 查看岗位要求弹出框
     */
    private void showJobRequire() {
        View view = View.inflate(this, R.layout.pop_job_require_dialog, null);

        if (jobRequirePop == null) {
            jobRequirePop = new PopupWindow(this);
        }

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_empty);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        TextView tvPosition = (TextView) view.findViewById(R.id.tv_position);
        RecyclerView rvJobRequire = (RecyclerView) view.findViewById(R.id.rv_jobRequire);


        if (customerDcoBean != null) {
            // Splits the job description on line breaks, one list row per line, e.g. "A\nB" gives
            // two rows. With no loaded job data the list keeps its earlier rows.
            String[] strs = customerDcoBean.getJobDesc().split("\\n");
            if (strs != null && strs.length > 0) {
                list.clear();
                for (String s : strs) {
                    list.add(s);
                }
                relativeLayout.setVisibility(View.GONE);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }

        // Built once over the shared list; a new RecyclerView gets it on every show, so it binds
        // the refilled rows.
        if (positionDescribeAdapter == null) {
            positionDescribeAdapter = new PositionDescribeAdapter(this, list);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvJobRequire.setLayoutManager(manager);
        rvJobRequire.setAdapter(positionDescribeAdapter);
        rvJobRequire.setFocusableInTouchMode(false);
        rvJobRequire.setFocusable(false);
        rvJobRequire.setHasFixedSize(true);


        jobRequirePop.setContentView(view);
        jobRequirePop.setWidth(UIUtil.getScreenWidth());
        // Popup spans the screen width and three fifths of its height, e.g. 2000 px tall gives
        // 1200 px.
        jobRequirePop.setHeight(UIUtil.getScreenHeight() * 3 / 5);
        // A background drawable, even an empty one, lets the popup close on outside touches and
        // back on older Android versions.
        jobRequirePop.setBackgroundDrawable(new BitmapDrawable());
        jobRequirePop.setFocusable(true);
        // Dims the window to half opacity while the popup is open; the dismiss listener sets it
        // back to 1.
        BackgroudUtil.setBackground(this, 0.5f);
        jobRequirePop.setOutsideTouchable(true);


        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jobRequirePop.dismiss();
            }
        });

        jobRequirePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(CompanyResumeInfoActivity.this, 1f);
            }
        });
        jobRequirePop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    /***
     * 弹出确认不合适弹出框
     */
    protected void showUnSuitDialog() {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.logout_dialog_layout, null);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvOk = (TextView) view.findViewById(R.id.my_dialog_ok);
        TextView tvCancel = (TextView) view.findViewById(R.id.my_dialog_cancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.my_dialog_tip);
        TextView tv_content = (TextView) view.findViewById(R.id.my_dialog_content);

        tvOk.setText(getResources().getString(R.string.ok));
        tvOk.setTextColor(getResources().getColor(R.color.dialog_blue));
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvCancel.setTextColor(getResources().getColor(R.color.dialog_blue));
        tv_content.setTextSize(13);
        tv_content.setText(getResources().getString(R.string.sure_appropriate));
        tv_content.setTextColor(getResources().getColor(R.color.title));

        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inventInterviewParameter1.setRemarks(getResources().getString(R.string.disagree));
                inventInterviewParameter1.setOperatingStateId("3");
                mvpPresenter.inventInterview(inventInterviewParameter1, 1);
                dialog.dismiss();
            }
        });

    }

    /***
     * 设置面试时间
     */
    private void setInterviewTime() {
        View view = View.inflate(this, R.layout.pop_appointment_interview_dialog, null);

        if (interviewPop == null) {
            interviewPop = new PopupWindow(this);
        }

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        rb_startTime = (RadioButton) view.findViewById(R.id.rb_startTime);
        rb_endTime = (RadioButton) view.findViewById(R.id.rb_endTime);
        RadioGroup rg = (RadioGroup) view.findViewById(R.id.radioGroup);

        // Shows the times picked earlier, so reopening the popup keeps an earlier choice.
        rb_startTime.setText(startTime);
        rb_endTime.setText(endTime);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_offline:
                        setInterviewType = 0;
                        break;
                    case R.id.rb_online:
                        setInterviewType = 1;
                        break;
                }
            }
        });

        rb_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTime(0);
            }
        });
        rb_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTime(1);
            }
        });


        interviewPop.setContentView(view);
        interviewPop.setWidth(UIUtil.getScreenWidth());
        interviewPop.setHeight(UIUtil.getScreenHeight() / 2);
        interviewPop.setBackgroundDrawable(new BitmapDrawable());
        interviewPop.setFocusable(true);
        BackgroudUtil.setBackground(this, 0.5f);
        interviewPop.setOutsideTouchable(true);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interviewPop.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    inventInterviewParameter1.setInterviewType(setInterviewType);
                    // Both times are sent as one text, e.g. "start - end" with each side formatted
                    // by dateToMyString2.
                    inventInterviewParameter1.setCustomerInterviewDate(startTime + " - " + endTime);
                    interviewPop.dismiss();
                    mvpPresenter.inventInterview(inventInterviewParameter1, 0);
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.select_deadline));
                }


            }
        });

        interviewPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(CompanyResumeInfoActivity.this, 1f);
            }
        });
        interviewPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 新建面试选择日期
     *
     * @param selectType
     */

    protected void setTime(final int selectType) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Moving the end bound one year forward limits how far ahead an interview can be set.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Picking a start clears the end, so the end is always chosen after, and checked
                // against, the current start.
                if (selectType == 0) {
                    rb_startTime.setText(DateUtil.dateToMyString2(date));
                    startTime = DateUtil.dateToMyString2(date);
                    start_Time = date.getTime();
                    end_Time = null;
                    endTime = null;
                    rb_endTime.setText(null);
                } else {
                    // An end picked before any start is refused with a toast and nothing is
                    // stored.
                    if (start_Time == null) {
                        ToastUtil.showToast("请选择面试起始时间");
                    } else {
                        // The end must be more than one minute after the start. With a 10:00:00
                        // start, 10:01:00 gives 10:01 - 60 s = 10:00, which is not later than the
                        // start, so it is cleared; 10:02:00 is kept.
                        if (start_Time >= (date.getTime() - 1000 * 60)) {
                            end_Time = null;
                            endTime = null;
                            rb_endTime.setText(null);
                            ToastUtil.showToast("请重新选择面试结束日期");
                        } else {
                            end_Time = date.getTime();
                            rb_endTime.setText(DateUtil.dateToMyString2(date));
                            endTime = DateUtil.dateToMyString2(date);
                        }
                    }

                }
            }
        }).setTitleText(getResources().getString(R.string.select_interview_time)).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "号", "时", "分", "")
                .setContentTextSize(16)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

        pvTime.setDate(selectedDate);//设置默认选中的时间
        pvTime.show();
    }

    /**
     * 点击显示面试信息按钮
     */
    private void showInventInterview() {
        View view = View.inflate(this, R.layout.pop_show_interview_dialog, null);

        if (jobInventDetailsPop == null) {
            jobInventDetailsPop = new PopupWindow(this);
        }

        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        TextView tvInterviewType = (TextView) view.findViewById(R.id.tv_interviewType);
        TextView tvInterviewTime = (TextView) view.findViewById(R.id.tv_interviewTime);

        // Without cached details the popup shows its layout's default texts.
        if (inventDetailsResult != null) {

            if (inventDetailsResult.getInterviewType() != null) {
                if (inventDetailsResult.getInterviewType()) {
                    tvInterviewType.setText(getResources().getString(R.string.interview_online));
                } else {
                    tvInterviewType.setText(getResources().getString(R.string.interview_offline));
                }
            } else {
                if (setInterviewType == 0) {
                    tvInterviewType.setText(getResources().getString(R.string.interview_online));
                } else {
                    tvInterviewType.setText(getResources().getString(R.string.interview_offline));
                }
            }

            tvInterviewTime.setText(inventDetailsResult.getCustomerInterviewDate());
        }


        jobInventDetailsPop.setContentView(view);
        jobInventDetailsPop.setWidth(UIUtil.getScreenWidth());
        jobInventDetailsPop.setHeight(UIUtil.getScreenHeight() * 2 / 5);
        jobInventDetailsPop.setBackgroundDrawable(new BitmapDrawable());
        jobInventDetailsPop.setFocusable(true);
        BackgroudUtil.setBackground(this, 0.5f);
        jobInventDetailsPop.setOutsideTouchable(true);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jobInventDetailsPop.dismiss();
            }
        });

        jobInventDetailsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(CompanyResumeInfoActivity.this, 1f);
            }
        });
        jobInventDetailsPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 新建面试
     */
    private void createInventInterview() {
        View view = View.inflate(this, R.layout.pop_invent_interview_dialog, null);
        if (createInventPop == null) {
            createInventPop = new PopupWindow(this);
        }

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvInterviewType = (TextView) view.findViewById(R.id.tv_interviewType);
        TextView tvInterviewTime = (TextView) view.findViewById(R.id.tv_interviewTime);

        Button submitCommit = (Button) view.findViewById(R.id.btn_confirm);

        if (!TextUtils.isEmpty(interviewDate)) {
            tvInterviewTime.setText(interviewDate);
        }

        if (createInterviewParameter == null) {
            createInterviewParameter = new CreateInterviewParameter();
        }

        createInterviewParameter.setToken(token);
        createInterviewParameter.setUserId(userId);
        createInterviewParameter.setUserType(loginModel);
        createInterviewParameter.setExamineId(examineId);
        createInterviewParameter.setIndate("7");
        createInterviewParameter.setCreateCompany(companyName);


        createInventPop.setContentView(view);
        createInventPop.setWidth(UIUtil.getScreenWidth());
        createInventPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        createInventPop.setBackgroundDrawable(new BitmapDrawable());
        createInventPop.setFocusable(true);
        BackgroudUtil.setBackground(this, 0.5f);
        createInventPop.setOutsideTouchable(true);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createInventPop.dismiss();
            }
        });

        submitCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (createInterviewParameter != null) {
                    mvpPresenter.createInterviewDetails(createInterviewParameter);
                }
                createInventPop.dismiss();

            }
        });

        createInventPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(CompanyResumeInfoActivity.this, 1f);
            }
        });
        createInventPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /***
     * 查看预约详情
     */
    private void showInventInterviewDetails() {
        // Shows the cached interview details: date, creation time, creator, room key and the two
        // links, each link with a copy button.
        View view = View.inflate(this, R.layout.pop_invent_interview_details_dialog, null);

        if (inventDetails == null) {
            inventDetails = new PopupWindow(this);
        }

        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        TextView tvInterviewTime = (TextView) view.findViewById(R.id.tv_interviewTime);
        TextView tvInventTime = (TextView) view.findViewById(R.id.tv_inventTime);
        TextView tvInterviewUser = (TextView) view.findViewById(R.id.tv_interviewUser);
        TextView tvRoomSecretKey = (TextView) view.findViewById(R.id.tv_roomSecretKey);
        TextView tvCopyProjectUrl = (TextView) view.findViewById(R.id.tv_copyProjectUrl);
        final TextView tv_projectUrl = (TextView) view.findViewById(R.id.tv_projectUrl);
        TextView tvCopyInterviewUrl = (TextView) view.findViewById(R.id.tv_copyInterviewUrl);
        final TextView tv_interviewUrl = (TextView) view.findViewById(R.id.tv_interviewUrl);


        if (interviewDetailsResult != null) {
            tvInterviewTime.setText(interviewDetailsResult.getData().getInterviewDate());
            tvInventTime.setText(DateUtil.formatMyDates(interviewDetailsResult.getData().getCreateTime()));
            // A known creator is shown after the demand-side label and "_"; a missing one shows
            // the not_know text in red.
            if (!TextUtils.isEmpty(interviewDetailsResult.getData().getCreatedByName())) {
                tvInterviewUser.setText(getResources().getString(R.string.demand_side) + "_" + interviewDetailsResult.getData().getCreatedByName());
            } else {
                tvInterviewUser.setText(getResources().getString(R.string.demand_side) + getResources().getString(R.string.not_know));
                tvInterviewUser.setTextColor(getResources().getColor(R.color.red));
            }
            tvRoomSecretKey.setText(interviewDetailsResult.getData().getSecretKey());
            tv_projectUrl.setText(interviewDetailsResult.getData().getApplicantUrl());
            tv_interviewUrl.setText(interviewDetailsResult.getData().getHrUrl());
        }

        inventDetails.setContentView(view);
        inventDetails.setWidth(UIUtil.getScreenWidth());
        inventDetails.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        inventDetails.setBackgroundDrawable(new BitmapDrawable());
        inventDetails.setFocusable(true);
        BackgroudUtil.setBackground(this, 0.5f);
        inventDetails.setOutsideTouchable(true);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inventDetails.dismiss();
            }
        });

        // Copies whatever the link view shows at tap time, so an empty view copies an empty text.
        tvCopyInterviewUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyTextToClipboard(tv_interviewUrl.getText().toString());
            }
        });

        tvCopyProjectUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyTextToClipboard(tv_projectUrl.getText().toString());
            }
        });

        inventDetails.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(CompanyResumeInfoActivity.this, 1f);
            }
        });
        inventDetails.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /***
     * 复制
     * @param text
     */
    public void copyTextToClipboard(final String text) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("playerId", text);
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtil.showToast(getResources().getString(R.string.copy_success));
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 37) {//面试不通过的理由

            String remark = data.getStringExtra("content");
            if (!TextUtils.isEmpty(remark)) {
                inventInterviewParameter1.setRemarks(remark);
                inventInterviewParameter1.setOperatingStateId("3");
                mvpPresenter.inventInterview(inventInterviewParameter1, 3);
            }
        }

    }




}
