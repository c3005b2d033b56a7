/*
 * Shows a paged list of cost records awaiting review and lets the user edit, agree to or cancel
 * the quotation on a row. loadData sets up the adapter and the refresh listeners, then load fills
 * interviewParameter with the current page and asks the presenter, whose results come back through
 * getInterViewListWaitSuccess or getInterViewListWaitFailure. Row actions arrive through the
 * adapter callbacks. The edit popup, the time picker, confirmCost and the agree path all share
 * currBean, curr_date and cost. Every quotation update reuses the same parameter instance, and
 * updateDetailsSuccess picks the follow-up by the key passed to updateQuotation. A cancellation
 * opens another activity and is finished in onActivityResult.
 */
package com.dorvolio.video_interview.ui.fragment.costManage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

/**
 * 待审核
 */
public class CostWaitConfirmFragment extends MvpFragment2<CostManagePresenter> implements CostManageView, CostManageAdapter.CallbackDate {


    /**
     * Views bound by ButterKnife from fragment_cost_manage. rlEmpty is given to the recycler as
     * its empty view, and llContainer anchors the edit popup.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Set in createSuccessView and released in onDestroyView.
     */
    Unbinder unbinder;

    private CostManageAdapter adapter;
    /**
     * Rows shown by the adapter. A first-page result replaces the whole list, and later pages are
     * appended to it.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private String userId;
    /**
     * Request body for the list, reused for every page and refresh.
     */
    private ResumeManageParameter interviewParameter = new ResumeManageParameter();
    private int loginModel;
    public String companyId = null;
    /**
     * One-based page index. Pull-to-refresh and the reload paths reset it to 1, and load-more
     * increments it before requesting.
     */
    private int PAGE_NU = 1;
    /**
     * Body for updateQuotation, shared by the agree path, the popup confirm and confirmCost. Set
     * to null in onDestroyView.
     */
    private UpdateQuotationParameter parameter = new UpdateQuotationParameter();
    /**
     * Cancel body. Token and user id are set in loadData, examine id and operating state in
     * OnclickCancelCostListener, and remarks in onActivityResult.
     */
    private InventInterviewParameter1 inventInterviewParameter1=new InventInterviewParameter1();
    /**
     * Row last edited or agreed. The popup and confirmCost read it.
     */
    private InterviewResultBean.DataBean.RowsBean currBean;
    /**
     * Arrival time in epoch milliseconds. Set by the picker, or taken from an edited row's work
     * time; editing a row without a work time clears it to null.
     */
    private Long curr_date;
    private TextView tvArriveTime;
    /**
     * Amount string sent as serverAmount. It comes from the row's server amount on agree, or from
     * the popup input on confirm.
     */
    private String cost;
    /**
     * Created once and kept; showEditCost gives it new content on each call.
     */
    private PopupWindow editCostPop;


