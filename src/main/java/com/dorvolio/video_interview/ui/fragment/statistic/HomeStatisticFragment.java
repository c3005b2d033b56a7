/*
 * Shows staff, resume and interview counts for a chosen company and month. On initData it builds a
 * company-list request and a statistics request once from the stored login values, asks the
 * presenter for the company list, and wires the refresh layout. When the list arrives, the company
 * names are copied into a parallel display list. If no company has been picked yet, the first
 * company is selected and its statistics are requested. Later picks from the company or month
 * picker update the shared statistics request and query again. Presenter callbacks set the loading
 * page state and fill the count labels, and on failure they point the page's reload action at the
 * request that failed.
 */
package com.dorvolio.video_interview.ui.fragment.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.mvp.HomeStatic.HoeStaticParameter;
import com.dorvolio.video_interview.mvp.HomeStatic.HomeStaticPresenter;
import com.dorvolio.video_interview.mvp.HomeStatic.HomeStaticResult;
import com.dorvolio.video_interview.mvp.HomeStatic.HomeStaticView;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyParameter;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.weight.LoadingPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeStatisticFragment extends MvpFragment2<HomeStaticPresenter> implements HomeStaticView {


    TextView tvSelectCompany;
    TextView tvSelectMonth;
    RelativeLayout rlSelectCompany;
    LinearLayout llContainer;


    TextView tvStaff;
    TextView tvLeaveStaff;
    TextView tvReceiptResume;
    TextView tvInterview;
    TextView tvResumePAss;
    TextView tvInterviewPass;
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    private HoeStaticParameter parameter;

    /**
     * Picker labels for the month choice; loadDate clears and refills it with two entries, so
     * repeated calls do not duplicate them.
     */
    private ArrayList<String> monthList = new ArrayList<>();

    /**
     * Month code sent with the statistics request; it starts at "1", which matches the first entry
     * of monthList.
     */
    private String monthCode = "1";




    //simple company list
    private List<ScreenCompanyResult.DataBean> companyList;

    // show company list as string
    private List<String> companyListShow;

    /**
     * Request for the company list, built once in loadDate and reused by refresh, load-more and
     * the reload action until onDestroy drops it.
     */
    private ScreenCompanyParameter companyParameter;

    /**
     * Id of the company whose statistics are shown; while it is empty, the next company-list
     * success picks the first company automatically.
     */
    private String companyId;


    @Override
    public View createSuccessView() {
        View contentView = UIUtil.inflate(R.layout.fragment_statistic);
        // The Unbinder is kept so onDestroyView can release these bindings; refresh and the text
        // views are used right after, so binding must happen here.
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;

    }

    @Override
    public void initData() {
        super.initData();
        loadDate();
    }

    /**
     * Each request is built only while it is still null, so a repeated call resets the month
     * labels and clears the company list but sends no second company query. Statistics are not
     * requested here; they follow from queryListSuccess once a company id is known.
     */
    private void loadDate() {

        if (companyList != null) {
            companyList.clear();
        }
        monthList.clear();
        monthList.add("本月");
        monthList.add("上月");

        if (companyParameter == null) {
            companyParameter = new ScreenCompanyParameter();
            companyParameter.setToken(SharePrefManager.getToken());
            companyParameter.setUserId(SharePrefManager.getUserId());
            companyParameter.setUserType(SharePrefManager.getLoginModel() + "");
            mvpPresenter.queryCompanyName(companyParameter);
        }

        if (parameter == null) {
            parameter = new HoeStaticParameter();
            parameter.setUserId(SharePrefManager.getUserId());
            parameter.setToken(SharePrefManager.getToken());
            parameter.setMonthCode(monthCode);
            parameter.setUserType(SharePrefManager.getLoginModel()+"");
        }
        setRefresh();

    }

    /**
     * Pull-to-refresh and load-more both just re-request the company list, and each ends its
     * animation at once rather than waiting for the response.
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (companyParameter != null) {
                    mvpPresenter.queryCompanyName(companyParameter);
                }
                refresh.finishRefresh();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (companyParameter != null) {
                    mvpPresenter.queryCompanyName(companyParameter);
                }
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Click handler that the binding class attaches to the month text and the company row. The
     * company picker opens only after a non-empty list has arrived; otherwise a toast is shown.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_selectCompany:
                if (companyList != null && companyList.size() > 0) {
                    selectCompany();
                }else{
                    ToastUtil.showToast("数据错误");
                }
                break;
            case R.id.tv_selectMonth:
                selectMonth();
                break;
        }
    }

    /**
     * Rows come from companyListShow, but the chosen index is read back from companyList, so both
     * lists must keep the same length and order, as transitShowList ensures. Picking row 2 shows
     * that company's name, stores its id and re-queries with the current month code.
     */
    private void selectCompany() {

        OptionsPickerView sexPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSelectCompany.setText(companyList.get(options1).getCompanyName());
                companyId = companyList.get(options1).getCompanyId() + "";
                parameter.setCompanyId(companyId);
                mvpPresenter.queryStaticInfo(parameter);
            }
        }).setTitleText("选择公司").setContentTextSize(18).setTitleSize(18).setLineSpacingMultiplier(2f).setOutSideCancelable(false).setDecorView((ViewGroup) (getActivity().getWindow().getDecorView())).build();

        sexPickerView.setPicker(companyListShow);
        sexPickerView.show();
    }

    /**
     * The picked index becomes a one-based month code: row 0 gives "1" and row 1 gives "2". The
     * company id already held in parameter is reused for the query.
     */
    private void selectMonth() {
        OptionsPickerView sexPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSelectMonth.setText(monthList.get(options1));
                monthCode = (options1 + 1) + "";
                parameter.setMonthCode(monthCode);
                mvpPresenter.queryStaticInfo(parameter);
            }
        }).setTitleText("选择月份").setContentTextSize(18).setTitleSize(18).setLineSpacingMultiplier(2f).setOutSideCancelable(false).build();

        sexPickerView.setPicker(monthList);
        sexPickerView.show();
    }

    @Override
    protected void loadLazyData() {

    }

    @Override
    protected HomeStaticPresenter createPresenter() {
        return new HomeStaticPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void queryStaticInfoSuccess(HomeStaticResult result) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (result.getData() != null) {
            HomeStaticResult.DataBean dataBean = result.getData();
            tvStaff.setText("入职人员\n共" + dataBean.getEntryPersonnelNum() + "人");
            tvLeaveStaff.setText("离职人员\n" + "共" + dataBean.getStaffLeavingNum() + "人");
            if (SharePrefManager.isHrModel()){
                tvReceiptResume.setText("接收简历　" + dataBean.getReceiveResumeNum() + "份");
            }else if (SharePrefManager.isProjectModel()){
                tvReceiptResume.setText("推送简历　" + dataBean.getReceiveResumeNum() + "份");
            }
            if (SharePrefManager.isProjectModel()){
                tvInterview.setText("面试了　" + dataBean.getInterviewNum() + "人");
            }else if (SharePrefManager.isHrModel()){
                tvInterview.setText("参加面试了　" + dataBean.getInterviewNum() + "人");
            }
            tvResumePAss.setText("简历通过　" + dataBean.getResumePassedNum() + "份");
            tvInterviewPass.setText("面试通过　" + dataBean.getPassTheInterviewNum() + "人");

        }

    }

    @Override
    public void queryStaticInfoFailure(String error) {
        refreshPage(LoadingPager.PageState.STATE_ERROR);
        refreshData();
    }

    @Override
    public void queryListSuccess(ScreenCompanyResult result) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (result.getData() != null) {
            // get data
            companyList = result.getData();
            // show as string
            transitShowList();

            // Auto-selection happens only while companyId is empty; once a company is chosen, a
            // refreshed list leaves that choice and its statistics as they are.
            if (companyList.size() > 0 && TextUtils.isEmpty(companyId)) {
                companyId = companyList.get(0).getCompanyId() + "";
                tvSelectCompany.setText(companyList.get(0).getCompanyName());
                parameter.setCompanyId(companyId);
                mvpPresenter.queryStaticInfo(parameter);
            }

        }
    }

    @Override
    public void queryListFailure(String error) {
        refreshPage(LoadingPager.PageState.STATE_ERROR);
        refreshCompanyData();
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
    public void onDestroy() {
        super.onDestroy();
        // With both requests dropped, a later loadDate builds fresh ones from the current token
        // and user id.
        parameter = null;
        companyParameter = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The content view is bound to this fragment's fields here as well; the Unbinder returned
        // by this call is not kept.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    private void refreshCompanyData() {
        // The reload first switches the page to its loading state, then re-queries the company
        // list with the same request object.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                mvpPresenter.queryCompanyName(companyParameter);
            }
        });
    }

    private void refreshData() {
        // The reload first switches the page to its loading state, then re-sends the statistics
        // request with its current company id and month code.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                mvpPresenter.queryStaticInfo(parameter);
            }
        });
    }

    /**
     * The name list is refilled in place, in companyList order, so the same instance stays valid
     * for the company picker. A null or empty companyList leaves it empty.
     */
    private List<String> transitShowList() {
        if (companyListShow == null) {
            companyListShow = new ArrayList<>();
        }
        companyListShow.clear();

        if (companyList != null && companyList.size() > 0) {
            for (ScreenCompanyResult.DataBean dataBean : companyList) {
                companyListShow.add(dataBean.getCompanyName());
            }
        }

        return companyListShow;
    }

}
