/*
 * Shows a staff-mode workbench: a grid of four fixed tiles whose taps open the salary, attendance
 * and archives screens, or switch the app into HR mode. createSuccessView inflates the layout and
 * binds its views. loadDate then fills the tile list, attaches a new adapter, registers this
 * fragment as the adapter's tap callback, installs refresh handlers and marks the page successful
 * without any request. The presenter callbacks only reset the page state or do nothing.
 */
package com.dorvolio.video_interview.ui.fragment.workbench;

import android.view.View;
import android.widget.GridView;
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
import com.dorvolio.video_interview.ui.activity.staff.MyArchivesDetailsActivity;
import com.dorvolio.video_interview.ui.activity.staff.SalaryDetailsActivity;
import com.dorvolio.video_interview.ui.activity.staff.WorkAttendanceActivity;
import com.dorvolio.video_interview.ui.adapter.WorkbenchCategoryAdapter;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.weight.LoadingPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeStaffWorkbenchFragment extends MvpFragment2<HomeWorkbenchPresenter> implements HomeWorkbenchView, WorkbenchCategoryAdapter.CallbackDate {


    /**
     * These four views are assigned from the layout by the binding class and cleared again on
     * unbind.
     */
    TextView tvCompanyName;
    GridView gvCategory;
    SmartRefreshLayout refresh;
    RelativeLayout llContainer;
    private Unbinder unbinder;
    private WorkbenchCategoryAdapter adapter;
    /**
     * Tile order here fixes the positions that OnClickListener switches on.
     */
    private List<WorkBenchBean> categoryList = new ArrayList<>();
    private String companyName;
    private ArrayList<Integer> remind = new ArrayList<>();
    private WorkbenchParameter workbenchParameter;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_staff_workbench);
        // Binding has to run before loadDate, which uses gvCategory and refresh.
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
     * Both handlers close their indicator at once without reloading anything, so a pull only shows
     * and dismisses the animation.
     */
    private void setRefresh() {
        //刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh.finishRefresh();
            }
        });

        //加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refresh.finishLoadMore();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected HomeWorkbenchPresenter createPresenter() {
        return new HomeWorkbenchPresenter(this);
    }

    /**
     * The list is cleared first so a repeated call does not append a second set of four tiles;
     * each call also builds a fresh adapter.
     */
    private void loadDate() {
        companyName = SharePrefManager.getString("companyName");
        categoryList.clear();
        categoryList.add(new WorkBenchBean(false, "工资条", R.drawable.icon_salary_entrance));
        categoryList.add(new WorkBenchBean(false, "我的考勤", R.drawable.icon_attendance_entrance));
        categoryList.add(new WorkBenchBean(false, "我的档案", R.drawable.icon_file_entrances));
        categoryList.add(new WorkBenchBean(false, "人才云平台", R.drawable.icon_hr_cloud));
        adapter = new WorkbenchCategoryAdapter(getActivity(), categoryList);
        gvCategory.setAdapter(adapter);
        adapter.setCallbackDate(this);
        setRefresh();
        // The page is marked successful directly because the grid needs no server data.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields; calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void OnClickListener(int position) {

        switch (position) {
            case 0:
                UIUtil.openActivity(getActivity(), SalaryDetailsActivity.class);
                break;
            case 1:
                UIUtil.openActivity(getActivity(), WorkAttendanceActivity.class);
                break;
            case 2:
                UIUtil.openActivity(getActivity(), MyArchivesDetailsActivity.class);
                break;
            case 3:
                // The mode switch runs only from staff mode: HR mode is stored before the event is
                // posted, so any subscriber that reads the stored model already sees HR. The event
                // is marked as not a sign-out.
                if (SharePrefManager.isStaffModel()) {
                    SharePrefManager.setLoginModel(ConstantValue.HR_MODEL);
                    SwitchHomeEvent switchHomeEvent = new SwitchHomeEvent();
                    switchHomeEvent.setSignOut(false);
                    switchHomeEvent.setPerfect(true);
                    EventBus.getDefault().post(switchHomeEvent);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getWorkbenchInfoSuccess(WorkbenchResult workbenchResult) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        workbenchResult.getData();
    }

    @Override
    public void getWorkbenchInfoFailure(String msg, int code) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