    @Override
    public View createSuccessView() {
        View rootView = UIUtil.inflate(R.layout.fragment_cost_manage);
        unbinder= ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    protected void loadLazyData() {
        // The whole setup runs in loadData, which onResume and updateDetailsSuccess also call
        // again.
        loadData();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Reads the user id and login model, then builds a new adapter over the current list. Each
     * call replaces the adapter, registers the refresh listeners again and requests the page in
     * PAGE_NU.
     */
    private void loadData() {
        userId = SharePrefManager.getUserId();
        loginModel= SharePrefManager.getLoginModel();
        adapter = new CostManageAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        // Sends row clicks to the On… callback methods of this fragment.
        adapter.setCallbackDate(this);
        setRefresh();
        load(companyId);
        // inventInterviewParameter1 is null after onDestroyView, and this check skips filling it
        // in that case.
        if(inventInterviewParameter1!=null){
            inventInterviewParameter1.setToken(SharePrefManager.getToken());
            inventInterviewParameter1.setUserId(SharePrefManager.getUserId());
        }

    }

    /**
     * Stores companyId so that refresh, load-more and retry reuse it. Sends nothing while userId
     * is empty, for example before loadData has read it. Example: after two load-more pulls,
     * PAGE_NU is 3, so page 3 is requested with 10 rows per page.
     */
    public void load(String companyId) {
        this.companyId=companyId;
        if (!TextUtils.isEmpty(userId)) {
            interviewParameter.setAuditType(ConstantValue.COST_MANAGE_WAIT);
            interviewParameter.setToken(SharePrefManager.getToken());
            interviewParameter.setUserId(userId);
            interviewParameter.setCompanyId(companyId);
            // The login model is sent as a decimal string.
            interviewParameter.setUserType(""+loginModel);
            interviewParameter.setPageSize(10);
            interviewParameter.setPageIndex(PAGE_NU);
            mvpPresenter.doCostManageList(interviewParameter);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NU = 1;
                load(companyId);
                // Finishes the refresh animation as soon as the request is issued, not when the
                // response arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number rises even if the request later fails, so the next pull asks for
                // the page after it.
                PAGE_NU++;
                load(companyId);
                refresh.finishLoadMore();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        parameter=null;
        inventInterviewParameter1=null;
        // unbind clears the bound view fields through the generated binding.
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String tag, InterviewResultBean.DataBean.RowsBean rowsBean) {
        Bundle bundle=new Bundle();
        // Only the examine id is passed to the detail screen, under the key "examineId".
        bundle.putString("examineId",rowsBean.getExamineId());
        UIUtil.openActivity(getActivity(),QuotationDetailsActivity.class,bundle);
    }

    @Override
    public void OnclickEditCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        // Remembers the row and seeds curr_date from its work time. A row that has a time can then
        // be confirmed without picking one. A null time forces a pick, because confirm requires
        // curr_date.
        currBean=bean;
        if(currBean.getWorkTime()!=null){
            curr_date=currBean.getWorkTime();
        }else{
            curr_date=null;
        }
        showEditCost();
    }

    @Override
    public void OnclickAgreeCostListener(InterviewResultBean.DataBean.RowsBean bean) {
       currBean=bean;
       // Amount comes from the row as a double string; for example, BigDecimal 1500.50 becomes
       // "1500.5". curr_date is not read from this row; it keeps whatever the last edit or picker
       // choice left, and arrival time is only set when it is non-null.
       cost=""+currBean.getServerAmount().doubleValue();
       if(curr_date!=null){
           parameter.setArrivalTime(curr_date);
       }
        parameter.setExamineId(currBean.getExamineId());
        parameter.setToken(SharePrefManager.getToken());
        parameter.setUserId(SharePrefManager.getUserId());
        parameter.setUserType(""+ SharePrefManager.getLoginModel());
        parameter.setServerAmount(cost);
        // Both model checks send offer state "4". If neither model matches, the offer state keeps
        // its earlier value on the shared body.
        if(SharePrefManager.isProjectModel()){
            parameter.setOfferState("4");
        }
        if(SharePrefManager.isHrModel()){
            parameter.setOfferState("4");
        }
        // Key 1 makes updateDetailsSuccess reset to page 1 and run loadData.
        mvpPresenter.updateQuotation(parameter,1);
    }

    @Override
    public void OnclickCancelCostListener(InterviewResultBean.DataBean.RowsBean bean) {
        if(inventInterviewParameter1!=null){
            // Stores the row's examine id with operating state "3". The remarks arrive later from
            // RefuseResumeActivity, which is started with type "9" and request code 66.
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
    public void getInterViewListWaitSuccess(InterviewResultBean interviewResultBean) {
        // The page is marked successful before the result is checked.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (interviewResultBean != null) {
            //下拉刷新数据处理
            if (PAGE_NU == 1) {
                // After the clear, the list field points at the result's own rows list, so later
                // pages append into that list. If the rows are null, the list stays empty and the
                // empty view shows.
                list.clear();
                if (interviewResultBean.getData().getRows() != null) {
                    list = interviewResultBean.getData().getRows();
                }
            } else if (interviewResultBean.getData().getRows() != null) {
                list.addAll(interviewResultBean.getData().getRows());
            }
            adapter.refreshDate(list);
        }
    }

    @Override
    public void getInterViewListWaitFailure(int i, String s) {
        // Code 601 shows the no-permission state with the message. Any other code shows the error
        // state and installs a retry listener.
        if (i == 601) {
            refreshPage(LoadingPager.PageState.STATE_NO_PERMISSION, s);
        } else {
            refreshPage(LoadingPager.PageState.STATE_ERROR,s);
            refreshData();
        }
    }

    @Override
    public void updateDetailsSuccess(CommentResult commentResult, int key) {
        // Key 0 comes only from the project-model popup confirm. confirmCost then sends the same
        // body again, with key 1 for project or key 2 for HR. Key 1 reloads from page 1. Other
        // keys match no branch here.
        if(key==0){
            confirmCost();
        }else if(key==1){
          PAGE_NU = 1;
          // Calls loadData rather than load, so the adapter and listeners are rebuilt too.
          loadData();
       }
    }

    @Override
    public void updateDetailsFailure(String message) {

    }

    @Override
    public void updateCostStatueSuccess(CommentResult commentResult) {
        // Resets PAGE_NU to 1 and reloads from the first page.
        PAGE_NU = 1;
        load(companyId);
    }

    @Override
    public void updateCostStatueFailure(String message) {

    }

    private void refreshData() {
        // The retry shows the loading state and requests the page in PAGE_NU again, with the same
        // company id.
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


    /**
     * Inflates fresh content on each call but reuses the PopupWindow. The fields are prefilled
     * from currBean. The amount is rounded half-up to two places and then shown as a double; for
     * example, 99.995 becomes 100.00 and is shown as "100.0".
     */
    private void showEditCost() {
        View inflate = View.inflate(getActivity(), R.layout.pop_confirm_cost_dialog, null);
        if (editCostPop == null) {
            editCostPop = new PopupWindow(getActivity());
        }
        TextView tvClose =(TextView) inflate.findViewById(R.id.tv_close);
         // Kept in a field so the picker callback can write the chosen time into it.
         tvArriveTime = (TextView)inflate.findViewById(R.id.tv_arriveTime);
        EditText etInputCost =(EditText) inflate.findViewById(R.id.et_inputCost);
        Button btnConfirm =(Button) inflate.findViewById(R.id.btn_confirm);
        if(currBean.getWorkTime()!=null){
            tvArriveTime.setText(DateUtil.getCurrentDateTimes(currBean.getWorkTime()));
        }
        if(currBean.getServerAmount()!=null){
            etInputCost.setText(currBean.getServerAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"");
        }
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCostPop.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs non-empty amount text and a non-null curr_date. Only emptiness is
                // checked, and the text is sent as typed.
                if(!TextUtils.isEmpty(etInputCost.getText().toString())&&curr_date!=null){
                    cost=etInputCost.getText().toString();
                    parameter.setArrivalTime(curr_date);
                    parameter.setExamineId(currBean.getExamineId());
                    parameter.setToken(SharePrefManager.getToken());
                    parameter.setUserId(SharePrefManager.getUserId());
                    parameter.setUserType(""+ SharePrefManager.getLoginModel());
                    parameter.setServerAmount(cost);
                    // Project model uses key 0, which leads to a second request through
                    // confirmCost. HR model uses key 1, which reloads directly. With neither
                    // model, nothing is sent but the popup still closes.
                    if(SharePrefManager.isProjectModel()){
                        parameter.setOfferState("3");
                        mvpPresenter.updateQuotation(parameter,0);
                    }else if(SharePrefManager.isHrModel()){
                        parameter.setOfferState("2");
                        mvpPresenter.updateQuotation(parameter,1);
                    }
                    editCostPop.dismiss();
                }else{
                    ToastUtil.showToast("请填写到岗时间/报价");
                }
            }
        });
        editCostPop.setContentView(inflate);
        editCostPop.setWidth(UIUtil.getScreenWidth());
        editCostPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        editCostPop.setBackgroundDrawable(new BitmapDrawable());
        // 设置SelectPicPopupWindow弹出窗体可点击
        editCostPop.setFocusable(true);
        // Dims the activity to half while the popup is open; the dismiss listener restores full
        // brightness.
        BackgroudUtil.setBackground(getActivity(), 0.5f);
        // 设置点击窗口外边窗口消失
        editCostPop.setOutsideTouchable(true);
        tvArriveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard from the amount field before the picker dialog opens.
                MyStatusBarUtil.hideSoftKeybord(getActivity());
                setArriveTime();
            }
        });
        editCostPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(getActivity(), 1f);
            }
        });
        // Shown at the bottom, centred on llContainer, at full screen width.
        editCostPop.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }



    /**
     * 设置到岗时间
     */
    protected void setArriveTime() {

        // The picker range runs from one year before now to one year after, and the initial
        // selection is now. Only the year field is shifted, so the month, day and time of the
        // limits match the current moment.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) - 1);
        Calendar endCalendar1 = Calendar.getInstance();
        endCalendar1.set(Calendar.YEAR, endCalendar1.get(Calendar.YEAR) + 1);
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvArriveTime.setText(DateUtil.dateToMyString(date));
                // The chosen time is stored as epoch milliseconds, and the popup confirm later
                // sends it as the arrival time.
                curr_date = date.getTime();
            }
        })
                .setTitleText("选择到岗时间")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .setRangDate(endCalendar, endCalendar1)
                .isDialog(true)
                .build();

        pvTime.setDate(startCalendar);
        pvTime.show();
    }

    Unbinder unbinder1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields again to the view returned by the base class.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isReload is defined in the base fragment. When it is set, returning to this screen
        // rebuilds the adapter and requests data again from the first page.
        if(isReload){
            PAGE_NU = 1;
            loadData();
        }
    }

    public void confirmCost(){
        // Rebuilds the body from the values the popup left in currBean, curr_date and cost. It
        // then sends the update with key 1, which reloads, for project model, or key 2, which
        // matches no branch in updateDetailsSuccess, for HR model.
        parameter.setArrivalTime(curr_date);
        parameter.setExamineId(currBean.getExamineId());
        parameter.setToken(SharePrefManager.getToken());
        parameter.setUserId(SharePrefManager.getUserId());
        parameter.setUserType(""+ SharePrefManager.getLoginModel());
        parameter.setServerAmount(cost);
        if(SharePrefManager.isProjectModel()){
            parameter.setOfferState("3");
            mvpPresenter.updateQuotation(parameter,1);
        }else if(SharePrefManager.isHrModel()){
            parameter.setOfferState("2");
            mvpPresenter.updateQuotation(parameter,2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code 67 is checked; the request code is not compared. An empty reason
        // sends no cancel request.
        if(resultCode==67){
            String explaination=data.getStringExtra("content");
            if(!TextUtils.isEmpty(explaination)){
                inventInterviewParameter1.setRemarks(explaination);
                mvpPresenter.cancelCostState(inventInterviewParameter1);
            }
        }
    }
}
