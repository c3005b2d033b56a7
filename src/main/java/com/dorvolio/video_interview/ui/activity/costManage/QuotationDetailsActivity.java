/*
 * Shows one quotation, loaded by the examine id passed in the launching intent, and lets a
 * project-mode or HR-mode user accept it, change its amount and arrival time, or cancel it.
 * onCreate binds the views, loadDate sets up the header, list and throttled buttons, and loadData
 * asks the presenter for details. The presenter answers in getQuotationDetailsSuccess, which fills
 * dataBean, cost and curr_date and shows the controls that fit the login mode and offer state.
 * Each button fills the shared quotationParameter and calls updateQuotation with a type code;
 * updateDetailsSuccess then either chains confirmCost (type 0) or closes the screen (type 1).
 * Cancelling goes through a refusal screen and finishes in onActivityResult.
 */
package com.dorvolio.video_interview.ui.activity.costManage;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsPresenter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsView;
import com.dorvolio.video_interview.mvp.QuotationDetails.UpdateQuotationParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.adapter.QuotationAdapter;
import com.dorvolio.video_interview.utils.BackgroudUtil;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

//报价详情页面
public class QuotationDetailsActivity extends MvpActivity<QuotationDetailsPresenter> implements QuotationDetailsView {

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_center)
    TextView headerCenter;
    TextView headAddressAdd;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    /**
     * Bound to the layout's arrival-time text at first, but showEditCost points this field at the
     * popup's arrival-time text, so later writes (picker result, reloaded details) go to the
     * popup's view.
     */
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_agree_cost)
    TextView tvAgreeCost;
    @BindView(R.id.tv_edit_cost)
    TextView tvEditCost;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottomContainer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_arrive_time)
    LinearLayout llArriveTime;
    @BindView(R.id.tv_edit_cost_hr)
    TextView tvEditCostHr;
    @BindView(R.id.tv_confirm_cost_hr)
    TextView tvConfirmCostHr;
    @BindView(R.id.tv_cancel_cost_hr)
    TextView tvCancelCostHr;
    @BindView(R.id.ll_cost_operate)
    LinearLayout llCostOperate;
    @BindView(R.id.ll_part_company_name)
    LinearLayout llPartCompany;
    @BindView(R.id.tv_part_comp_name)
    TextView tvPartCompanyName;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.ll_interview_container)
    LinearLayout llInterviewContainer;
    @BindView(R.id.ll_part_comp_name_b)
    LinearLayout llPartBCompanyName;
    @BindView(R.id.tv_part_comp_name_b)
    TextView tvPartBCompanyName;
    private QuotationAdapter adapter;
    //记录词条
    private List<QuotationDetailsResult.DataBean.ListRecordBean> listDate = new ArrayList<>();
    /**
     * Request for the details query, filled in loadData; onDestroy sets it to null.
     */
    private QuotationDetailsParameter parameter=new QuotationDetailsParameter();
    /**
     * One instance reused by every submit path, so fields not set on a path keep their values from
     * an earlier submit: the accept paths skip arrival time when curr_date is null, and offer
     * state stays unchanged when neither project nor HR mode is active.
     */
    private UpdateQuotationParameter quotationParameter =new UpdateQuotationParameter();
    /**
     * Filled in three steps: token and user id in loadDate, examine id and state "3" when cancel
     * is tapped, remarks when the refusal screen returns.
     */
    private InventInterviewParameter1 inventInterviewParameter1 = new InventInterviewParameter1();
    /**
     * Created on first use and kept; each showEditCost call gives it a freshly inflated content
     * view.
     */
    private PopupWindow editCostPop;
    /**
     * Arrival time in epoch milliseconds, seeded from the loaded work time and replaced by the
     * picker; the popup's confirm button refuses to submit while it is null.
     */
    private Long curr_date;
    /**
     * Server amount as text, rounded to two places and then turned into a double, so 12.50 becomes
     * "12.5"; stays null if the server gave no amount and the user has not confirmed the popup.
     */
    private String cost;
    private String examineId;
    /**
     * Null until a details load succeeds; every submit path reads its examine id from here.
     */
    private QuotationDetailsResult.DataBean dataBean;
    private String token,userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_details);
        // Views must be bound before loadDate, which uses them straight away.
        ButterKnife.bind(this);
        loadDate();
    }

    @Override
    protected QuotationDetailsPresenter createPresenter() {
        return new QuotationDetailsPresenter(this);
    }

    @OnClick({R.id.header_left})
    public void Onclick(View v) {
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * Reads the examine id from the intent and the session from preferences, sets up the header
     * and record list, wires the buttons, then starts the details request.
     */
    private void loadDate() {
        examineId = this.getIntent().getStringExtra("examineId");
        token = SharePrefManager.getToken();
        userId = SharePrefManager.getUserId();
        setNavigationBar(QuotationDetailsActivity.this, rlContainer);
        headerCenter.setText(R.string.quotation);
        headerCenter.setVisibility(View.VISIBLE);
        headerCenter.setTextSize(16);
        // The adapter starts on the empty list; getQuotationDetailsSuccess later hands it the
        // server's records through refreshData.
        adapter = new QuotationAdapter(listDate,this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        // Only the session fields are set here; the cancel button adds the examine id and state.
        if (inventInterviewParameter1!=null){
            inventInterviewParameter1.setToken(SharePrefManager.getToken());
            inventInterviewParameter1.setUserId(SharePrefManager.getUserId());
        }
        // throttleFirst passes the first tap and drops any others for two seconds, so a double tap
        // opens the popup only once.
        RxView.clicks(tvEditCost)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showEditCost();
                    }
                });
        // Accepts the current quotation as it stands: the loaded or edited amount and arrival time
        // go out with offer state "4" in project or HR mode, and type 1 makes a successful reply
        // close the screen.
        RxView.clicks(tvAgreeCost)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (curr_date!=null){
                            quotationParameter.setArrivalTime(curr_date);//抵达时间
                        }
                        quotationParameter.setExamineId(dataBean.getExamineId());
                        quotationParameter.setToken(SharePrefManager.getToken());
                        quotationParameter.setUserId(SharePrefManager.getUserId());
                        quotationParameter.setUserType(SharePrefManager.getLoginModel()+"");
                        // cost may still be null here when the server sent no amount.
                        quotationParameter.setServerAmount(cost);
                        if (SharePrefManager.isProjectModel()){
                            quotationParameter.setOfferState("4");
                        }
                        if (SharePrefManager.isHrModel()){
                            quotationParameter.setOfferState("4");
                        }
                        mvpPresenter.updateQuotation(quotationParameter,1);
                    }
                });
        // HR-mode edit button; it opens the same popup as the project-mode edit button.
        RxView.clicks(tvEditCostHr)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showEditCost();
                    }
                });
        // HR-mode confirm; it sends the same request as the accept button above.
        RxView.clicks(tvConfirmCostHr)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (curr_date!=null){
                            quotationParameter.setArrivalTime(curr_date);//抵达时间
                        }
                        quotationParameter.setExamineId(dataBean.getExamineId());
                        quotationParameter.setToken(SharePrefManager.getToken());
                        quotationParameter.setUserId(SharePrefManager.getUserId());
                        quotationParameter.setUserType(SharePrefManager.getLoginModel()+"");
                        quotationParameter.setServerAmount(cost);
                        if (SharePrefManager.isProjectModel()){
                            quotationParameter.setOfferState("4");
                        }
                        if (SharePrefManager.isHrModel()){
                            quotationParameter.setOfferState("4");
                        }
                        mvpPresenter.updateQuotation(quotationParameter,1);
                    }
                });
        // Cancel does not call the server itself: it stores the examine id and state "3", then
        // opens the refusal screen with type "10" under request code 68, and onActivityResult
        // sends the cancel once a reason comes back.
        RxView.clicks(tvCancelCostHr)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (inventInterviewParameter1!=null){
                            inventInterviewParameter1.setExamineId(examineId);
                            inventInterviewParameter1.setOperatingStateId("3");
                            Intent noPassIntent = new Intent(QuotationDetailsActivity.this, RefuseResumeActivity.class);
                            noPassIntent.putExtra("type","10");
                            startActivityForResult(noPassIntent, 68);
                        }
                    }
                });
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the query parameter here means loadData cannot run after destruction.
        parameter=null;
        // Binds once more and unbinds that binding at once, which clears the bound view fields.
        ButterKnife.bind(this).unbind();
    }

    /**
     * Builds a bottom popup for entering an amount and picking an arrival time. The content view
     * is inflated again on every call, while the PopupWindow is reused. Confirming in project mode
     * sends state "3" with type 0, so success runs confirmCost and sends a second update before
     * closing. In HR mode it sends state "2" with type 1, so success closes the screen at once.
     */
    private void showEditCost() {
        final View view = View.inflate(this, R.layout.pop_confirm_cost_dialog, null);
        if (editCostPop == null) {
            editCostPop = new PopupWindow(this);
        }
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvArriveTime = (TextView) view.findViewById(R.id.tv_arriveTime);
        final EditText etInputCost = (EditText) view.findViewById(R.id.et_inputCost);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        // The arrival text is prefilled from the loaded work time, not from curr_date, so an
        // earlier pick that was never confirmed is not shown again.
        if (dataBean.getWorkTime()!=null){
            tvArriveTime.setText(DateUtil.formatMyDates(dataBean.getWorkTime()));
        }
        etInputCost.setText(cost);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editCostPop.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the amount and an arrival time are required; a single toast joins the two
                // prompts with "/".
                if (TextUtils.isEmpty(etInputCost.getText().toString())||curr_date==null){
                    ToastUtil.showToast(getResources().getString(R.string.input_arrival_time)+"/"+getResources().getString(R.string.quot));
                }else {
                    // cost is updated before sending, so the later confirmCost call sends the same
                    // amount.
                    cost=etInputCost.getText().toString();
                    quotationParameter.setArrivalTime(curr_date);//抵达时间
                    quotationParameter.setExamineId(dataBean.getExamineId());
                    quotationParameter.setToken(SharePrefManager.getToken());
                    quotationParameter.setUserId(SharePrefManager.getUserId());
                    quotationParameter.setUserType(SharePrefManager.getLoginModel()+"");
                    quotationParameter.setServerAmount(etInputCost.getText().toString());
                    if (SharePrefManager.isProjectModel()){
                        quotationParameter.setOfferState("3");
                        mvpPresenter.updateQuotation(quotationParameter,0);
                    }else if (SharePrefManager.isHrModel()){
                        quotationParameter.setOfferState("2");
                        mvpPresenter.updateQuotation(quotationParameter,1);
                    }
                    // The popup closes after a valid confirm in any mode, even when neither mode
                    // branch sent a request.
                    editCostPop.dismiss();
                }
            }
        });
        editCostPop.setContentView(view);
        editCostPop.setWidth(UIUtil.getScreenWidth());
        editCostPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, with focusable and outside-touchable, a tap
        // outside the popup or Back closes it.
        editCostPop.setBackgroundDrawable(new BitmapDrawable());
        editCostPop.setFocusable(true);
        // Dims the activity to half opacity while the popup is shown; the dismiss listener
        // restores full opacity.
        BackgroudUtil.setBackground(this, 0.5f);
        editCostPop.setOutsideTouchable(true);
        tvArriveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard opened for the amount field is hidden first so the picker dialog is
                // not covered.
                MyStatusBarUtil.hideSoftKeybord(QuotationDetailsActivity.this);
                setArriveTime();
            }
        });
        editCostPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(QuotationDetailsActivity.this, 1.0f);
            }
        });
        // Anchored to the bottom of the root container at full screen width.
        editCostPop.showAtLocation(rlContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * 设置员工抵达时间
     */
    protected void setArriveTime() {
        //时间选择器，范围为前后一年
        Calendar selectedDate = Calendar.getInstance();
        // Lenient Calendar fields: on a Feb 29 the start year minus one rolls over to Mar 1.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 1);
        Calendar endDate = Calendar.getInstance();
        // Range runs from this moment a year back to this moment a year ahead, e.g. picked on a
        // day in year Y, from that day in Y-1 to that day in Y+1.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);
        // The chosen date is written as text into tvArriveTime (the popup's view once showEditCost
        // has run) and stored as milliseconds in curr_date.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvArriveTime.setText(DateUtil.dateToMyString(date));
                curr_date = date.getTime();
            }
        })
                .setTitleText(getResources().getString(R.string.select_arrival_time))
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2)
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        //设置选中的时间
        pvTime.setDate(selectedDate);
        //显示选择器
        pvTime.show();
    }

    /**
     * Fills the screen from the loaded quotation and sets the shared dataBean, cost and curr_date
     * that the buttons later submit. Fields are shown per mode: project mode shows the cost row,
     * HR mode shows both company names and hides the arrival time and cost rows. The offer state
     * then picks the status icon and which action bars appear. A null data payload leaves the
     * screen unchanged.
     */
    @Override
    public void getQuotationDetailsSuccess(QuotationDetailsResult quotationDetailsResult) {
        if (quotationDetailsResult.getData()!=null){
            dataBean = quotationDetailsResult.getData();
            if (!TextUtils.isEmpty(dataBean.getResumeName())){
                tvName.setText(dataBean.getResumeName());
                // Header reads the resume name, then the "de" string, then the quotation title.
                headerCenter.setText(dataBean.getResumeName()+this.getResources().getString(R.string.de)+this.getResources().getString(R.string.quotation));
            }
            tvPositionName.setText(dataBean.getResumeJobTitle());
            if (dataBean.getInterviewDate()!=null){
                tvInterviewTime.setText(DateUtil.formatMyDates(dataBean.getInterviewDate()));
            }
            if (dataBean.getWorkTime()!=null){
                tvArriveTime.setText(DateUtil.formatMyDates(dataBean.getWorkTime()));
            }
            if (!TextUtils.isEmpty(dataBean.getProjectName())){
                tvProjectName.setText(dataBean.getProjectName());
            }
            // Overwrites any earlier pick, even with null when the quotation has no work time.
            curr_date=dataBean.getWorkTime();
            if (dataBean.getServerAmount()!=null){
               // HALF_UP rounding to two places, e.g. 12.345 becomes 12.35 and is stored as
               // "12.35".
               cost=dataBean.getServerAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"";
            }
            if (SharePrefManager.isProjectModel()){//项目模式
                if (dataBean.getServerAmount()!=null){
                    tvCost.setText(dataBean.getServerAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"");
                }else{
                    tvCost.setText(R.string.not_know);
                }
            }else if (SharePrefManager.isHrModel()){//招聘顾问
                llPartCompany.setVisibility(View.VISIBLE);
                llPartBCompanyName.setVisibility(View.VISIBLE);
                llArriveTime.setVisibility(View.GONE);
                llCost.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dataBean.getPushedCompanyName())){
                    tvPartCompanyName.setText(dataBean.getPushedCompanyName());
                }
                if (!TextUtils.isEmpty(dataBean.getCompanyName())){
                    tvPartBCompanyName.setText(dataBean.getCompanyName());
                }
            }
            // A null offer state leaves the status icon and bars as the layout defines them.
            Integer offerState=dataBean.getOfferState();
            if (offerState!=null){
                if (SharePrefManager.isProjectModel()){//项目模式
                    // In project mode states 1 and 3 share the awaiting-review icon; only state 2
                    // shows the bottom bar and the interview container with accept and edit.
                    switch (offerState){
                        case 1:
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_examin);
                            break;
                        case 2://待确认
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_confirmed);
                            llBottomContainer.setVisibility(View.VISIBLE);
                            llInterviewContainer.setVisibility(View.VISIBLE);
                            break;
                        case 3://待审核
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_examin);
                            break;
                        case 4://通过
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_pass);
                            break;
                        default:
                            // An unknown state hides the icon entirely.
                            ivStatus.setVisibility(View.GONE);
                            break;
                    }
                }else if (SharePrefManager.isHrModel()){//招聘顾问
                    // In HR mode states 0 and 1 show the operate bar without confirm, and 0 also
                    // shows cancel; state 3 shows the bar with cancel and leaves confirm at its
                    // layout visibility.
                    switch (offerState){
                        case 0://待报价
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_wait_cost);
                            llBottomContainer.setVisibility(View.VISIBLE);
                            llCostOperate.setVisibility(View.VISIBLE);
                            tvConfirmCostHr.setVisibility(View.GONE);
                            tvCancelCostHr.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_wait_cost);
                            llBottomContainer.setVisibility(View.VISIBLE);
                            llCostOperate.setVisibility(View.VISIBLE);
                            tvConfirmCostHr.setVisibility(View.GONE);
                            break;
                        case 2://待确认
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_examin);
                            break;
                        case 3://已拒绝
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_reject);
                            llBottomContainer.setVisibility(View.VISIBLE);
                            llCostOperate.setVisibility(View.VISIBLE);
                            tvCancelCostHr.setVisibility(View.VISIBLE);
                            break;
                        case 4://通过--已完成
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_complete);
                            break;
                        default:
                            ivStatus.setVisibility(View.GONE);
                            break;
                    }
                }
            }
            // The field now holds the server's list rather than the one the adapter was built
            // with; refreshData passes the new list to the adapter.
            listDate = dataBean.getListRecord();
            adapter.refreshData(listDate);
        }
    }

    @Override
    public void getQuotationDetailsFailure(String msg) {

    }

    /**
     * Type 0 comes only from a project-mode popup confirm and triggers the second update in
     * confirmCost; type 1 closes the screen. Type 2, sent by HR-mode confirmCost, falls through
     * and keeps the screen open.
     */
    @Override
    public void updateDetailsSuccess(CommentResult commentResult,int type) {
        if (type==0){
            confirmCost();
        }else if (type==1){
            finish();
        }
    }

    @Override
    public void updateDetailsFailure(String msg) {

    }

    /**
     * Without a stored token and user id no request is sent and the screen stays empty.
     */
    private void loadData() {
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            parameter.setToken(token);
            parameter.setUserId(userId);
            parameter.setUserType(SharePrefManager.getLoginModel()+"");
            parameter.setExamineId(examineId);
            mvpPresenter.queryDetails(parameter);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * A successful cancel closes the screen.
     */
    @Override
    public void updateCostStatueSuccess(CommentResult commentResult) {
        finish();
    }

    @Override
    public void updateCostStatueFailure(String msg) {

    }

    /**
     * 同意成本
     */
    public void confirmCost() {
        // Unlike the accept paths, this sets the arrival time even when curr_date is null.
        quotationParameter.setArrivalTime(curr_date);//抵达时间
        quotationParameter.setExamineId(dataBean.getExamineId());
        quotationParameter.setToken(SharePrefManager.getToken());
        quotationParameter.setUserId(SharePrefManager.getUserId());
        quotationParameter.setUserType(SharePrefManager.getLoginModel()+"");
        quotationParameter.setServerAmount(cost);
        if (SharePrefManager.isProjectModel()){
            quotationParameter.setOfferState("3");
            mvpPresenter.updateQuotation(quotationParameter,1);
        }else if (SharePrefManager.isHrModel()){
            quotationParameter.setOfferState("2");
            mvpPresenter.updateQuotation(quotationParameter,2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code, not on request code 68; 69 is the refusal screen's reply
        // carrying the reason in "content".
        switch (resultCode){
            case 69:
                String content = data.getStringExtra("content");
                // An empty reason sends no cancel request and the screen stays as it is.
                if (!TextUtils.isEmpty(content)){
                    inventInterviewParameter1.setRemarks(content);
                    mvpPresenter.cancelCostState(inventInterviewParameter1);
                }
                break;
        }
    }
}
