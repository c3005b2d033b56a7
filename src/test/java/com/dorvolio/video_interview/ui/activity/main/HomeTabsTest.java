/*
 * Checks MainActivity's bottom tab bar for each role: which tab layouts are visible, which
 * fragment HomeCase.shown finds on top, and which tab is marked. selected scans the four tab texts
 * and returns the one disabled, failing if two are. Tests tap tab layouts and recheck both after
 * each switch. The staff test switches to HR through the workbench grid and checks that the bar is
 * rebuilt in place; the tourist test checks that the mine tab sends to login.
 */
package com.dorvolio.video_interview.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.fragment.company.CompanyMineFragment;
import com.dorvolio.video_interview.ui.fragment.home.HomeInterviewFragment;
import com.dorvolio.video_interview.ui.fragment.home.HomeMineFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewWaitingFragment;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;
import com.dorvolio.video_interview.ui.fragment.statistic.HomeStatisticFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeStaffWorkbenchFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeWorkbenchFragment;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;

/** §0.4: the home tabs each role sees, the fragment each opens, and the marked (disabled) tab. */
public class HomeTabsTest extends HomeCase {

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both count as hidden.
     */
    private static boolean visible(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The tab marked as selected: the one disabled TextView of the bar. */
    private static int selected(MainActivity main) {
        // The four tab texts of the bar, one of which is expected to be disabled to mark the
        // selection.
        int[] ids = {R.id.tv_interview, R.id.tv_mine, R.id.tv_workbench, R.id.tv_statistic};
        int found = 0;
        for (int id : ids) {
            if (!main.findViewById(id).isEnabled()) {
                // A second disabled tab fails the test, so the result is the single marked tab, or
                // 0 if none is marked.
                assertEquals("one tab selected", 0, found);
                found = id;
            }
        }
        return found;
    }

    @Test
    public void jobSeekerHasInterviewAndMine() {
        loginAs("u1", ConstantValue.INTERVIEWERS_MODEL, "13800000001");
        MainActivity main = launch(MainActivity.class);
        assertTrue(visible(main, R.id.rl_interview) && visible(main, R.id.rl_mine));
        // A seeker has neither the workbench nor the statistic tab.
        assertFalse(visible(main, R.id.rl_workbench) || visible(main, R.id.rl_statistic));
        assertEquals(HomeInterviewFragment.class, shown(main));
        assertEquals(R.id.tv_interview, selected(main));

        tap(main.findViewById(R.id.rl_mine));
        assertEquals(HomeMineFragment.class, shown(main));
        assertEquals(R.id.tv_mine, selected(main));
        tap(main.findViewById(R.id.rl_interview));
        assertEquals(HomeInterviewFragment.class, shown(main));
        assertEquals(R.id.tv_interview, selected(main));
    }

    @Test
    public void hrHasAllFourTabs() {
        loginAs("u2", ConstantValue.HR_MODEL, "13800000002");
        MainActivity main = launch(MainActivity.class);
        assertTrue(visible(main, R.id.rl_interview) && visible(main, R.id.rl_mine)
                && visible(main, R.id.rl_workbench) && visible(main, R.id.rl_statistic));
        // HR starts on the workbench tab.
        assertEquals(HomeWorkbenchFragment.class, shown(main));
        assertEquals(R.id.tv_workbench, selected(main));

        tap(main.findViewById(R.id.rl_interview));
        // HR's interview tab shows the project waiting fragment, not the seeker's interview
        // fragment.
        assertEquals(ProjectInterviewWaitingFragment.class, shown(main));
        // The fragment FragmentFactory returns for 5 must carry HEAD_SHOW set to "head".
        assertEquals("head", FragmentFactory.getFragment(5).getArguments().getString(ConstantValue.HEAD_SHOW));
        tap(main.findViewById(R.id.rl_statistic));
        assertEquals(HomeStatisticFragment.class, shown(main));
        assertEquals(R.id.tv_statistic, selected(main));
        tap(main.findViewById(R.id.rl_mine));
        assertEquals(CompanyMineFragment.class, shown(main));
        assertEquals(R.id.tv_mine, selected(main));
        tap(main.findViewById(R.id.rl_workbench));
        assertEquals(HomeWorkbenchFragment.class, shown(main));
    }

    /** Staff start on their own workbench, with the workbench tab shown. */
    @Test
    public void staffStartOnTheStaffWorkbenchAndSwitchingToHrRebuildsTheTabs() throws Exception {
        loginAs("u4", ConstantValue.STAFF_MODEL, "13800000004");
        MainActivity main = launch(MainActivity.class);
        assertEquals(HomeStaffWorkbenchFragment.class, shown(main));
        assertTrue(visible(main, R.id.rl_workbench));

        // 人才云平台: local switch to HR, posted as a SwitchHomeEvent
        GridView grid = main.findViewById(R.id.gv_category);
        // The grid fills asynchronously, and the fourth cell (position 3) must exist before it is
        // tapped.
        waitFor(() -> grid.getChildCount() > 3);
        // getChildAt counts only the children laid out now, so the position is offset by the first
        // visible one: with position 0 first, the child at 3 is taken.
        View cell = grid.getChildAt(3 - grid.getFirstVisiblePosition());
        tap(cell.findViewById(R.id.ll_container));
        // The switch happens in place: the stored login model changes to HR while the same
        // activity stays open.
        assertEquals(ConstantValue.HR_MODEL, SharePrefManager.getLoginModel());
        assertTrue(visible(main, R.id.rl_interview) && visible(main, R.id.rl_workbench) && visible(main, R.id.rl_statistic));
        assertEquals(HomeWorkbenchFragment.class, shown(main));
        assertEquals(R.id.tv_workbench, selected(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aTouristTappingMineIsSentToLogin() {
        SharePrefManager.setIsFirstLogin(false);
        SharePrefManager.setLoginModel(ConstantValue.TOURIST_MODEL);
        MainActivity main = launch(MainActivity.class);
        assertEquals(HomeInterviewFragment.class, shown(main));

        tap(main.findViewById(R.id.rl_mine));
        assertEquals(main.getString(R.string.go_login), lastToast());
        // A tourist tapping mine gets a toast, home finishes, and login opens.
        assertTrue(main.isFinishing());
        LoginActivity login = (LoginActivity) follow();
        // Login must be opened with the agreement extra set to false; the default of true makes a
        // missing extra fail the test.
        assertFalse(login.getIntent().getBooleanExtra("agreement", true));
    }
}
