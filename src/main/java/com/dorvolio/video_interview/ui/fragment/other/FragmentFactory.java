/*
 * Hands out one shared fragment instance per tab position, building it on the first request and
 * caching it in a static map so that later calls with the same position return that same object.
 * Positions 0 to 7 each map to a fixed fragment class, and any other position yields null.
 */
package com.dorvolio.video_interview.ui.fragment.other;

import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.ui.fragment.company.CompanyMineFragment;
import com.dorvolio.video_interview.ui.fragment.home.HomeInterviewFragment;
import com.dorvolio.video_interview.ui.fragment.home.HomeMineFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewWaitingFragment;
import com.dorvolio.video_interview.ui.fragment.staff.StaffMineFragment;
import com.dorvolio.video_interview.ui.fragment.statistic.HomeStatisticFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeStaffWorkbenchFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeWorkbenchFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * fragment 工厂
 */

public class FragmentFactory {

    /**
     * Static, so every caller shares one cache for as long as the class is loaded; nothing in this
     * class ever removes an entry.
     */
    private static Map<Integer, BaseFragment> mCaches = new LinkedHashMap<>();

    public static BaseFragment getFragment(int position) {
        // A cached entry is returned as is; for example, a second call with 3 gets the same
        // HomeWorkbenchFragment that the first call built.
        BaseFragment fragment = mCaches.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new HomeInterviewFragment();
                    break;
                case 1:
                    fragment = new HomeMineFragment();
                    break;
                case 2:
                    fragment = new CompanyMineFragment();
                    break;
                case 3:
                    fragment = new HomeWorkbenchFragment();
                    break;
                case 4:
                    fragment = new HomeStatisticFragment();
                    break;
                case 5:
                    fragment = new ProjectInterviewWaitingFragment();
                    break;
                case 6:
                    fragment = new HomeStaffWorkbenchFragment();
                    break;
                case 7:
                    fragment = new StaffMineFragment();
                    break;
                default:
                    break;
            }

            // For a position outside 0 to 7 this stores null, so later calls miss the cache again
            // and keep returning null.
            mCaches.put(position, fragment);
        }


        return fragment;
    }
}
