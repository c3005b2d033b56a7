/*
 * Shows a paged, pull-to-refresh list of cost entries fetched with the confirm audit type, and
 * lets the user open an entry's quotation details, open an edit-cost popup with an arrival-time
 * picker, or cancel an entry with a remark. Loading is lazy: loadData wires the adapter and the
 * refresh listeners, then load sends a page request through the presenter. The success callback
 * replaces or extends the shared list depending on PAGE_NU. Cancelling goes out to a reason screen
 * and comes back through onActivityResult, which completes the shared cancel parameter and hands
 * it to the presenter. Refresh, load-more, retry and onResume all reuse the stored companyId and
 * PAGE_NU.
 */
package com.dorvolio.video_interview.ui.fragment.costManage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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

import butterknife.BindView;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the presenter's view, receiving list and cost-update callbacks, and as the
 * adapter's row-action callback.
 */
public class CostCompleteConfirmFragment extends MvpFragment2<CostManagePresenter> implements CostManageView, CostManageAdapter.CallbackDate {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds the binding made in createSuccessView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Holds the binding made in onCreateView on the view returned by the superclass.
     */
    Unbinder unbinder1;

    private CostManageAdapter adapter;
    /**
     * Rows handed to the adapter; a first-page response may replace this reference, and later
     * pages append to it.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();

    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    private String userId;
    public String companyId = null;
    /**
     * One-based page index; refresh and onResume reset it to 1, load-more increments it, and the
     * success callback reads it to choose between replacing and appending.
     */
    private int PAGE_NU = 1;
    private int loginModel;
    /**
     * Shared cancel request: loadData fills token and userId, the cancel handler adds examineId
     * and state, and onActivityResult adds the remark before sending it.
     */
    private InventInterviewParameter1 inventInterviewParameter1 = new InventInterviewParameter1();

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_cost_manage);
        // Fields must be bound here, before loadLazyData reaches loadData and touches recycleView
        // and refresh.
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

    /**
     * Reads userId before calling load, because load sends nothing while userId is empty. A new
     * adapter is created on each call, so a reload from onResume gets a fresh adapter over the
     * same list.
     */
    private void loadData() {
        userId = SharePrefManager.getUserId();
        loginModel = SharePrefManager.getLoginModel();
        adapter = new CostManageAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        // The RecyclerView shows rlEmpty in place of the rows while the adapter has nothing to
        // show.
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);

        adapter.setCallbackDate(this);
        setRefresh();
        // Uses the companyId field, which stays null unless a caller has already passed a company
        // to load.
        load(companyId);

        // Token and userId are set only after the first page request has been issued; they are
        // needed only for the cancel request.
        if (inventInterviewParameter1 != null) {
            inventInterviewParameter1.setToken(SharePrefManager.getToken());
            inventInterviewParameter1.setUserId(SharePrefManager.getUserId());
        }
    }


    /**
     * Stores the company so later refreshes and retries reuse it. userType is the login model as
     * text, so 2 becomes "2". Each request asks for 10 rows at the current PAGE_NU.
     */
    public void load(String companyId) {
        this.companyId = companyId;
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.COST_MANAGE_CONFIRM);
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear the list rather than append to
                // it.
                PAGE_NU = 1;
                load(companyId);
                // The refresh indicator is closed as soon as the request is issued, not when the
                // response arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, going from 1 to 2 makes the next successful response append its
                // rows to the 10 already shown.
                PAGE_NU++;
                load(companyId);
                refresh.finishLoadMore();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the adapter and listeners and reloads from the first page.
        if (isReload) {
            PAGE_NU = 1;
            loadData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once this is null, the cancel handler's check skips opening the reason screen.
        inventInterviewParameter1 = null;
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String id, InterviewResultBean.DataBean.RowsBean bean) {
        Bundle bundle = new Bundle();
        // The details screen receives only the row's examineId.
        bundle.putString("examineId", bean.getExamineId());
        UIUtil.openActivity(getActivity(), QuotationDetailsActivity.class, bundle);
    }

    @Override
    public void OnclickEditCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        showEditCost();
    }

    @Override
    public void OnclickAgreeCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        ToastUtil.showToast(getResources().getString(R.string.tip_fee_confirmed));
    }

    private PopupWindow editCostPop;
    private TextView tvArriveTime;
    private long arriveTime;

    @Override
    public void OnclickCancelCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        // The cancel flow runs in two steps: this sets examineId and state "3" and opens the
        // reason screen with request code 66, and onActivityResult sends the request when the
        // screen returns content.
        if (inventInterviewParameter1 != null) {
            inventInterviewParameter1.setExamineId(bean.getExamineId());
            inventInterviewParameter1.setOperatingStateId("3");
            Intent intent = new Intent(getActivity(), RefuseResumeActivity.class);
            intent.putExtra("type", "9");//重用拒绝理由界面
            startActivityForResult(intent, 66);
        }
    }

    @Override
    protected CostManagePresenter createPresenter() {
        return new CostManagePresenter(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void getInterViewListWaitSuccess(InterviewResultBean bean) {
        // The page is set to success before the body is checked, so a null bean still leaves the
        // success state showing the old rows.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (bean != null) {
            // On page 1, 10 returned rows become the list; if page 2 then returns 4 rows, the list
            // grows to 14.
            if (PAGE_NU == 1) {
                list.clear();
                if (bean.getData().getRows() != null) {
                    // After this, list refers to the response's own row list, and later pages are
                    // added to that list.
                    list = bean.getData().getRows();
                }
            } else if (bean.getData().getRows() != null) {
                list.addAll(bean.getData().getRows());
            }
            adapter.refreshDate(list);
        }
    }

    @Override
    public void getInterViewListWaitFailure(int errorCode, String message) {
        // Code 601 shows the no-permission page with no retry. Any other code shows the error page
        // and registers a retry through refreshData.
        if (errorCode == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, message);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, message);
            refreshData();
        }
    }

    @Override
    public void updateCostStatueSuccess(CommentResult statusResult) {

    }

    @Override
    public void updateCostStatueFailure(String error) {

    }

    @Override
    public void updateDetailsSuccess(CommentResult comment, int type) {

    }

    @Override
    public void updateDetailsFailure(String error) {

    }


    private void refreshData() {
        // Retry switches the page to loading, then reissues load with the current companyId and
        // PAGE_NU.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                load(companyId);
            }
        });

    }

    private void showEditCost() {
        // A new content view is inflated on every call while the PopupWindow is reused, so each
        // showing gets fresh views and listeners. tvArriveTime is repointed to the new view, which
        // setArriveTime writes into.
        View view = View.inflate(getActivity(), R.layout.pop_confirm_cost_dialog, null);
        if (editCostPop == null) {
            editCostPop = new PopupWindow(getActivity());
        }
        TextView tv_close = view.findViewById(R.id.tv_close);
        tvArriveTime = view.findViewById(R.id.tv_arriveTime);
        EditText et_inputCost = view.findViewById(R.id.et_inputCost);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCostPop.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCostPop.dismiss();
            }
        });

        editCostPop.setContentView(view);
        editCostPop.setWidth(UIUtil.getScreenWidth());
        editCostPop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //没有这个背景则无法dismiss pop(无法根据pop外部点击事件,或者选择后点击事件)
        editCostPop.setBackgroundDrawable(new BitmapDrawable());
        editCostPop.setFocusable(true);

        // Dims the window to half brightness before showing. The dismiss listener restores it to
        // 1, so closing, confirming and touching outside all undim it.
        BackgroudUtil.setBackground(getActivity(), 0.5f);
        //设置popWindow外面可以点击 让点击pop外部范围让 pop消失的方法
        editCostPop.setOutsideTouchable(true);
        tvArriveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard from the cost field so the picker dialog is not covered.
                MyStatusBarUtil.hideSoftKeybord(getActivity());
                setArriveTime();
            }
        });
        //设置popWindow消失监听
        editCostPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(getActivity(), 1f);
            }
        });

        // Anchored to llContainer at the bottom centre at full screen width, with wrap-content
        // height.
        editCostPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The selectable range runs from the current moment one year back to the same moment one year
     * ahead, because only the YEAR field is shifted.
     */
    protected void setArriveTime() {
        //可以选择的年份范围: 前后各一年
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);

        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvArriveTime.setText(DateUtil.dateToMyString(date));
                // Keeps the choice as epoch milliseconds next to the formatted text shown in the
                // popup.
                arriveTime = date.getTime();

            }
        }).setTitleText(getResources().getString(R.string.select_arrival_time))
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

        // The picker opens on the current moment.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the same @BindView fields again, this time on the view returned by the superclass.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    /*调用onActivityResult回调函数*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 67 is handled, whatever the request code. Empty or missing content
        // sends nothing.
        if (resultCode == 67) {
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                inventInterviewParameter1.setRemarks(content);
                // Sends the cancel with the examineId and state from the cancel handler, the token
                // and userId from loadData, and this remark.
                mvpPresenter.cancelCostState(inventInterviewParameter1);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "Cost");

    }
}
