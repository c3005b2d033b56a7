/*
 * Robolectric tests of the job seeker's mine tab, driven by fixture users held in server.store.
 * The first signs in as u1, waits for the name to load, and checks the header line and the first
 * row of the work and education lists. It then edits the stored resume and pulls the page down to
 * see the new place. The second signs in as u6 and checks that both add buttons only raise the
 * toast 简历未授权.
 */
package com.dorvolio.video_interview.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.mine.MineTestBase;

import org.junit.Test;

import java.time.LocalDate;
import java.time.Period;

/** The job seeker's resume on the mine tab; the gate on adding entries. */
public class HomeMineFragmentTest extends MineTestBase {

    @Test
    public void showsMyResumeAndRefreshes() throws Exception {
        View page = mineTab("u1", 1, 1);
        waitFor(() -> "张三".equals(text(page, R.id.tv_userName)));
        // Computed from today so the expected line stays right in any year; with a 1 January
        // birthday the whole years are this year minus 1990.
        int age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears(); // born 1990-01-01
        assertEquals("北京市/" + age + "岁/男", text(page, R.id.tv_userInfo));
        assertEquals("Java开发工程师", text(page, R.id.tv_positionType));
        View work = row((RecyclerView) page.findViewById(R.id.rv_workDes), 0);
        assertEquals("星河软件有限公司", text(work, R.id.tv_companyName));
        assertEquals("2012-07", text(work, R.id.tv_startPeriod));
        View education = row((RecyclerView) page.findViewById(R.id.rv_educationalDes), 0);
        assertEquals("北京理工大学", text(education, R.id.tv_companyName));
        assertEquals("计算机科学与技术 | 本科 | 统招", text(education, R.id.tv_position));

        // the resume changes at the backend; pulling the page down shows it
        server.store.resume("r1").resumeExpectWorkingPlace = "上海市";
        // Drags the refresh layout down by 650 pixels, from y 50 to y 700; the wait below then
        // needs the reload to have shown the changed place.
        drag(page.findViewById(R.id.refresh), 100, 50, 100, 700);
        waitFor(() -> text(page, R.id.tv_userInfo).startsWith("上海市/"));
    }

    @Test
    public void addingNeedsAnAuthorisedResume() throws Exception {
        View page = mineTab("u6", 1, 1);
        waitFor(() -> "孙八".equals(text(page, R.id.tv_userName)));
        tap(page.findViewById(R.id.iv_addWorkExperience));
        assertEquals("简历未授权", lastToast());
        tap(page.findViewById(R.id.iv_addEducationalExperience));
        assertEquals("简历未授权", lastToast());
        // nothing opened since Main's permission request
        Intent last = shadowOf(app()).getNextStartedActivity();
        // Passes when no activity was started, or when the recorded start names no component, as
        // an implicit intent does; a screen started by class fails it.
        assertNull(last == null ? null : last.getComponent());
    }
}
