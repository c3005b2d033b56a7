/*
 * Robolectric tests of the workbench tab as HR (u2) and as the project side (u3). Each test waits
 * for the reminder panel and checks its counts against the fixture pipeline in server.store. It
 * taps every grid cell through gridTargets to list the screens they start. It also taps reminders
 * to check that the screen each one opens lists as many rows as the reminder counts. The last test
 * clears all examines before launch and checks the empty state instead.
 */
package com.dorvolio.video_interview.ui.fragment.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.costManage.CostManageActivity;
import com.dorvolio.video_interview.ui.activity.entryManage.EntryManageActivity;
import com.dorvolio.video_interview.ui.activity.expenseStatement.ExpenseManageActivity;
import com.dorvolio.video_interview.ui.activity.interviewManage.ProjectInterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.personnelArrivalManage.PersonnelArrivalManageActivity;
import com.dorvolio.video_interview.ui.activity.resumeManage.ResumeManageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The workbench dashboard of HR and the project side. */
public class HomeWorkbenchFragmentTest extends WorkbenchJobCase {

    /** The screens the grid cells open, in the order shown. */
    private List<Class<?>> gridTargets(MainActivity main) {
        GridView grid = main.findViewById(R.id.gv_category);
        List<Class<?>> out = new ArrayList<>();
        // getNextStartedActivity takes one recorded start off the list, so the result lines up
        // with the cells only when each tap starts exactly one screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            tap(grid.getChildAt(i).findViewById(R.id.ll_container));
            out.add(classOf(shadowOf(app()).getNextStartedActivity()));
        }
        return out;
    }

    @Test
    public void hrSeesItsCountsAndReachesEveryModule() throws Exception {
        MainActivity main = workbench(HR);
        View root = main.getWindow().getDecorView();
        // Waiting for the reminder panel gives the counts time to load; with nothing pending it
        // stays gone, as the last test checks.
        waitFor(() -> main.findViewById(R.id.ll_remind).isShown());
        assertEquals("英才人力资源有限公司", text(root, R.id.tv_companyName));
        assertEquals("待面试 3 人", text(root, R.id.tv_waitInterview));
        assertEquals("待确认结果 2 人", text(root, R.id.tv_confirmInterview));
        assertEquals("待确认报价 3 人", text(root, R.id.tv_confirmCost));
        // HR's grid has six modules in this order; the project side's grid, checked below, has no
        // EntryManageActivity.
        assertEquals(Arrays.asList(ResumeManageActivity.class, ProjectInterviewManageActivity.class,
                CostManageActivity.class, EntryManageActivity.class, PersonnelArrivalManageActivity.class,
                ExpenseManageActivity.class), gridTargets(main));

        tap(main.findViewById(R.id.ll_waitInterviewedResult));
        ProjectInterviewManageActivity interviews = (ProjectInterviewManageActivity) follow();
        // This is checked before page(), which would itself move the pager to the tab it is given;
        // the result reminder must open the interview screen on its second tab.
        assertEquals(1, ((ViewPager) interviews.findViewById(R.id.vp)).getCurrentItem());
        // Two rows, matching 待确认结果 2 人 above.
        assertEquals(2, page(interviews, 1).getAdapter().getItemCount());
        tap(main.findViewById(R.id.ll_waitConfirmQuotation));
        assertEquals(CostManageActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
        // a reminder counts what the tab it opens lists
        assertEquals("待确认人员到岗单 2 人", text(root, R.id.tv_confirmArrival));
        tap(main.findViewById(R.id.ll_waitConfirmArrival));
        Activity arrivals = follow();
        assertEquals(PersonnelArrivalManageActivity.class, arrivals.getClass());
        assertEquals(2, page(arrivals, 0).getAdapter().getItemCount());
        tap(main.findViewById(R.id.ll_confirmCost));
        assertEquals(ExpenseManageActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
    }

    @Test
    public void projectSideSeesItsOwnCountsAndModules() throws Exception {
        MainActivity main = workbench(PROJECT);
        waitFor(() -> main.findViewById(R.id.ll_remind).isShown());
        assertEquals("待确认报价 1 人", text(main.getWindow().getDecorView(), R.id.tv_confirmCost));
        assertEquals("待结算单待审核 1 人", text(main.getWindow().getDecorView(), R.id.tv_expense));
        tap(main.findViewById(R.id.ll_confirmCost));
        // The one row matches 待确认报价 1 人; on the project side this reminder opens a list, while
        // HR's ll_confirmCost is checked only by the class it starts.
        assertEquals(1, page(follow(), 0).getAdapter().getItemCount());
        assertEquals(Arrays.asList(ResumeManageActivity.class, ProjectInterviewManageActivity.class,
                CostManageActivity.class, PersonnelArrivalManageActivity.class, ExpenseManageActivity.class),
                gridTargets(main));
        tap(main.findViewById(R.id.ll_waitInterviewed));
        ProjectInterviewManageActivity interviews = (ProjectInterviewManageActivity) follow();
        // The waiting-interview reminder passes type "0" and lands on the first tab, unlike HR's
        // result reminder, which opens tab 1.
        assertEquals("0", interviews.getIntent().getStringExtra("type"));
        assertEquals(0, ((ViewPager) interviews.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void withNothingToDoTheEmptyTextShows() throws Exception {
        // Cleared before workbench() so that the first load already finds no examines.
        server.store.pipeline.examines.clear();
        MainActivity main = workbench(PROJECT);
        waitFor(() -> main.findViewById(R.id.rl_empty).isShown());
        assertEquals("暂无待办事项！", text(main.getWindow().getDecorView(), R.id.empty_view_message));
        // With nothing pending, the reminder panel is GONE rather than empty, and the urgent-task
        // line shows its placeholder.
        assertEquals(View.GONE, main.findViewById(R.id.ll_remind).getVisibility());
        assertEquals("暂无紧急任务", text(main.getWindow().getDecorView(), R.id.tv_urgentTask));
    }
}
