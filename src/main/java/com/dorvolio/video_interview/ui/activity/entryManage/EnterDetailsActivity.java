/*
 * Shows the details of one record, picked by the "examineId" intent extra, and lets the user
 * confirm or cancel it. onCreate binds the views and calls loadDate, which sets up the list and
 * the two throttled buttons and then calls loadData to ask EnterDetailsPresenter for the record.
 * The presenter replies through the EnterDetailsView callbacks, and getQuotationDetailsSuccess
 * stores the returned DataBean. The buttons do nothing until that DataBean is stored. Confirming
 * sends the state update right away, while cancelling first collects a remark from
 * RefuseResumeActivity and sends the update from onActivityResult. Both paths fill one shared
 * updateParameter, and any successful update closes the screen.
 */
package com.dorvolio.video_interview.ui.activity.entryManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.EnterDetails.EnterDetailsPresenter;
import com.dorvolio.video_interview.mvp.EnterDetails.EnterDetailsView;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.adapter.QuotationAdapter;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.jakewharton.rxbinding.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class EnterDetailsActivity extends MvpActivity<EnterDetailsPresenter> implements EnterDetailsView {

    @BindView(R.id.tv_cancelEntry)
    TextView tvCancelEntry;
    @BindView(R.id.tv_confirmEnter)
    TextView tvConfirmEnter;
    @BindView(R.id.ll_enterOperate)
    LinearLayout llEnterOperate;
    @BindView(R.id.ll_bottomContainer)
    LinearLayout llBottomContainer;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tv_PartCompanyName)
    TextView tvPartCompanyName;
    @BindView(R.id.ll_PartCompany)
    LinearLayout llPartCompany;
    @BindView(R.id.tv_PartBCompanyName)
    TextView tvPartBCompanyName;
    @BindView(R.id.ll_PartBCompanyName)
    LinearLayout llPartBCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_positionName)
    TextView tvPositionName;
    @BindView(R.id.tv_interviewTime)
    TextView tvInterviewTime;
    @BindView(R.id.tv_arriveTime)
    TextView tvArriveTime;
    @BindView(R.id.ll_arriveTime)
    LinearLayout llArriveTime;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rv_approval)
    RecyclerView recyclerView;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;



    /**
     * Read once in loadDate; loadData checks them to decide whether a query is sent at all.
     */
    private String token;
    private String userId;
    private QuotationAdapter adapter;
    /**
     * Backing list given to the adapter; it starts empty and is replaced by the server's list
     * after each successful query.
     */
    private List<QuotationDetailsResult.DataBean.ListRecordBean> listDate;
    private QuotationDetailsParameter parameter;
    /**
     * Request object shared by the confirm and cancel paths; each path overwrites examineId, state
     * and remarks on this one instance, so each must set every field it relies on.
     */
    private InventInterviewParameter1 updateParameter;
    /**
     * Latest record from the server; null until the first successful query, and both button
     * handlers ignore clicks while it is null.
     */
    private QuotationDetailsResult.DataBean dataBean;
    private String examineId;


    {
        listDate = new ArrayList<>();
        parameter = new QuotationDetailsParameter();
        updateParameter = new InventInterviewParameter1();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_details);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because loadDate reads and configures the bound views.
        loadDate();
    }

    @Override
    protected EnterDetailsPresenter createPresenter() {
        return new EnterDetailsPresenter(this);
    }

    /**
     * The binding class attaches this handler to header_left only; pressing it closes the screen.
     */
    @OnClick(R.id.header_left)
    public void Onclick(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }


    /**
     * Gets the record id and credentials, sets up the header, list and button handlers, and then
     * starts the query.
     */
    private void loadDate() {
        Intent intent = getIntent();
        examineId = intent.getStringExtra("examineId");

        token = SharePrefManager.getToken();
        userId = SharePrefManager.getUserId();
        setNavigationBar(this, rlContainer);
        headerCenter.setText("入职");

        headerCenter.setVisibility(View.VISIBLE);
        headerCenter.setTextSize(16);
        // The adapter starts with the empty listDate and is refreshed in
        // getQuotationDetailsSuccess.
        adapter = new QuotationAdapter(listDate, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        updateParameter.setToken(SharePrefManager.getToken());
        updateParameter.setUserId(SharePrefManager.getUserId());
        // 不通过
        RxView.clicks(tvCancelEntry).
                throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // throttleFirst passes the first click and drops any others for 2 seconds,
                        // so a double tap opens only one RefuseResumeActivity. Only state "3" is
                        // prepared here. The request itself goes out from onActivityResult once a
                        // non-empty remark comes back with result code 65.
                        if (dataBean != null) {
                            updateParameter.setExamineId(dataBean.getExamineId());
                            updateParameter.setOperatingStateId("3");
                            Intent intent = new Intent(EnterDetailsActivity.this, RefuseResumeActivity.class);
                            intent.putExtra("type", "8");
                            startActivityForResult(intent, 64);

                        }

                    }
                });
        // 通过
        RxView.clicks(tvConfirmEnter).
                throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Remarks are cleared because an earlier cancel attempt may have left its
                        // text on the shared updateParameter. The 2 passed here reaches
                        // updateDetailsSuccess as its type.
                        if (dataBean != null) {
                            updateParameter.setExamineId(dataBean.getExamineId());
                            updateParameter.setOperatingStateId("2");
                            updateParameter.setRemarks(null);
                            mvpPresenter.updateEnterState(updateParameter, 2);
                        }

                    }
                });


        // Runs after the handlers are wired, so a fast reply finds the adapter and views ready.
        loadData();
    }

    /**
     * Most fields are set only when the server value is present, so missing values keep the
     * layout's text. The position title is set even when it is null.
     */
    @Override
    public void getQuotationDetailsSuccess(QuotationDetailsResult result) {
        if (result.getData() != null) {
            dataBean = result.getData();

            if (!TextUtils.isEmpty(dataBean.getResumeName())) {
                tvName.setText(dataBean.getResumeName());
            }
            tvPositionName.setText(dataBean.getResumeJobTitle());
            if (dataBean.getInterviewDate() != null) {
                tvInterviewTime.setText(DateUtil.formatMyDates(dataBean.getInterviewDate()));
            }
            if (dataBean.getWorkTime() != null) {
                tvArriveTime.setText(DateUtil.formatMyDates(dataBean.getWorkTime()));
            }
            if (!TextUtils.isEmpty(dataBean.getProjectName())) {
                tvProjectName.setText(dataBean.getProjectName());
            }
            if (dataBean.getServerAmount() != null) {
                // Rounds half-up to two places and then prints the double, so 12.345 shows as
                // "12.35" but 12.50 shows as "12.5" because the trailing zero is lost.
                tvCost.setText(dataBean.getServerAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
            } else {
                tvCost.setText("未知");
            }

            // Both company rows are made visible once data arrives, even if their names are empty.
            llPartCompany.setVisibility(View.VISIBLE);
            llPartBCompanyName.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(dataBean.getPushedCompanyName())) {
                tvPartCompanyName.setText(dataBean.getPushedCompanyName());
            }
            if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
                tvPartBCompanyName.setText(dataBean.getCompanyName());
            }

            // Status 1 sets its icon and shows the bottom bar with both buttons. Statuses 2 and 3
            // only change the icon, and any other value hides the icon. A null status leaves
            // everything as inflated, and nothing here hides the bottom bar.
            Integer status = dataBean.getAuditType();
            if (status != null) {
                switch (status) {
                    case 1:
                        ivStatus.setBackgroundResource(R.drawable.icon_tobe_enter_wait);
                        llBottomContainer.setVisibility(View.VISIBLE);
                        llEnterOperate.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ivStatus.setBackgroundResource(R.drawable.icon_tobe_complete);

                        break;
                    case 3:
                        ivStatus.setBackgroundResource(R.drawable.icon_tobe_enter_cancel);

                        break;
                    default:
                        ivStatus.setVisibility(View.GONE);

                }
            }


            // listDate now points to the server's list, and the adapter is handed that same
            // reference.
            listDate = dataBean.getListRecord();
            adapter.refreshData(listDate);
        }
    }

    @Override
    public void getQuotationDetailsFailure(String msg) {

    }

    /**
     * Both the confirm call (type 2) and the cancel call (type 1) end by closing the screen; type
     * is not read.
     */
    @Override
    public void updateDetailsSuccess(CommentResult result, int type) {
        finish();
    }

    @Override
    public void updateDetailsFailure(String msg) {

    }


    /**
     * Sends the query only when both credentials are non-empty. Otherwise no request goes out,
     * dataBean stays null and the buttons stay inert. The login model is turned into a string by
     * concatenation.
     */
    private void loadData() {
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            parameter.setToken(token);
            parameter.setUserId(userId);
            parameter.setUserType(SharePrefManager.getLoginModel() + "");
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
     * Matches on result code 65 alone, not on request code 64. An empty remark sends nothing, so
     * the cancel is dropped and the screen stays open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 65) {
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                updateParameter.setRemarks(content);
                updateParameter.setOperatingStateId("3");
                mvpPresenter.updateEnterState(updateParameter, 1);
            }
        }

    }

    /**
     * Clears the request objects after super.onDestroy. ButterKnife.bind(this).unbind() makes a
     * new binding and clears the view fields through it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (parameter != null) {
            parameter = null;
        }
        if (updateParameter != null) {
            updateParameter = null;
        }
        ButterKnife.bind(this).unbind();
    }
}
