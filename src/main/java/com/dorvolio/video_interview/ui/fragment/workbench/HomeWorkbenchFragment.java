/*
 * Shows the HR or project workbench: a grid of management tiles plus a reminder panel of pending
 * counts fetched through the presenter. loadDate builds the grid, adding an onboarding tile only
 * in HR mode. It wires throttled click handlers on the five reminder rows, requests data with
 * loadDates and installs refresh handlers that request again. loadDates fills one reused
 * WorkbenchParameter from the stored token, user id and login model. The success callback renders
 * the counts, hides rows whose count is zero and switches between the reminder list and an empty
 * view. The failure callback shows either the message in that empty view or an error page with a
 * retry handler.
 */
package com.dorvolio.video_interview.ui.fragment.workbench;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.entity.json.WorkBenchBean;
import com.dorvolio.video_interview.event.SwitchHomeEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.HomeWorkbench.HomeWorkbenchPresenter;
import com.dorvolio.video_interview.mvp.HomeWorkbench.HomeWorkbenchView;
import com.dorvolio.video_interview.mvp.HomeWorkbench.WorkbenchParameter;
import com.dorvolio.video_interview.mvp.HomeWorkbench.WorkbenchResult;
import com.dorvolio.video_interview.ui.activity.costManage.CostManageActivity;
import com.dorvolio.video_interview.ui.activity.entryManage.EntryManageActivity;
import com.dorvolio.video_interview.ui.activity.expenseStatement.ExpenseManageActivity;
import com.dorvolio.video_interview.ui.activity.interviewManage.ProjectInterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.personnelArrivalManage.PersonnelArrivalManageActivity;
import com.dorvolio.video_interview.ui.activity.resumeManage.ResumeManageActivity;
import com.dorvolio.video_interview.ui.adapter.WorkbenchCategoryAdapter;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;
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

import rx.functions.Action1;

public class HomeWorkbenchFragment extends MvpFragment2<HomeWorkbenchPresenter> implements HomeWorkbenchView, WorkbenchCategoryAdapter.CallbackDate {


