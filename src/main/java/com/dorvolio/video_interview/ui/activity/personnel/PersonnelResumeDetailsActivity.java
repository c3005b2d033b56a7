/*
 * Shows one candidate's resume and offers interview actions on it. On creation, loadDate reads ids
 * and flags from the launching Intent, wires two experience lists, asks the presenter for the
 * resume, and picks which action buttons to show from category, status, videoInterviewId and
 * interviewType. The presenter answers through the view callbacks, which fill the page and cache
 * results in fields that the throttled click handlers and popups read later. Replies from
 * RefuseResumeActivity come back through onActivityResult, and most state changes go through
 * inventInterview with an operation type, whose success posts EventBus refresh events and mostly
 * closes the screen.
 */
package com.dorvolio.video_interview.ui.activity.personnel;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dorvolio.video_interview.mvp.PersonnelResumeDetails.PersonnelResumeDetailsPresenter;
import com.dorvolio.video_interview.mvp.PersonnelResumeDetails.PersonnelResumeDetailsView;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.CreateInterviewParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsParameter1;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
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
 * Acts as the presenter's view, so request results and failures arrive in the ...Success and
 * ...Failure methods below, and as the item-click callback of both experience adapters, which
 * report the tapped position.
 */
public class PersonnelResumeDetailsActivity extends MvpActivity<PersonnelResumeDetailsPresenter> implements PersonnelResumeDetailsView, ShowWorkExperienceAdapter.CallBackData, ShowEduExperienceAdapter.CallBackData {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.tv_job_require)
    TextView tvJobRequire;
    @BindView(R.id.ll_setUserInfo)
    LinearLayout llSetUserInfo;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.ll_setTargetPosition)
    LinearLayout llSetTargetPosition;
    @BindView(R.id.rv_workDes)
    RecyclerView rvWorkDes;
    @BindView(R.id.tv_addWorkExperience)
    TextView tvAddWorkExperience;
    @BindView(R.id.rl_workExperience)
    RelativeLayout rlWorkExperience;
    @BindView(R.id.rv_educationalDes)
    RecyclerView rvEducationalDes;
    @BindView(R.id.tv_addEducationalExperience)
    TextView tvAddEducationalExperience;
    @BindView(R.id.rl_educationalExperience)
    RelativeLayout rlEducationalExperience;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    LinearLayout llBottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_unSuit)
    TextView tvUnSuit;
    @BindView(R.id.tv_haveInterviewed)
    TextView tvHaveInterviewed;
    @BindView(R.id.tv_createRoom)
    TextView tvCreateRoom;
    @BindView(R.id.ll_interviewContainer)
    LinearLayout llInterviewContainer;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.tv_submit_interview)
    TextView tvSubmitInterview;
    @BindView(R.id.tv_resummeInventInterviewDetails)
    TextView tvResummeInventInterviewDetails;
    @BindView(R.id.tv_interviewInventDetails)
    TextView tvInterviewInventDetails;
    @BindView(R.id.tv_interviewRefuse)
    TextView tvInterviewRefuse;
    @BindView(R.id.tv_interviewPass)
    TextView tvInterviewPass;
    @BindView(R.id.tv_enterInterview)
    TextView tvEnterInterview;

    /**
     * Start empty so the adapters can be built before any data exists; getInterUserInfoSuccess
     * replaces both references with the lists from the server, and the item-click handlers index
     * whichever list is current.
     */
    private List<MineUserInfoResult.DataBean.WorkexperiencesBean> workList = new ArrayList<>();
    private List<MineUserInfoResult.DataBean.EducationsBean> eduList = new ArrayList<>();
    private ShowWorkExperienceAdapter showWorkExperienceAdapter;
    private ShowEduExperienceAdapter showEduExperienceAdapter;
    /**
     * Identity and token come from stored preferences and are copied into every request parameter
     * object below.
     */
    private String userId;
    private String token;
    /**
     * Arrives from the Intent, then is overwritten by the id in the loaded resume; only a
     * non-empty value lets load() send a request.
     */
    private String resumelibraryId;
    private MineInfoParameter mineInfoParameter = new MineInfoParameter();
    /**
     * Both come from the Intent; examineId goes into every request, while an empty or non-empty
     * videoInterviewId picks between button layouts in loadDate.
     */
    private String examineId;
    private String videoInterviewId;
    private PopupWindow jobRequirePop;
    /**
     * Lines of the job description shown by the job-requirement popup; the same list object is
     * cleared and refilled on each opening.
     */
    private List<String> list = new ArrayList<>();
    private PositionDescribeAdapter positionDescribeAdapter;
    /**
     * The result is cached only when it carries data, so the details button fetches once and then
     * reopens the popup from memory; onDestroy clears it.
     */
    private InterviewDetailsParameter interviewDetailsParameter;
    private InterviewDetailsResult interviewDetailsResult;
    /**
     * Text form of the stored login model, sent as the user type in the requests.
     */
    private String loginModel;
    /**
     * One PopupWindow shared by the create-room popup and the submit popup; each opening replaces
     * its content view and listeners, so whichever opened last owns it.
     */
    private PopupWindow createInventPop;
    private CreateInterviewParameter createInterviewParameter;
    /**
     * Fallback for the interview-type label in showInventInterview when the loaded details carry
     * no type; 0 picks the online label.
     */
    private int setInterviewType = 0;
    /**
     * Points at the time label of the most recently opened submit popup, which the time picker
     * writes into.
     */
    private TextView tvSelectTime;
    /**
     * Time picked in the picker, converted by DateUtil.dateToLong; stays null until a time is
     * chosen, and the submit button refuses to send while it is null. It is kept across popup
     * openings.
     */
    private Long submitTime;
    private PopupWindow jobInventDetailsPop;
    /**
     * Shared parameters for every inventInterview call. loadDate builds them only for some
     * category and status combinations; each action then overwrites the remarks and operating
     * state id before sending.
     */
    private InventInterviewParameter1 inventInterviewParameter1;
    /**
     * Validity in days for a new room, set by the radio group to 1, 7 or 30; starts at 1 and keeps
     * the last choice across openings of the create popup.
     */
    private int days = 1;
    /**
     * Interview date from the resume; shown in the create popup when known.
     */
    private String interviewDate;
    /**
     * Holds the job description that showJobRequire splits into rows.
     */
    private MineUserInfoResult.DataBean.CustomerDcoBean customerDcoBean;
    /**
     * Company name from the resume, sent as the creating company; stays null when the server gives
     * none.
     */
    private String companyName;
    private PopupWindow inventDetails;
    /**
     * Query parameters and the cached answer for the appointment details; a non-null answer lets
     * the submit and appointment-details buttons skip the query.
     */
    private InventInterviewDetailsParameter1 inventInterviewDetailsParameter1;
    private InventInterviewDetailsResult.DataBean inventDetailsResult;
    /**
     * category and status come from the Intent with 0 as default and, together with
     * videoInterviewId and interviewType, select the button layout in loadDate.
     */
    private int category;
    private String customerInterviewDate;
    private int status;
    /**
     * Latest resume payload; the enter-interview button reads the room URL from it.
     */
    private MineUserInfoResult.DataBean data;
    /**
     * Starts as the Intent flag (false if absent) and is replaced whenever the resume or the
     * appointment details carry a non-null type; true means online. It is unboxed in conditions,
     * so it must stay non-null.
     */
    private Boolean interviewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before loadDate, which reads and changes the bound
        // views.
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_company_resume_info);
        ButterKnife.bind(this);
        loadDate();
    }

    @Override
    protected PersonnelResumeDetailsPresenter createPresenter() {
        // Hands this activity to the presenter as its view, which is how the callback methods
        // below get called.
        return new PersonnelResumeDetailsPresenter(this);
    }

    /**
     * Reads the launch parameters, sets up both lists, starts the resume request, then fixes which
     * action buttons are visible before wiring the click handlers. The request in load() is
     * asynchronous, so the button choice here uses only Intent values, not the server's.
     */
    private void loadDate() {
        // On devices with an on-screen navigation bar, rlItem is stretched to screen width and
        // lifted by two thirds of the bar height; integer math, so a 144 px bar gives a 96 px
        // margin and a 100 px bar gives 66.
        if (NavigationBarUtils.checkDeviceHasNavigationBar(this)) {
            int virtualBarHeight = NavigationBarUtils.getVirtualBarHeight(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIUtil.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, rlItem.getId());
            params.bottomMargin = virtualBarHeight * 2 / 3;
            rlItem.setLayoutParams(params);
        }
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        // Appending an empty string gives the text form of the stored value, which the requests
        // take as a String.
        loginModel=SharePrefManager.getLoginModel()+"";
        examineId = getIntent().getStringExtra("examineId");
        videoInterviewId = getIntent().getStringExtra("videoInterviewId");
        resumelibraryId = getIntent().getStringExtra("resumelibraryId");
        // Missing extras default to category 0, status 0 and interviewType false.
        category = getIntent().getIntExtra("category", 0);
        status = getIntent().getIntExtra("status", 0);
        interviewType = getIntent().getBooleanExtra("interviewType", false);
        // Adapters wrap the initial empty lists and report taps back to this activity. Nested
        // scrolling is off and the lists cannot take focus, so the outer ScrollView scrolls them
        // with the page instead of jumping to a list when it lays out.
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
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvEducationalDes.setLayoutManager(manager1);
        showEduExperienceAdapter.setCallBackData(this);
        rvEducationalDes.setAdapter(showEduExperienceAdapter);
        rvEducationalDes.setFocusableInTouchMode(false);
        rvEducationalDes.setFocusable(false);
        rvEducationalDes.setHasFixedSize(true);
        rvEducationalDes.setNestedScrollingEnabled(false);
        // Always null on first run, so the details query parameters are filled here; the details
        // button fills them again before each query.
        if (interviewDetailsParameter == null) {
            interviewDetailsParameter = new InterviewDetailsParameter();
            interviewDetailsParameter.setToken(token);
            interviewDetailsParameter.setUserId(userId);
            interviewDetailsParameter.setExamineId(examineId);
            interviewDetailsParameter.setUserType(loginModel);
        }
        // Starts the resume request before the button setup below; its answer arrives later
        // through getInterUserInfoSuccess.
        load();
        // category 0 hides the interview container. status 0 and unknown statuses hide all four
        // action buttons; status 1 with no videoInterviewId keeps the submit button, relabels
        // tvUnSuit and prepares inventInterviewParameter1; status 1 with an id hides all but the
        // appointment-details button; status 2 leaves only that button, relabelled.
        if (category == 0) {
            llInterviewContainer.setVisibility(View.GONE);
            if (status == 0) {
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvSubmitInterview.setVisibility(View.GONE);
            } else if (status == 1) {
                if (TextUtils.isEmpty(videoInterviewId)) {
                    tvUnSuit.setText("取消面试");
                    tvResummeInventInterviewDetails.setVisibility(View.GONE);
                    tvInterviewInventDetails.setVisibility(View.GONE);
                    // Needed later: the tvUnSuit dialog leads through RefuseResumeActivity to
                    // onActivityResult, which sends these parameters.
                    if (inventInterviewParameter1 == null) {
                        inventInterviewParameter1 = new InventInterviewParameter1();
                    }
                    inventInterviewParameter1.setExamineId(examineId);
                    inventInterviewParameter1.setOperatingStateId("2");
                    inventInterviewParameter1.setUserId(userId);
                    inventInterviewParameter1.setUserType(loginModel);
                    inventInterviewParameter1.setToken(token);
                } else {
                    tvSubmitInterview.setVisibility(View.GONE);
                    tvUnSuit.setVisibility(View.GONE);
                    tvInterviewInventDetails.setVisibility(View.GONE);
                }
            } else if (status == 2) {
                tvResummeInventInterviewDetails.setText("预约详情");
                tvUnSuit.setVisibility(View.GONE);
                tvSubmitInterview.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
            } else {
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvSubmitInterview.setVisibility(View.GONE);
            }
        } else if (category == 1) {
            // category 1 keeps the interview container hidden as well; any other category changes
            // no button, leaving the layout's own visibility.
            llInterviewContainer.setVisibility(View.GONE);
            // status 0 without a room id shows only the create-room button, unless interviewType
            // is false, in which case the relabelled tvUnSuit and the interviewed button replace
            // it. interviewType here is still the Intent value, since the resume answer has not
            // arrived yet.
            if (status == 0) {
                if (TextUtils.isEmpty(videoInterviewId)) {
                    tvUnSuit.setVisibility(View.GONE);
                    tvSubmitInterview.setVisibility(View.GONE);
                    tvResummeInventInterviewDetails.setVisibility(View.GONE);
                    tvInterviewInventDetails.setVisibility(View.GONE);
                    tvCreateRoom.setVisibility(View.VISIBLE);
                    if (!interviewType) {
                        tvCreateRoom.setVisibility(View.GONE);
                        tvSubmitInterview.setVisibility(View.GONE);
                        tvResummeInventInterviewDetails.setVisibility(View.GONE);
                        tvUnSuit.setText("未面试");
                        tvUnSuit.setVisibility(View.VISIBLE);
                        tvHaveInterviewed.setVisibility(View.VISIBLE);
                        if (inventInterviewParameter1 == null) {
                            inventInterviewParameter1 = new InventInterviewParameter1();
                        }
                        inventInterviewParameter1.setExamineId(examineId);
                        inventInterviewParameter1.setOperatingStateId("2");
                        inventInterviewParameter1.setUserId(userId);
                        inventInterviewParameter1.setUserType(loginModel);
                        inventInterviewParameter1.setToken(token);
                    }
                } else {
                    // With a room id, an online interview shows the enter button plus the tvUnSuit
                    // and interviewed pair; an offline one shows only the relabelled
                    // appointment-details button.
                    if (interviewType) {
                        tvEnterInterview.setVisibility(View.VISIBLE);
                        tvSubmitInterview.setVisibility(View.GONE);
                        tvResummeInventInterviewDetails.setVisibility(View.GONE);
                        tvResummeInventInterviewDetails.setVisibility(View.GONE);
                        tvUnSuit.setText("未面试");
                        tvUnSuit.setVisibility(View.VISIBLE);
                        tvHaveInterviewed.setVisibility(View.VISIBLE);
                        if (inventInterviewParameter1 == null) {
                            inventInterviewParameter1 = new InventInterviewParameter1();
                        }
                        inventInterviewParameter1.setExamineId(examineId);
                        inventInterviewParameter1.setOperatingStateId("2");
                        inventInterviewParameter1.setUserId(userId);
                        inventInterviewParameter1.setUserType(loginModel);
                        inventInterviewParameter1.setToken(token);
                    } else {
                        tvResummeInventInterviewDetails.setText("预约详情");
                        tvResummeInventInterviewDetails.setVisibility(View.VISIBLE);
                        tvInterviewInventDetails.setVisibility(View.GONE);
                        tvSubmitInterview.setVisibility(View.GONE);
                    }
                }
            } else if (status == 1) {
                // status 1 prepares the parameters but hides the main actions and the
                // job-requirement link.
                if (inventInterviewParameter1 == null) {
                    inventInterviewParameter1 = new InventInterviewParameter1();
                }
                inventInterviewParameter1.setExamineId(examineId);
                inventInterviewParameter1.setOperatingStateId("2");
                inventInterviewParameter1.setUserId(userId);
                inventInterviewParameter1.setUserType(loginModel);
                inventInterviewParameter1.setToken(token);
                llInterviewContainer.setVisibility(View.GONE);
                tvSubmitInterview.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
                tvJobRequire.setVisibility(View.GONE);
            } else if (status == 2) {
                // status 2 hides the whole resume container llContainer together with the actions.
                llContainer.setVisibility(View.GONE);
                tvJobRequire.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvSubmitInterview.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
            } else {
                tvResummeInventInterviewDetails.setVisibility(View.GONE);
                tvInterviewInventDetails.setVisibility(View.GONE);
                tvUnSuit.setVisibility(View.GONE);
                tvSubmitInterview.setVisibility(View.GONE);
            }
        }
        // Each button uses throttleFirst(2, SECONDS): the first tap passes and any further tap
        // within the next two seconds is dropped, so a double tap cannot open two popups or send
        // two requests.
        RxView.clicks(tvJobRequire).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showJobRequire();
            }
        });
        RxView.clicks(tvEnterInterview).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The room URL comes from the last resume payload; before the resume loads, or
                // when the server gave no URL, only a toast appears.
                if (data != null && !TextUtils.isEmpty(data.getTemporaryHrUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("room_url", data.getTemporaryHrUrl());
                    UIUtil.openActivity(PersonnelResumeDetailsActivity.this, InterViewActivity.class, bundle);
                } else {
                    ToastUtil.showToast("面试房间地址生成失败");
                }
            }
        });
        RxView.clicks(tvUnSuit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Passes category as the dialog type, which picks both the dialog text and the
                // RefuseResumeActivity request.
                showUnSuitDialog(category);
            }
        });
        RxView.clicks(tvHaveInterviewed).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clears any earlier remarks, then sends state 2 with operation type 1, whose
                // success posts RefreshResumeEvent and closes the screen.
                if (inventInterviewParameter1 != null) {
                    inventInterviewParameter1.setRemarks(null);
                }
                inventInterviewParameter1.setOperatingStateId("2");
                mvpPresenter.inventInterview(inventInterviewParameter1, 1);
            }
        });
        RxView.clicks(tvCreateRoom).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                createInventInterview();
            }
        });

        RxView.clicks(tvSubmitInterview).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // First tap queries the appointment details tagged "0";
                // queryInventInterviewDetailsSuccess opens the submit popup only if data came
                // back. Once cached, later taps open it directly.
                if (inventDetailsResult == null) {
                    if (inventInterviewDetailsParameter1 == null) {
                        inventInterviewDetailsParameter1 = new InventInterviewDetailsParameter1();
                    }
                    inventInterviewDetailsParameter1.setExamineId(examineId);
                    inventInterviewDetailsParameter1.setUserId(userId);
                    inventInterviewDetailsParameter1.setToken(token);
                    // resumelibraryId may already be the server value set by
                    // getInterUserInfoSuccess rather than the Intent value.
                    inventInterviewDetailsParameter1.setResumelibraryId(resumelibraryId);
                    mvpPresenter.queryResumeInventInterviewDetails(inventInterviewDetailsParameter1, "0");
                } else {
                    submitInventInterview();
                }

            }
        });
        RxView.clicks(tvResummeInventInterviewDetails).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same caching with tag "1" and the category sent as audit type; for this tag the
                // popup opens even if the answer had no data, with its fields left as laid out.
                if (inventDetailsResult == null) {
                    if (inventInterviewDetailsParameter1 == null) {
                        inventInterviewDetailsParameter1 = new InventInterviewDetailsParameter1();
                    }
                    inventInterviewDetailsParameter1.setExamineId(examineId);
                    inventInterviewDetailsParameter1.setUserId(userId);
                    inventInterviewDetailsParameter1.setToken(token);
                    inventInterviewDetailsParameter1.setAuditType(category + "");
                    mvpPresenter.queryResumeInventInterviewDetails(inventInterviewDetailsParameter1, "1");
                } else {
                    showInventInterview();
                }
            }
        });
        RxView.clicks(tvInterviewInventDetails).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Fetches the interview details once; getInterviewDetailsInfoSuccess opens the
                // popup but caches the result only when it has data, so an empty answer is asked
                // for again on the next tap.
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
                // RefuseResumeActivity is opened with type 4 and request code 36; its reply is
                // handled in onActivityResult by result code 37, which sends operation type 3.
                Intent intent = new Intent(PersonnelResumeDetailsActivity.this, RefuseResumeActivity.class);
                intent.putExtra("type", "4");
                startActivityForResult(intent, 36);
            }
        });
        RxView.clicks(tvInterviewPass).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Sends operation type 4 with whatever operating state id the parameters last
                // held; success posts RefreshInterviewEvent type 1 and closes the screen.
                mvpPresenter.inventInterview(inventInterviewParameter1, 4);
            }
        });
    }

    /**
     * Requests the resume only when resumelibraryId is set; with an empty id nothing is asked and
     * the page stays empty. Also rerun after an online room is created, so the enter button reads
     * a fresh payload.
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

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back arrow is bound here; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void clickWorkItemListener(int pos) {
        // pos indexes the list last handed to the adapter, which is the list refreshed from the
        // server; the item is passed serialized with edit type "2".
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putSerializable("bean", workList.get(pos));
        UIUtil.openActivity(this, SetWorkExperienceActivity.class, bundle);
    }

    @Override
    public void clickEduItemListener(int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putSerializable("bean", eduList.get(pos));
        UIUtil.openActivity(this, SetEducationalExperienceActivity.class, bundle);
    }

    @Override
    public void showLoading() {
        // Loading dialog shown and hidden around the presenter's requests.
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void getInterUserInfoSuccess(MineUserInfoResult result) {
        // Fills the header and both experience sections, and caches values later used by popups.
        // Date, type and company fields change only when the server sends a non-empty value, so
        // earlier values survive a reload. Example: empty residence, age 28, sex 男 gives 未知/28岁/男.
        if (result != null) {
            data = result.getData();
            // Replaced by the server's id, which later queries reuse.
            resumelibraryId = data.getResumelibraryId();
            tvUserName.setText(data.getResumeName());
            String sex;
            if (TextUtils.isEmpty(data.getResumeSex())) {
                sex = "未知";
            } else {
                sex = data.getResumeSex();
            }
            if (!TextUtils.isEmpty(data.getCustomerInterviewDate())) {
                customerInterviewDate = data.getCustomerInterviewDate();
            }
            // A non-null server type replaces the Intent flag; the button layout from loadDate is
            // not recomputed.
            if (data.getInterviewType()!=null){
                interviewType=data.getInterviewType();
            }
            if (!TextUtils.isEmpty(data.getInterviewDate())) {
                interviewDate = data.getInterviewDate();
            }
            // The avatar switches only for the two exact sex strings; any other value keeps the
            // layout image.
            if (TextUtils.equals(data.getResumeSex(), "男")) {
                ivUserHead.setImageResource(R.drawable.icon_men_default);
            } else if (TextUtils.equals(data.getResumeSex(), "女")) {
                ivUserHead.setImageResource(R.drawable.icon_femel_default);
            }
            String residence;
            if (TextUtils.isEmpty(data.getResumeCurrentResidence())) {
                residence = "未知";
            } else {
                residence = data.getResumeCurrentResidence();
            }
            tvUserInfo.setText(residence + "/" + data.getResumeAge() + "岁/" + sex);
            tvPositionType.setText(data.getResumeJobTitle());
            if (!TextUtils.isEmpty(data.getInterviewDate())) {
                interviewDate = data.getInterviewDate();
            }
            if (!TextUtils.isEmpty(data.getPushedCompanyName())) {
                companyName = data.getPushedCompanyName();
            }
            // The fields now reference the server lists, so item taps read them; an empty or null
            // list hides its section, and nothing in this class makes it visible again.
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
            // The job-requirement popup reads its description from this object.
            customerDcoBean = result.getData().getCustomerDco();
        }
    }

    @Override
    public void getInterviewDetailsInfoSuccess(InterviewDetailsResult interviewDetailsResult) {
        // Shows the details popup on every answer but caches only a result with data; without a
        // cache the popup opens with its fields as laid out, since showInventInterviewDetails
        // checks for null.
        if (interviewDetailsResult.getData() != null) {
            this.interviewDetailsResult = interviewDetailsResult;
        }
        showInventInterviewDetails();
    }

    /**
     * Failures leave the screen and the caches as they were, so the user can simply tap again.
     */
    @Override
    public void getInterUserInfoFailure(String message) {

    }

    @Override
    public void getInterviewDetailsInfoFailure(String message) {

    }

    @Override
    public void createInterviewSuccess(CommentResult result) {
        // After a room is created, the create and submit buttons go away and the interview-details
        // button appears. For an online interview the enter button appears and the resume is
        // reloaded so the room URL can be read. RefreshInterviewEvent type 0 goes to EventBus
        // subscribers.
        tvSubmitInterview.setVisibility(View.GONE);
        tvCreateRoom.setVisibility(View.GONE);
        if (interviewType) {
            tvEnterInterview.setVisibility(View.VISIBLE);
            load();
        }
        tvInterviewInventDetails.setVisibility(View.VISIBLE);
        RefreshInterviewEvent refreshInterviewEvent = new RefreshInterviewEvent();
        refreshInterviewEvent.setType(0);
        EventBus.getDefault().post(refreshInterviewEvent);
    }

    @Override
    public void createInterviewFailure(String message) {

    }

    @Override
    public void insertInventInterviewSuccess(CommentResult result, int operationType) {
        tvSubmitInterview.setVisibility(View.GONE);
        tvUnSuit.setVisibility(View.GONE);
        if (operationType == 0) {
            tvResummeInventInterviewDetails.setText("预约详情");
            tvResummeInventInterviewDetails.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new RefreshResumeEvent());
        } else if (operationType == 1) {
            EventBus.getDefault().post(new RefreshResumeEvent());
            finish();
        } else if (operationType == 3 || operationType == 4) {
            RefreshInterviewEvent refreshInterviewEvent = new RefreshInterviewEvent();
            refreshInterviewEvent.setType(1);
            EventBus.getDefault().post(refreshInterviewEvent);
            finish();
        } else if (operationType == 5) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void insertInventInterviewFailure(String message) {

    }

    @Override
    public void queryInventInterviewDetailsSuccess(InventInterviewDetailsResult interviewDetailsResult, String str) {
        // The tag chosen at request time selects the follow-up: "0" caches and opens the submit
        // popup only when data came back, "1" caches whatever came, null included, and opens the
        // read-only popup.
        if (TextUtils.equals(str, "0")) {
            inventDetailsResult = interviewDetailsResult.getData();
            if (inventDetailsResult != null) {
                submitInventInterview();
            }
        } else if (TextUtils.equals(str, "1")) {
            inventDetailsResult = interviewDetailsResult.getData();
            showInventInterview();
        }
    }

    /**
     * A failed query leaves inventDetailsResult unchanged, so the next tap queries again if
     * nothing was cached.
     */
    @Override
    public void queryInventInterviewDetailsFailure(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Drops the cached job popup and interview details along with the screen.
        jobRequirePop = null;
        interviewDetailsResult = null;
    }

    /**
     * Builds a fresh content view on each opening but reuses one PopupWindow. The job description
     * is split on newlines, so A\nB\nC becomes three rows. Without customerDcoBean or its
     * description, the list keeps what an earlier opening put there and rlEmpty keeps its layout
     * visibility.
     */
    private void showJobRequire() {
        View inflate = View.inflate(this, R.layout.pop_job_require_dialog, null);
        if (jobRequirePop == null) {
            jobRequirePop = new PopupWindow(this);
        }
        RelativeLayout rlEmpty = inflate.findViewById(R.id.rl_empty);
        TextView tvClose = inflate.findViewById(R.id.tv_close);
        TextView tvPosition = inflate.findViewById(R.id.tv_position);
        RecyclerView rvJobRequire = inflate.findViewById(R.id.rv_jobRequire);
        if (customerDcoBean != null && customerDcoBean.getJobDesc() != null) {
            String[] split = customerDcoBean.getJobDesc().split("\\n");
            if (split != null && split.length > 0) {
                // Clearing first keeps rows from an earlier opening from doubling up.
                list.clear();
                for (String s : split) {
                    list.add(s);
                }
                rlEmpty.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
        // Created once over the shared list; later openings reuse it with that same list object,
        // refilled above.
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
        jobRequirePop.setContentView(inflate);
        jobRequirePop.setWidth(UIUtil.getScreenWidth());
        // The popup takes three fifths of the screen height, so a 2000 px screen gives 1200 px.
        jobRequirePop.setHeight(UIUtil.getScreenHeight() * 3 / 5);
        jobRequirePop.setBackgroundDrawable(new BitmapDrawable());
        jobRequirePop.setFocusable(true);
        // Sets the background level to 0.5 while the popup is up; the dismiss listener sets it
        // back to 1 however the popup closes, by the close text or by a tap outside.
        BackgroudUtil.setBackground(this, 0.5f);
        // Focusable and outside-touchable with a background drawable set, so a tap outside or the
        // back key dismisses the popup.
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
                BackgroudUtil.setBackground(PersonnelResumeDetailsActivity.this, 1f);
            }
        });
        // Shown at the bottom centre of the window that holds llContainer.
        jobRequirePop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Opens the room-creation popup. The parameters are filled when the popup opens, with days as
     * it stands then; confirm sends them to createInterviewDetails and closes the popup, and the
     * answer arrives in createInterviewSuccess.
     */
    private void createInventInterview() {
        View inflate = View.inflate(this, R.layout.pop_invent_interview_dialog, null);
        if (createInventPop == null) {
            createInventPop = new PopupWindow(this);
        }

        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        TextView tvInterviewType = inflate.findViewById(R.id.tv_interviewType);
        TextView tvInterviewTime = inflate.findViewById(R.id.tv_interviewTime);
        Button btConfirm = inflate.findViewById(R.id.btn_confirm);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_type1, rb_type2 and rb_type3 map to 1, 7 and 30 days; other ids leave days
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_type1: {
                        days = 1;
                    }
                    break;
                    case R.id.rb_type2: {
                        days = 7;
                    }
                    break;
                    case R.id.rb_type3: {
                        days = 30;
                    }
                    break;
                    default:
                }
            }
        });
        // Shows the resume's interview date when there is one, otherwise the layout's text stays.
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
        createInterviewParameter.setIndate(days + "");
        // companyName is null unless the resume named a company.
        createInterviewParameter.setCreateCompany(companyName);

        createInventPop.setContentView(inflate);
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
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (createInterviewParameter != null) {
                    // the validity may have been changed in the radio group after the popup was opened
                    createInterviewParameter.setIndate(days + "");
                    mvpPresenter.createInterviewDetails(createInterviewParameter);
                }
                // The popup closes whether or not a request was sent.
                createInventPop.dismiss();
            }
        });

        createInventPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(PersonnelResumeDetailsActivity.this, 1f);
            }
        });
        createInventPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Confirmation dialog for tvUnSuit, with the category as type. Confirming opens
     * RefuseResumeActivity with type 6 and request 50 for category 0, or type 7 and request 52 for
     * category 1; onActivityResult treats result codes 51 and 53 alike and sends operation type 1.
     * For any other type the dialog has no text and confirming only closes it.
     */
    protected void showUnSuitDialog(final int type) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate = View.inflate(this, R.layout.logout_dialog_layout, null);
        dialog.setView(inflate);
        // A transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside touches do not dismiss it; the two buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvOk = inflate.findViewById(R.id.my_dialog_ok);
        TextView tvCancel = inflate.findViewById(R.id.my_dialog_cancel);
        TextView tvTip = inflate.findViewById(R.id.my_dialog_tip);
        TextView tvContent = inflate.findViewById(R.id.my_dialog_content);
        tvOk.setText("确定");
        tvOk.setTextColor(this.getResources().getColor(R.color.dialog_blue));
        tvCancel.setText("取消");
        tvCancel.setTextColor(this.getResources().getColor(R.color.dialog_blue));
        tvContent.setTextSize(13);
        if (type == 0) {
            tvContent.setText("确定取消该面试嘛?");
        } else if (type == 1) {
            tvContent.setText("确定该人员未参加面试嘛?");
        }
        tvContent.setTextColor(this.getResources().getColor(R.color.title));
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonnelResumeDetailsActivity.this, RefuseResumeActivity.class);
                if (type == 0) {
                    intent.putExtra("type", "6");
                    startActivityForResult(intent, 50);
                } else if (type == 1) {
                    intent.putExtra("type", "7");
                    startActivityForResult(intent, 52);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a date-time picker limited to the span from now to one year ahead, starting at now.
     * Only selectType 0 is handled: it writes the formatted time into tvSelectTime and stores
     * submitTime; other types ignore the choice.
     */
    protected void setTime(final int selectType) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Adding one to the year: a picker opened in year Y allows times up to the same month, day
        // and time in year Y+1.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                switch (selectType) {
                    case 0: {
                        tvSelectTime.setText(DateUtil.dateToMyString2(date));
                        submitTime = DateUtil.dateToLong(date);
                    }
                    break;
                }
            }
        })
                .setTitleText("选择面试时间")
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "号", "时", "分", "")
                .setContentTextSize(16)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2f)//设置两横线间隔
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        // Preselects the current moment before showing the picker.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }


    /**
     * Read-only popup for the appointment. The type label uses the loaded details' type when
     * present, else setInterviewType; with no details loaded both labels keep their layout text.
     * The popup takes two fifths of the screen height.
     */
    private void showInventInterview() {
        View inflate = View.inflate(this, R.layout.pop_show_interview_dialog, null);
        if (jobInventDetailsPop == null) {
            jobInventDetailsPop = new PopupWindow(this);
        }
        TextView tvClose = inflate.findViewById(R.id.tv_close);
        TextView tvInterviewType = inflate.findViewById(R.id.tv_interviewType);
        TextView tvInterviewTime = inflate.findViewById(R.id.tv_interviewTime);
        if (inventDetailsResult != null) {
            if (inventDetailsResult.getInterviewType() != null) {
                if (inventDetailsResult.getInterviewType()) {
                    tvInterviewType.setText("在线面试");
                } else {
                    tvInterviewType.setText("线下面试");
                }
            } else {
                if (setInterviewType == 0) {
                    tvInterviewType.setText("在线面试");
                } else {
                    tvInterviewType.setText("线下面试");
                }
            }
            tvInterviewTime.setText(inventDetailsResult.getCustomerInterviewDate());
        }
        jobInventDetailsPop.setContentView(inflate);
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
                BackgroudUtil.setBackground(PersonnelResumeDetailsActivity.this, 1f);
            }
        });
        jobInventDetailsPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Popup for confirming an appointment; callers open it only once inventDetailsResult is
     * non-null, which the type read below depends on. A non-null type from the details overwrites
     * the interviewType field, which createInterviewSuccess reads later.
     */
    private void submitInventInterview() {
        View inflate = View.inflate(this, R.layout.pop_submit_interview_dialog, null);
        if (createInventPop == null) {
            createInventPop = new PopupWindow(this);
        }
        TextView tvSubmit = inflate.findViewById(R.id.tv_submit);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvInterviewType = inflate.findViewById(R.id.tv_interviewType);
        TextView tvInterviewTime = inflate.findViewById(R.id.tv_interviewTime);
        tvSelectTime = inflate.findViewById(R.id.tv_selectInterviewTime);

        if (inventDetailsResult.getInterviewType() != null) {
            interviewType = inventDetailsResult.getInterviewType();
        }
        if (interviewType) {
            tvInterviewType.setText("线上面试");
        } else {
            tvInterviewType.setText("线下面试");
        }
        // The time from the resume wins; the details' time is used only when the resume had none.
        if (!TextUtils.isEmpty(customerInterviewDate)) {
            tvInterviewTime.setText(customerInterviewDate);
        } else {
            tvInterviewTime.setText(inventDetailsResult.getCustomerInterviewDate());
        }
        createInventPop.setContentView(inflate);
        createInventPop.setWidth(UIUtil.getScreenWidth());
        // Half the screen height, e.g. 1000 px on a 2000 px screen.
        createInventPop.setHeight(UIUtil.getScreenHeight() / 2);
        createInventPop.setBackgroundDrawable(new BitmapDrawable());
        createInventPop.setFocusable(true);
        BackgroudUtil.setBackground(this, 0.5f);
        createInventPop.setOutsideTouchable(true);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createInventPop.dismiss();
            }
        });
        // Opens the picker with type 0, which writes back into this popup's time label.
        tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTime(0);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends state 2 with the picked time as operation type 5, whose success closes the
                // screen; if inventInterviewParameter1 was never built for this category and
                // status, nothing is sent and the popup just closes.
                if (submitTime == null) {
                    ToastUtil.showToast("请选择面试时间");
                    return;
                }
                if (inventInterviewParameter1 != null) {
                    inventInterviewParameter1.setOperatingStateId("2");
                    inventInterviewParameter1.setInterviewDate(submitTime);
                    mvpPresenter.inventInterview(inventInterviewParameter1, 5);
                }
                createInventPop.dismiss();
            }
        });

        createInventPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(PersonnelResumeDetailsActivity.this, 1f);
            }
        });
        createInventPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Popup with the interview room details cached in interviewDetailsResult: time, creation time,
     * requester, secret key and two URLs. Without a cache every field keeps its layout text.
     */
    private void showInventInterviewDetails() {
        View contentView = View.inflate(this, R.layout.pop_invent_interview_details_dialog, null);
        if (inventDetails == null) {
            inventDetails = new PopupWindow(this);
        }
        TextView tvClose = contentView.findViewById(R.id.tv_close);
        TextView tvInterviewTime = contentView.findViewById(R.id.tv_interviewTime);
        TextView tvInventTime = contentView.findViewById(R.id.tv_inventTime);
        TextView tvInterviewUser = contentView.findViewById(R.id.tv_interviewUser);
        TextView tvRoomSecretKey = contentView.findViewById(R.id.tv_roomSecretKey);
        TextView tvCopyProjectUrl = contentView.findViewById(R.id.tv_copyProjectUrl);
        TextView tvProjectUrl = contentView.findViewById(R.id.tv_projectUrl);
        TextView tvCopyInterviewUrl = contentView.findViewById(R.id.tv_copyInterviewUrl);
        TextView tvInterviewUrl = contentView.findViewById(R.id.tv_interviewUrl);
        if (interviewDetailsResult != null) {
            tvInterviewTime.setText(interviewDetailsResult.getData().getInterviewDate());
            tvInventTime.setText(DateUtil.formatMyDates(interviewDetailsResult.getData().getCreateTime()));
            // A requester name is shown with a fixed prefix; without one a placeholder appears in
            // red.
            if (!TextUtils.isEmpty(interviewDetailsResult.getData().getCreatedByName())) {
                tvInterviewUser.setText("需求方_" + interviewDetailsResult.getData().getCreatedByName());
            } else {
                tvInterviewUser.setText("需求方未知");
                tvInterviewUser.setTextColor(PersonnelResumeDetailsActivity.this.getResources().getColor(R.color.red));
            }
            tvRoomSecretKey.setText(interviewDetailsResult.getData().getSecretKey());
            tvProjectUrl.setText(interviewDetailsResult.getData().getApplicantUrl());
            tvInterviewUrl.setText(interviewDetailsResult.getData().getHrUrl());
        }
        inventDetails.setContentView(contentView);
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
        // Copy buttons read the label's current text, so they copy whatever the field shows, empty
        // text included.
        tvCopyInterviewUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyTextToClipboard(tvInterviewUrl.getText().toString());
            }
        });
        tvCopyProjectUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyTextToClipboard(tvProjectUrl.getText().toString());
            }
        });
        inventDetails.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(PersonnelResumeDetailsActivity.this, 1f);
            }
        });
        inventDetails.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Runs on the UI thread; the clip's label is a fixed string and its text is the given content,
     * after which a toast confirms the copy.
     */
    public void copyTextToClipboard(String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("playerId", content);
                myClipboard.setPrimaryClip(myClip);
                ToastUtil.showToast("复制成功");
            }
        });
    }

    /**
     * Dispatches on result code only, not request code: 37 sends the entered remarks with state 3
     * as operation type 3, and 51 or 53 send them the same way as operation type 1. An empty
     * content extra sends nothing, and any other result code, such as a plain back press, is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 37) {
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                inventInterviewParameter1.setRemarks(content);
                inventInterviewParameter1.setOperatingStateId("3");
                mvpPresenter.inventInterview(inventInterviewParameter1, 3);
            }
        } else if (resultCode == 51 || resultCode == 53) {
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                inventInterviewParameter1.setRemarks(content);
                inventInterviewParameter1.setOperatingStateId("3");
                mvpPresenter.inventInterview(inventInterviewParameter1, 1);
            }
        }
    }

}
