/*
 * Shows the job seeker's interviews in two swipeable tabs, waiting and finished. onCreate fills a
 * fragment list and a title list in the same order, and CommonPageTabAdapter pairs them by index.
 * The TabLayout then takes its tabs from that adapter. The search bar is hidden for this role.
 */
package com.dorvolio.video_interview.ui.activity.interview;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.fragment.interview.InterviewCompleteFragment;
import com.dorvolio.video_interview.ui.fragment.interview.InterviewWaitingFragment;
import com.dorvolio.video_interview.weight.MyPagerTransition;

import java.util.ArrayList;

/**
 * 求职者的面试管理：待面试 / 已完成
 */
public class InterviewManageActivity extends BaseActivity {

    /**
     * Both lists must keep the same length and order: title i labels fragment i.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_interview_manage);
        setNavigationBar(this, findViewById(R.id.rl_container));
        ImageView headerLeft = findViewById(R.id.header_left);
        headerLeft.setVisibility(View.VISIBLE);
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.header_center)).setText(R.string.home_interview);
        // 搜索页只查项目方/人事的面试记录
        findViewById(R.id.rl_search).setVisibility(View.GONE);

        fragmentList.add(new InterviewWaitingFragment());
        fragmentList.add(new InterviewCompleteFragment());
        titleList.add(getResources().getString(R.string.waiting_interview));
        titleList.add(getResources().getString(R.string.finished));
        ViewPager vp = findViewById(R.id.vp);
        TabLayout tabs = findViewById(R.id.tabs);
        // The false argument keeps the normal drawing order of pages while MyPagerTransition
        // animates them.
        vp.setPageTransformer(false, new MyPagerTransition());
        // The limit equals the fragment count, two, so neither tab's fragment is torn down when
        // the user switches tabs.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setAdapter(new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager()));
        // Called after setAdapter so the tabs are built from the adapter's titles.
        tabs.setupWithViewPager(vp);
    }
}