    TextView tvWaitInterview;
    TextView tvExpense;
    LinearLayout llWaitInterviewed;
    LinearLayout llWaitInterviewedResult;
    TextView tvConfirmCost;
    LinearLayout llWaitConfirmQuotation;
    TextView tvConfirmArrival;
    LinearLayout llWaitConfirmArrival;
    GridView gvCategory;
    SmartRefreshLayout refresh;
    TextView tvCompanyName;
    TextView tvUrgentTask;
    LinearLayout llRemind;
    LinearLayout llContainer;
    TextView tvConfirmInterview;
    TextView emptyViewMessage;
    ImageView ivEmpty;
    RelativeLayout rlEmpty;
    LinearLayout llConfirmCost;
    /**
     * Tile order fixes the positions handled in OnClickListener.
     */
    private List<WorkBenchBean> categoryList = new ArrayList<>();
    private WorkbenchCategoryAdapter adapter;
    private String companyName;
    /**
     * Created on the first request and refilled on every later one.
     */
    private WorkbenchParameter workbenchParameter;
    /**
     * Holds the five counts of the last successful response, used to decide whether any reminder
     * is pending.
     */
    private ArrayList<Integer> remind = new ArrayList<>();
    /**
     * unbinder comes from createSuccessView and is the one released in onDestroyView; unbinder1
     * comes from onCreateView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_workbench);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadLazyData() {
        loadDate();
    }

    @Override
    public void initData() {
        super.initData();
        loadDate();
    }

    /**
     * Pull-to-refresh and load-more both just repeat the workbench request; the indicators close
     * immediately rather than when the response arrives.
     */
    private void setRefresh() {
        //刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDates();
                refresh.finishRefresh();
            }
        });

        //加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadDates();
                refresh.finishLoadMore();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // isReload belongs to the base fragment; when it is set, returning to this screen requests
        // fresh counts.
        if (isReload) {
            loadDates();
        }
    }


    @Override
    protected HomeWorkbenchPresenter createPresenter() {
        return new HomeWorkbenchPresenter(this);
    }

    /**
     * In HR mode the tiles are resume, interview, quotation, onboarding, arrival and expense at
     * positions 0 to 5; otherwise there are five tiles, with arrival at 3 and expense at 4.
     * OnClickListener's mode checks follow this shift.
     */
    private void loadDate() {
        companyName = SharePrefManager.getString("companyName");
        categoryList.clear();
        categoryList.add(new WorkBenchBean(false, "简历管理", R.drawable.icon_resume_manage_default));
        categoryList.add(new WorkBenchBean(false, "面试管理", R.drawable.icon_interview_manage_default));
        categoryList.add(new WorkBenchBean(false, "报价", R.drawable.icon_cost_settlement_default));
        if (SharePrefManager.isHrModel()) {
            categoryList.add(new WorkBenchBean(false, "入职", R.drawable.icon_enter_manage_default));
        }
        categoryList.add(new WorkBenchBean(false, "人员到岗单", R.drawable.icon_personal_duty_default));
        categoryList.add(new WorkBenchBean(false, "费用结算单", R.drawable.icon_cost_default));
        tvUrgentTask.setSelected(true);
        adapter = new WorkbenchCategoryAdapter(getActivity(), categoryList);
        gvCategory.setAdapter(adapter);
        adapter.setCallbackDate(this);
        // throttleFirst passes the first click and drops further clicks for two seconds, so a
        // double tap opens one screen. This row and the next both open
        // ProjectInterviewManageActivity and differ only in the type extra, 0 here and 1 below.
        RxView.clicks(llWaitInterviewed).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                UIUtil.openActivity(getActivity(), ProjectInterviewManageActivity.class, bundle);
            }
        });
        RxView.clicks(llWaitInterviewedResult).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                UIUtil.openActivity(getActivity(), ProjectInterviewManageActivity.class, bundle);

            }
        });
        RxView.clicks(llWaitConfirmQuotation).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                UIUtil.openActivity(getActivity(), CostManageActivity.class, bundle);
            }
        });
        RxView.clicks(llWaitConfirmArrival).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                UIUtil.openActivity(getActivity(), PersonnelArrivalManageActivity.class, bundle);
            }
        });

        RxView.clicks(llConfirmCost).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                UIUtil.openActivity(getActivity(), ExpenseManageActivity.class, bundle);
            }
        });
        // The request is asynchronous; its result arrives through getWorkbenchInfoSuccess or
        // getWorkbenchInfoFailure.
        loadDates();
        setRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Positions follow the tile list built in loadDate. For example, position 3 is the onboarding
     * tile in HR mode but the arrival tile otherwise, so each branch checks the stored mode.
     */
    @Override
    public void OnClickListener(int position) {
        switch (position) {
            case 0:
                UIUtil.openActivity(getActivity(), ResumeManageActivity.class);
                break;
            case 1:
                UIUtil.openActivity(getActivity(), ProjectInterviewManageActivity.class);
                break;
            case 2:
                UIUtil.openActivity(getActivity(), CostManageActivity.class);
                break;
            case 3:
                if (SharePrefManager.isProjectModel()) {
                    UIUtil.openActivity(getActivity(), PersonnelArrivalManageActivity.class);
                } else if (SharePrefManager.isHrModel()) {
                    UIUtil.openActivity(getActivity(), EntryManageActivity.class);
                }
                break;
            case 4:
                if (SharePrefManager.isProjectModel()) {
                    UIUtil.openActivity(getActivity(), ExpenseManageActivity.class);
                } else if (SharePrefManager.isHrModel()) {
                    UIUtil.openActivity(getActivity(), PersonnelArrivalManageActivity.class);
                }
                break;
            case 5:
                if (SharePrefManager.isHrModel()) {
                    UIUtil.openActivity(getActivity(), ExpenseManageActivity.class);
                }
                break;

            case 6:
                // From HR mode this stores staff mode first and then posts a switch event marked
                // as not a sign-out.
                if (SharePrefManager.isHrModel()) {
                    SharePrefManager.setLoginModel(ConstantValue.STAFF_MODEL);
                    SwitchHomeEvent switchHomeEvent = new SwitchHomeEvent();
                    switchHomeEvent.setSignOut(false);
                    switchHomeEvent.setPerfect(true);
                    EventBus.getDefault().post(switchHomeEvent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getWorkbenchInfoSuccess(WorkbenchResult workbenchResult) {
        // The page is switched to success before the views are filled; a null data block leaves
        // the previous counts on screen.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (workbenchResult.getData() != null) {
            // Cleared so counts from an earlier response cannot keep the reminder panel visible.
            remind.clear();
            llRemind.setVisibility(View.VISIBLE);
            WorkbenchResult.DataBean data = workbenchResult.getData();
            if (data.getSysdesc() != null) {
                tvUrgentTask.setText(data.getSysdesc());
            }
            // Each label is built as HTML so Html.fromHtml renders the count in a larger coloured
            // font between the label and the unit. A count of 3 shows the label, a large 3, then
            // the unit.
            String waitInterview = "待面试 " + "<font color=\"#8552a1\"><big>" + data.getInterviewedNum() + "</big></font>" + " 人";
            tvWaitInterview.setText(Html.fromHtml(waitInterview));
            remind.add(data.getInterviewedNum());
            String confirmInterviewResult = "待确认结果 " + "<font color=\"#8552a1\"><big>" + data.getConfirmedInterviewNum() + "</big></font>" + " 人";
            tvConfirmInterview.setText(Html.fromHtml(confirmInterviewResult));
            remind.add(data.getConfirmedInterviewNum());
            String confirmCost = "待确认报价 " + "<font color=\"#8552a1\"><big>" + data.getConfirmedOfferNum() + "</big></font>" + " 人";
            tvConfirmCost.setText(Html.fromHtml(confirmCost));
            remind.add(data.getConfirmedOfferNum());
            String confirmArrival = "待确认人员到岗单 " + "<font color=\"#8552a1\"><big>" + data.getConfirmedArrivalNum() + "</big></font>" + " 人";
            tvConfirmArrival.setText(Html.fromHtml(confirmArrival));
            remind.add(data.getConfirmedArrivalNum());
            String confirmExpense = "待结算单待审核 " + "<font color=\"#8552a1\"><big>" + data.getStatementAccountNum() + "</big></font>" + " 人";
            tvExpense.setText(Html.fromHtml(confirmExpense));
            remind.add(data.getStatementAccountNum());
            // One positive count is enough: with counts 0, 0, 2, 0, 0 the loop stops at index 2
            // and the reminder list replaces the empty view.
            boolean isCheck = false;
            for (int i = 0; i < remind.size(); i++) {
                if (remind.get(i) > 0) {
                    isCheck = true;
                    break;
                }
            }
            if (isCheck) {
                rlEmpty.setVisibility(View.GONE);
                llRemind.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
                llRemind.setVisibility(View.GONE);
            }
            // Each row is hidden when its own count is zero or below, so only pending items stay
            // visible and clickable.
            if (data.getInterviewedNum() <= 0) {
                llWaitInterviewed.setVisibility(View.GONE);
            } else {
                llWaitInterviewed.setVisibility(View.VISIBLE);
            }
            if (data.getConfirmedInterviewNum() <= 0) {
                llWaitInterviewedResult.setVisibility(View.GONE);
            } else {
                llWaitInterviewedResult.setVisibility(View.VISIBLE);
            }
            if (data.getConfirmedOfferNum() <= 0) {
                llWaitConfirmQuotation.setVisibility(View.GONE);
            } else {
                llWaitConfirmQuotation.setVisibility(View.VISIBLE);
            }
            if (data.getConfirmedArrivalNum() <= 0) {
                llWaitConfirmArrival.setVisibility(View.GONE);
            } else {
                llWaitConfirmArrival.setVisibility(View.VISIBLE);
            }
            if (data.getStatementAccountNum() <= 0) {
                llConfirmCost.setVisibility(View.GONE);
            } else {
                llConfirmCost.setVisibility(View.VISIBLE);
            }

            // Reset on every success because the failure path may have put a server message into
            // this view.
            emptyViewMessage.setText("暂无待办事项！");
            // The company name comes from the response here, not from preferences, and the view is
            // hidden when it is absent.
            if (data.getCompanyName() != null) {
                tvCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setText(data.getCompanyName().toString());
            } else {
                tvCompanyName.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void getWorkbenchInfoFailure(String msg, int code) {
        // Code 601 is handled as a normal page, not an error. Its message goes into the empty view
        // and the company name falls back to the value read from preferences in loadDate. Any
        // other code shows the error page and installs a retry handler.
        if (code == 601) {
            refreshPage(LoadingPager.PageState.STATE_SUCCESS, msg);
            // TextUtils.isEmpty treats both null and an empty string as missing, hiding the view
            // in either case.
            if (!TextUtils.isEmpty(companyName)) {
                tvCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setText(companyName);
            } else {
                tvCompanyName.setVisibility(View.GONE);
            }
            emptyViewMessage.setText(msg);
            rlEmpty.setVisibility(View.VISIBLE);
            llRemind.setVisibility(View.GONE);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
            refreshData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment builds the view; fields are bound again on the view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 加载失败时提供重新加载的点击事件
     */
    private void refreshData() {
        // mPage is the base fragment's loading page. Retry switches it to the loading state and
        // repeats the request, whose outcome comes back through the same callbacks.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {

            @Override
            public void reLoadData() {
                //重新加载数据
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                //加载请求数据
                loadDates();
            }
        });
    }

    private void loadDates() {
        // Created lazily and reused; every field is set again on each call, so a changed token or
        // login model is picked up.
        if (workbenchParameter == null) {
            workbenchParameter = new WorkbenchParameter();
        }
        workbenchParameter.setToken(SharePrefManager.getToken());
        workbenchParameter.setUserId(SharePrefManager.getUserId());
        // The login model is turned into a string by concatenating it with an empty string.
        workbenchParameter.setUserType(SharePrefManager.getLoginModel() + "");
        mvpPresenter.queryWorkbenchInfo(workbenchParameter);
    }
}
