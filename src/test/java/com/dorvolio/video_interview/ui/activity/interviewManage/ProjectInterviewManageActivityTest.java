/*
 * Checks the interview management screen for the project and HR roles. It opens the screen from
 * each workbench, finds rows on the stage pages by candidate name, and compares the result and
 * method texts each role gets for the same interviews. The project test also pulls the
 * all-interviews page for more rows, then opens a waiting row to check the extras passed to the
 * résumé screen.
 */
package com.dorvolio.video_interview.ui.activity.interviewManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

/** The booked interviews by stage, as the project side and HR see them. */
public class ProjectInterviewManageActivityTest extends WorkbenchJobCase {

    @Test
    public void projectSideSeesFourStagesAndOpensARoomInterview() throws Exception {
        Activity interviews = openEntry(workbench(PROJECT), "面试管理");
        TabLayout tabs = interviews.findViewById(R.id.tabs);
        // The first tab's title is compared with its trailing spaces and slash exactly as the tab
        // holds it.
        assertEquals("待面试   /", tabs.getTabAt(0).getText().toString());
        assertEquals("全部面试", tabs.getTabAt(3).getText().toString());
        RecyclerView waiting = page(interviews, 0);
        assertEquals(3, waiting.getAdapter().getItemCount());
        assertEquals("待确认", text(row(page(interviews, 1), "冯四"), R.id.tv_interviewResult));
        assertEquals("面试通过", text(row(page(interviews, 2), "卫东"), R.id.tv_interviewResult));
        RecyclerView all = page(interviews, 3);
        // The wait is for the all-interviews page to reach 20 rows after the pull, before any row
        // on it is looked up.
        pull(all, false);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        assertEquals("擦肩而过", text(row(all, "褚明"), R.id.tv_interviewResult));

        assertEquals("视频面试", text(row(waiting, "张三"), R.id.tv_interviewMethods));
        Activity info = open(waiting, "张三");
        assertTrue(info instanceof CompanyResumeInfoActivity);
        Intent extras = info.getIntent();
        // Category 1, the examine id and its room id tie the résumé screen to this interview's
        // video room; the enter-interview button is checked to show with them.
        assertEquals(1, extras.getIntExtra("category", -1));
        assertEquals("e6", extras.getStringExtra("examineId"));
        assertEquals("room-e6", extras.getStringExtra("videoInterviewId"));
        assertTrue(info.findViewById(R.id.tv_enterInterview).isShown());
    }

    @Test
    public void hrSeesItsOwnStageTexts() throws Exception {
        Activity interviews = openEntry(workbench(HR), "面试管理");
        // For HR the same interviews show different stage texts, and the row's HR field holds the
        // company name.
        assertEquals("待面试", text(row(page(interviews, 0), "吴二"), R.id.tv_interviewResult));
        assertEquals("线下面试", text(row(page(interviews, 0), "吴二"), R.id.tv_interviewMethods));
        assertEquals("待项目方确认", text(row(page(interviews, 1), "冯四"), R.id.tv_interviewResult));
        assertEquals("示例科技有限公司", text(row(page(interviews, 1), "冯四"), R.id.tv_hr));
    }
}
