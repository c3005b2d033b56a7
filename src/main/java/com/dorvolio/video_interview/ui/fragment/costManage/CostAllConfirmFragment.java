/*
 * Shows a paged list of cost quotations for a company and lets the user open one, edit its amount
 * and arrival time, agree to it or reject it. Each change is sent through CostManagePresenter.
 * loadData builds the adapter and pull-to-refresh, then load requests a page; the list callbacks
 * either replace or extend list depending on PAGE_NU. Row actions arrive through the adapter
 * callbacks and fill the shared parameter object, which keeps whatever fields earlier actions set.
 * updateDetailsSuccess branches on the code passed to updateQuotation, and a rejection goes
 * through a separate screen and returns in onActivityResult.
 */
package com.dorvolio.video_interview.ui.fragment.costManage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.CostManage.CostManagePresenter;
import com.dorvolio.video_interview.mvp.CostManage.CostManageView;
import com.dorvolio.video_interview.mvp.QuotationDetails.UpdateQuotationParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.ui.activity.costManage.QuotationDetailsActivity;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.adapter.CostManageAdapter;
import com.dorvolio.video_interview.utils.BackgroudUtil;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.dorvolio.video_interview.weight.LoadingPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CostAllConfirmFragment  extends MvpFragment2<CostManagePresenter> implements CostManageView, CostManageAdapter.CallbackDate {
    ImageView ivEmpty;
    RelativeLayout rlEmpty;
    RecyclerViewEmptySupport recycleView;
    SmartRefreshLayout refresh;
    LinearLayout llContainer;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Rows shown by the adapter; page 1 replaces this with the response's own row list, so later
     * pages are appended to that list.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private CostManageAdapter adapter;
    private String userId;
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    public String companyId=null;
    /**
     * 1-based page index sent with each request; pull-down resets it to 1 and pull-up increments
     * it.
     */
    private int PAGE_NU = 1;
    private String cost;
    /**
     * Epoch milliseconds. Set by the time picker, or by an edited row that has a work time.
     * Editing a row without a work time resets it to null.
     */
    private Long curr_date;
    private TextView tvArriveTime;
    private PopupWindow editCostPop;
    /**
     * Reused for every quotation update, so fields not set by the current action keep the values
     * of the previous one, such as an arrival time the agree action leaves unset.
     */
    private UpdateQuotationParameter parameter = new UpdateQuotationParameter();
    /**
     * Row the last edit or agree action started from; the edit dialog and confirmCost read it, so
     * it must be set before either runs.
     */
    private InterviewResultBean.DataBean.RowsBean currBean;
    private int loginModel;
    /**
     * Holds the examine id and operating state of a rejection between the cancel click and
     * onActivityResult; onDestroyView sets it to null, after which cancel clicks do nothing.
     */
    private InventInterviewParameter1 inventInterviewParameter1 = new InventInterviewParameter1();

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_cost_manage);
        // Binds the view fields to the inflated layout; this binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void loadLazyData() {
        loadData();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void loadData() {
        // Read before load, because load sends nothing while userId is empty and sends loginModel
        // as the user type.
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        // A new adapter is built on each call, so every reload wires it again to list and to this
        // fragment's callbacks.
        adapter = new CostManageAdapter(getActivity(), list);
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
        // Resetting to page 1 makes the next success callback replace the list instead of
        // appending to it.
        PAGE_NU = 1;
        load(companyId);
        // Token and user id are filled here; a rejection needs them along with the examine id set
        // at click time.
        if (inventInterviewParameter1!=null){
            inventInterviewParameter1.setToken(SharePrefManager.getToken());
            inventInterviewParameter1.setUserId(SharePrefManager.getUserId());
       }
    }

    /**
     * Stores companyId so refresh, load-more and retry reuse it, then requests 10 rows of page
     * PAGE_NU, e.g. page 3 covers rows 21 to 30. Nothing is sent while userId has not been read.
     */
    public void load(String companyId ) {
        this.companyId = companyId;
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.COST_MANAGE_TOTAL);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setCompanyId(companyId);
            interviewParameter.setUserType(loginModel + "");
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doCostManageList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                PAGE_NU = 1;//将页数重置
                load(companyId);
                // The refresh indicator closes right after the request is issued, not when the
                // response arrives.
                refresh.finishRefresh();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                // Advances before loading, so the success callback sees a page above 1 and
                // appends.
                PAGE_NU++;
                load(companyId);
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a rejection started after the view is gone is skipped by
        // OnclickCancelCostListener.
        inventInterviewParameter1 = null;
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String type, InterviewResultBean.DataBean.RowsBean bean) {
        Bundle bundle=new Bundle();
        bundle.putString("examineId",bean.getExamineId());
        UIUtil.openActivity(getActivity(), QuotationDetailsActivity.class,bundle);

    }

    @Override
    public void OnclickEditCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        currBean = bean;
        // Starts the dialog from the row's own work time; without one curr_date becomes null and
        // confirm refuses to send until a time is picked.
        if (currBean.getWorkTime()!=null){
            curr_date=currBean.getWorkTime();
        } else {
            curr_date = null;
        }
        showEditCost();
    }

    @Override
    public void OnclickAgreeCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        currBean = bean;
        // The amount is sent as the text of its double value, e.g. 1500 becomes "1500.0".
        cost="" + currBean.getServerAmount().doubleValue();
        // With no date chosen, parameter keeps the arrival time from any earlier update.
        if (curr_date!=null){
            parameter.setArrivalTime(curr_date);
        }
        parameter.setExamineId(currBean.getExamineId());
        parameter.setToken(SharePrefManager.getToken());
        parameter.setUserId(SharePrefManager.getUserId());
        parameter.setUserType(SharePrefManager.getLoginModel() + "");
        parameter.setServerAmount(cost);
        // Project and HR models both send offer state "4"; other models send whatever state
        // parameter held before. Code 1 is handled by updateDetailsSuccess as a reload.
        if (SharePrefManager.isProjectModel()) {
            parameter.setOfferState("4");
        }
        if (SharePrefManager.isHrModel()) {
            parameter.setOfferState("4");
        }
        mvpPresenter.updateQuotation(parameter,1);
    }

    @Override
    public void OnclickCancelCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        // Remembers the examine id for onActivityResult, then opens the rejection screen with type
        // "9" and request code 66.
        if (inventInterviewParameter1!=null){
            inventInterviewParameter1.setExamineId(bean.getExamineId());
            inventInterviewParameter1.setOperatingStateId("3");
            Intent intent=new Intent(getActivity(),RefuseResumeActivity.class);
            intent.putExtra("type","9");
            startActivityForResult(intent,66);
        }
    }

    @Override
    protected CostManagePresenter createPresenter() {
        return new CostManagePresenter(this);
    }

    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean listbean) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (listbean != null) {
            // On page 1 the list is emptied and then replaced by the response rows, or left empty
            // if rows is null; later pages append, e.g. two loads of 10 give 20 rows.
            if (PAGE_NU == 1) {
                list.clear();
                if (listbean.getData().getRows() != null) {
                    list = listbean.getData().getRows();
                }
            } else if (listbean.getData().getRows() != null) {
                list.addAll(listbean.getData().getRows());
            }
            adapter.refreshDate(list);
        }
    }

    @Override
    public void getInterViewListWaitFailure(int code, String msg) {
        // Code 601 shows the no-permission page without a retry; any other failure shows the error
        // page and arms a retry.
        if (code==601){
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION,msg);
        }else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }

    @Override
    public void updateCostStatueSuccess(CommentResult result) {

    }

    @Override
    public void updateCostStatueFailure(String msg) {

    }

    @Override
    public void updateDetailsSuccess(CommentResult result, int code) {
        // Code 0 comes from the project-model edit and follows it with the confirming request;
        // code 1 rebuilds the list from page 1; other codes do nothing.
        if (code==0){
            confirmCost();
        }else if (code==1){
            loadData();
        }
    }

    @Override
    public void updateDetailsFailure(String msg) {

    }

    private void refreshData() {
        // The retry reloads the current PAGE_NU, not page 1.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load(companyId);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    private void showEditCost() {
        // A fresh layout is inflated each time, while the PopupWindow is created once and reused,
        // so the listeners below always bind to the new views.
        View view = View.inflate(getActivity(), R.layout.pop_confirm_cost_dialog, null);//自定义底部弹出框
        if (editCostPop == null) {
            editCostPop =new PopupWindow(getActivity());
        }
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvArriveTime = (TextView) view.findViewById(R.id.tv_arriveTime);
        final EditText etInputCost = (EditText) view.findViewById(R.id.et_inputCost);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        // Prefills time and amount; the amount is rounded half-up to two places and printed as a
        // double, e.g. 1234.565 shows "1234.57" and 1200 shows "1200.0".
        if (currBean.getWorkTime()!=null){
            tvArriveTime.setText(DateUtil.getCurrentDateTimes(currBean.getWorkTime()));
        }
        if (currBean.getServerAmount()!=null){
            etInputCost.setText((currBean.getServerAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())+"");
        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editCostPop.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both an amount and curr_date are required; curr_date comes from the row or from
                // the time picker.
                if (TextUtils.isEmpty(etInputCost.getText().toString()) || curr_date==null) {
                    ToastUtil.showToast("请填写到岗时间/报价");
                } else {
                    cost=etInputCost.getText().toString();
                    parameter.setArrivalTime(curr_date);
                    parameter.setExamineId(currBean.getExamineId());
                    parameter.setToken(SharePrefManager.getToken());
                    parameter.setUserId(SharePrefManager.getUserId());
                    parameter.setUserType(SharePrefManager.getLoginModel() + "");
                    parameter.setServerAmount(cost);
                    // Project model sends offer state "3" with code 0, which leads to confirmCost
                    // after success; HR model sends "2" with code 1, which reloads. Other models
                    // send nothing but still close the dialog.
                    if (SharePrefManager.isProjectModel()) {
                        parameter.setOfferState("3");
                        mvpPresenter.updateQuotation(parameter,0);
                    } else if (SharePrefManager.isHrModel()) {
                        parameter.setOfferState("2");
                        mvpPresenter.updateQuotation(parameter,1);
                    }
                    editCostPop.dismiss();
                }
            }
        });
        editCostPop.setContentView(view);
        editCostPop.setWidth(UIUtil.getScreenWidth());
        editCostPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // close the popup.
        editCostPop.setBackgroundDrawable(new BitmapDrawable());
        editCostPop.setFocusable(true);
        // Dims the screen while the popup is open; the dismiss listener restores full brightness
        // however it is closed.
        BackgroudUtil.setBackground(getActivity(), 0.5f);
        editCostPop.setOutsideTouchable(true);
        tvArriveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                MyStatusBarUtil.hideSoftKeybord(getActivity());
                setArriveTime();
            }
        });
        editCostPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(getActivity(), 1.0f);
            }
        });
        editCostPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示
    }

    protected void setArriveTime() {//选择时间
        // The picker opens at the current time and allows from one year before to one year after
        // it.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvArriveTime.setText(DateUtil.dateToMyString(date));
                // Stored as epoch milliseconds, which the confirm button and confirmCost send as
                // the arrival time.
                curr_date = date.getTime();
            }
        }).setTitleText("选择到岗时间")
                //选项文字大小
                .setContentTextSize(18)
                .setTitleSize(18)
                //行间距
                .setLineSpacingMultiplier(2f)
                //不能取消
                .setOutSideCancelable(false)
                //起始终止年月日设定
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.setDate(selectedDate);
        pvTime.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view fields again, to the view returned by the superclass; this binding's
        // handle is kept in unbinder1.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isReload comes from the base class; when set, returning here rebuilds the adapter and
        // reloads page 1.
        if (isReload){
            loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 67 with non-empty content sends the rejection, with the content as its
        // remarks; the request code is not checked.
        if (resultCode==67){//拒绝报价
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)){
                inventInterviewParameter1.setRemarks(content);
                mvpPresenter.cancelCostState(inventInterviewParameter1);
            }
        }
    }

    /**
     * 确认费用
     */
    public void confirmCost() {
        // Reuses the amount and arrival time of the edit that led here and sends offer state "4";
        // project model passes code 1, which reloads, and HR model passes code 2, which
        // updateDetailsSuccess ignores.
        parameter.setArrivalTime(curr_date);
        parameter.setExamineId(currBean.getExamineId());
        parameter.setToken(SharePrefManager.getToken());
        parameter.setUserId(SharePrefManager.getUserId());
        parameter.setUserType(SharePrefManager.getLoginModel() + "");
        parameter.setServerAmount(cost);
        parameter.setOfferState("4");
        if (SharePrefManager.isProjectModel()) {
            mvpPresenter.updateQuotation(parameter,1);
        } else if (SharePrefManager.isHrModel()) {
            mvpPresenter.updateQuotation(parameter,2);
        }
    }
}
