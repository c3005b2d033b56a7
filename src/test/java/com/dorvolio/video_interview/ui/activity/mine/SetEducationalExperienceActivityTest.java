/*
 * Works on resume r1 of job seeker u1, which starts with one education entry. Each test opens the
 * mine page, goes to the entry form, and saves or deletes. It then checks the toast, r1's
 * educations in the server's store and, after handBack returns to Main, the list row's text. The
 * radio buttons rb_yes, rb_no and rb_unKnow are stored as "true", "false" and null.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.dorvolio.video_interview.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Education;
import stubserver.Resume;

/** Adding, editing and deleting an education entry of the job seeker's resume (u1, r1). */
public class SetEducationalExperienceActivityTest extends MineTestBase {

    /**
     * Set by openMyResume; the tests read its adapter again after returning to Main.
     */
    private RecyclerView educations;

    private View openMyResume() throws Exception {
        View page = mineTab("u1", 1, 1);
        educations = page.findViewById(R.id.rv_educationalDes);
        // Waits for the single fixture entry so the list has loaded before any tap.
        waitFor(() -> educations.getAdapter().getItemCount() == 1);
        return page;
    }

    private Resume r1() {
        return server.store.resume("r1");
    }

    @Test
    public void addsAnEducationEntry() throws Exception {
        View page = openMyResume();
        tap(page.findViewById(R.id.iv_addEducationalExperience));
        Activity form = follow();
        assertTrue(form instanceof SetEducationalExperienceActivity);
        type(form.findViewById(R.id.et_schoolName), "清华大学");
        type(form.findViewById(R.id.et_major), "软件工程");
        type(form.findViewById(R.id.et_education), "硕士");
        tap(form.findViewById(R.id.tv_startPeriod));
        // Confirming the start picker untouched keeps its default, which is stored as "2000-02".
        tapInDialog("确定");
        tap(form.findViewById(R.id.tv_endPeriod));
        // Wheel 0 at row 62 gives an end of 2012-02.
        spin(0, 62);
        tapInDialog("确定");
        assertEquals("2012-02", text(form, R.id.tv_endPeriod));
        form.findViewById(R.id.rb_unKnow).performClick();
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        assertEquals("添加成功", lastToast());
        // The new entry is appended after the existing one, at index 1.
        Education added = r1().educations.get(1);
        assertEquals("清华大学", added.educationCollege);
        assertEquals("2000-02", added.educationStartTime);
        assertEquals(null, added.educationUnifiedStrategy);
        handBack(main, form);
        waitFor(() -> educations.getAdapter().getItemCount() == 2);
        // The row text joins major, degree and 未知 (for rb_unKnow) with " | ".
        assertEquals("软件工程 | 硕士 | 未知", text(row(educations, 1), R.id.tv_position));
    }

    @Test
    public void editsThenDeletesAnEntry() throws Exception {
        openMyResume();
        tap(row(educations, 0).findViewById(R.id.ll_item));
        Activity form = follow();
        assertEquals("北京理工大学", text(form, R.id.et_schoolName));
        assertTrue(((RadioButton) form.findViewById(R.id.rb_yes)).isChecked());
        type(form.findViewById(R.id.et_major), "软件工程");
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        // The expected toast contains a space, exactly as the edit form shows it.
        assertEquals("修改 成功", lastToast());
        assertEquals("软件工程", r1().educations.get(0).educationMajor);
        assertEquals("true", r1().educations.get(0).educationUnifiedStrategy);
        handBack(main, form);
        // The edited entry keeps 本科 and, from rb_yes, 统招.
        assertEquals("软件工程 | 本科 | 统招", text(row(educations, 0), R.id.tv_position));

        tap(row(educations, 0).findViewById(R.id.ll_item));
        form = follow();
        tap(form.findViewById(R.id.tv_delete));
        assertEquals("是否删除该教育经历，删除后无法恢复",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.my_dialog_content));
        tapInDialog("确定");
        waitFor(form::isFinishing);
        assertTrue(r1().educations.isEmpty());
        handBack(main, form);
        // Once handBack has run, the list is already empty, with no wait needed.
        assertEquals(0, educations.getAdapter().getItemCount());
    }

    @Test
    public void choosingNoWhileEditingModifiesTheSameEntry() throws Exception {
        openMyResume();
        tap(row(educations, 0).findViewById(R.id.ll_item));
        Activity form = follow();
        // Switching to rb_no while editing updates the same entry, so the count stays at 1.
        form.findViewById(R.id.rb_no).performClick();
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        assertEquals("修改 成功", lastToast());
        assertEquals(1, r1().educations.size());
        assertEquals("false", r1().educations.get(0).educationUnifiedStrategy);
    }
}
