/*
 * Adds, edits and deletes work experiences of resume r1, which starts with one entry. startAnEntry
 * fills the shared start of the add form: the company, an industry picked in a two-list menu and
 * handed back, and the default start month. The tests then complete the form or leave parts out.
 * Deletion is checked both from the entry screen's confirm dialog and by swiping a list row to
 * reveal its delete button.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.SwipeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Resume;
import stubserver.WorkExperience;

/** Adding, editing and deleting a work experience of the job seeker's resume (u1, r1). */
public class SetWorkExperienceActivityTest extends MineTestBase {

    /**
     * Both fields are set by openMyResume and read again after forms close.
     */
    private View page;
    private RecyclerView works;

    private void openMyResume() throws Exception {
        page = mineTab("u1", 1, 1);
        works = page.findViewById(R.id.rv_workDes);
        // Waits for the one fixture entry so the list has loaded before any tap.
        waitFor(() -> works.getAdapter().getItemCount() == 1);
    }

    private Resume r1() {
        return server.store.resume("r1");
    }

    /** The add form, with a company typed, an industry (金融/保险) picked and the start month picked. */
    private Activity startAnEntry() throws Exception {
        tap(page.findViewById(R.id.iv_addWorkExperience));
        Activity form = follow();
        assertTrue(form instanceof SetWorkExperienceActivity);
        type(form.findViewById(R.id.et_companyName), "远航数据有限公司");
        waitForLoading();
        tap(form.findViewById(R.id.ll_industry));
        Activity menu = follow();
        RecyclerView mains = menu.findViewById(R.id.recycler_main);
        // Row 1 of the main list, then row 1 of the sub list, produce the industry 金融/保险.
        row(mains, 1).performClick();
        row((RecyclerView) menu.findViewById(R.id.recycler_sub), 1).performClick();
        tap(menu.findViewById(R.id.tv_next));
        handBack(form, menu);
        assertEquals("金融/保险", text(form, R.id.tv_companyIndustry));
        tap(form.findViewById(R.id.tv_startPeriod));
        // The untouched start picker confirms its default month, 2000-02.
        tapInDialog("确定");
        assertEquals("2000-02", text(form, R.id.tv_startPeriod));
        return form;
    }

    @Test
    public void addsAWorkExperience() throws Exception {
        openMyResume();
        Activity form = startAnEntry();
        tap(form.findViewById(R.id.tv_endPeriod));
        // The end picker is also confirmed untouched, so the end month equals the start, 2000-02.
        tapInDialog("确定");
        type(form.findViewById(R.id.tv_positionName), "数据分析师");
        type(form.findViewById(R.id.et_jonResponsibility), "负责 报表");
        // The counter shows 4 for "负责 报表", five characters including a space, so the space is not
        // counted.
        assertEquals("4/300", text(form, R.id.tv_characterNum));
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        assertEquals("添加成功", lastToast());
        // The new entry is appended at index 1, after the fixture entry.
        WorkExperience added = r1().workexperiences.get(1);
        assertEquals("远航数据有限公司", added.workeCompany);
        assertEquals("金融/保险", added.workeIndustry);
        assertEquals("2000-02", added.workeEndTime);
        assertEquals("负责 报表", added.workeDescribe);
        handBack(main, form);
        waitFor(() -> works.getAdapter().getItemCount() == 2);
        assertEquals("数据分析师", text(row(works, 1), R.id.tv_position));
    }

    @Test
    public void refusesAnEntryWithoutCompanyOrEndDate() throws Exception {
        openMyResume();
        Activity form = startAnEntry();
        // A single space counts as no company name.
        type(form.findViewById(R.id.et_companyName), " ");
        tap(form.findViewById(R.id.header_right_tv));
        assertEquals("请输入公司名称", lastToast());
        type(form.findViewById(R.id.et_companyName), "远航数据有限公司");
        tap(form.findViewById(R.id.header_right_tv));
        // With a company but no end date picked, saving is refused.
        assertEquals("请选择工作截止日期", lastToast());
        idleFor(500);
        // Both refusals keep the form open and leave the store at its one entry.
        assertTrue(!form.isFinishing());
        assertEquals(1, r1().workexperiences.size());
    }

    @Test
    public void editsThenDeletesAnEntryFromItsScreen() throws Exception {
        openMyResume();
        tap(row(works, 0).findViewById(R.id.ll_item));
        Activity form = follow();
        assertEquals("星河软件有限公司", text(form, R.id.et_companyName));
        assertEquals("互联网/计算机软件", text(form, R.id.tv_companyIndustry));
        type(form.findViewById(R.id.tv_positionName), "架构师");
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("架构师", r1().workexperiences.get(0).workePosition);
        handBack(main, form);
        assertEquals("架构师", text(row(works, 0), R.id.tv_position));

        tap(row(works, 0).findViewById(R.id.ll_item));
        form = follow();
        tap(form.findViewById(R.id.tv_delete));
        assertEquals("是否删除该工作经历，删除后无法恢复",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.my_dialog_content));
        tapInDialog("确定");
        waitFor(form::isFinishing);
        assertTrue(r1().workexperiences.isEmpty());
        handBack(main, form);
        assertEquals(0, works.getAdapter().getItemCount());
    }

    @Test
    public void swipingARowOpensItsDeleteButton() throws Exception {
        openMyResume();
        SwipeLayout swipe = row(works, 0).findViewById(R.id.swipelayout);
        View delete = swipe.findViewById(R.id.swipe_delete);
        // Before the swipe, the delete view's left edge is at or past the row's right edge, so the
        // view is off screen.
        assertTrue(swipe.getDeleteView().getLeft() >= swipe.getWidth());
        // Drags from 20 px inside the right edge to x 20, at half the row's height, which is a
        // leftward swipe across the row.
        drag(swipe, swipe.getWidth() - 20, swipe.getHeight() / 2f, 20, swipe.getHeight() / 2f);
        assertTrue(swipe.getDeleteView().getLeft() < swipe.getWidth());
        // Tapping the revealed button deletes the entry from the list page itself, which the empty
        // adapter and store then confirm.
        tap(delete);
        waitFor(() -> works.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", lastToast());
        assertTrue(r1().workexperiences.isEmpty());
    }
}
