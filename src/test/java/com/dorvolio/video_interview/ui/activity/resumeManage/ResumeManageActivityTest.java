/*
 * Checks the resume management screen for the project side, for HR and for u5, a user without an
 * approved identity. The tab titles and row fields differ by role. The project test also pages the
 * all tab: it starts at 10 rows, pulling up loads 10 more, and a pull-down refresh returns to 10.
 */
package com.dorvolio.video_interview.ui.activity.resumeManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.search.ResumeSearchActivity;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

/** Managing the pushed resumes, by status, with refresh, load more and the no-permission page. */
public class ResumeManageActivityTest extends WorkbenchJobCase {

    /**
     * Joins the tab texts with no separator, so the expected strings include the spaces and
     * slashes each title carries itself.
     */
    private static String tabTitles(Activity screen) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            s.append(tabs.getTabAt(i).getText());
        }
        return s.toString();
    }

    @Test
    public void projectSideListsPagesAndRefreshes() throws Exception {
        Activity resumes = openEntry(workbench(PROJECT), "简历管理");
        assertEquals("待筛选   /已通过   /全部简历", tabTitles(resumes));
        RecyclerView waiting = page(resumes, 0);
        assertEquals(1, waiting.getAdapter().getItemCount());
        assertEquals("待筛选", text(row(waiting, "周一"), R.id.tv_resumeStatue));

        RecyclerView all = page(resumes, 2);
        assertEquals(10, all.getAdapter().getItemCount());
        pull(all, false);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        // The row holding 驳回 that arrives with the second page must also show 吴二.
        assertTrue(shows(row(all, "驳回"), "吴二"));
        pull(all, true);
        waitFor(() -> all.getAdapter().getItemCount() == 10);

        tap(resumes.findViewById(R.id.rl_search));
        // Only the started intent is checked here; the search screen itself is covered in
        // ResumeSearchActivityTest.
        assertEquals(ResumeSearchActivity.class, classOf(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()));
    }

    @Test
    public void hrSeesItsOwnStagesAndTitles() throws Exception {
        Activity resumes = openEntry(workbench(HR), "简历管理");
        assertEquals("待筛选   /已通过简历   /已推送简历", tabTitles(resumes));
        RecyclerView passed = page(resumes, 1);
        assertEquals("待约面试", text(row(passed, "郑三"), R.id.tv_resumeStatue));
        // For HR, passed resumes read 待约面试 and the hr field of a row shows the company name.
        assertEquals("示例科技有限公司", text(row(passed, "郑三"), R.id.tv_hr));
    }

    @Test
    public void withoutAnApprovedIdentityTheNoPermissionPageShows() throws Exception {
        Activity resumes = openEntry(workbench("u5"), "简历管理");
        View message = resumes.findViewById(R.id.pager_tv_no_permission_msg);
        // The message is waited on first; after that the list must not be shown, so no resumes
        // appear without permission.
        waitFor(() -> message.isShown());
        assertEquals("暂无相关权限", text(resumes.getWindow().getDecorView(), R.id.pager_tv_no_permission_msg));
        assertTrue(!resumes.findViewById(R.id.recycleView).isShown());
    }
}
