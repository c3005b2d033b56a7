/*
 * Logs in as user u3 with login mode 3, opens the interview list and picks the applicant's row.
 * From the resume it opens the first work entry and then the first education entry. Each entry
 * screen must show the stored values, have its save button gone and have a container that
 * intercepts touches, so no field can be edited.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;
import com.dorvolio.video_interview.view.CustomLinearLayout;

import org.junit.Test;

/** The read-only views (type 2) of a work and an education entry, opened from a resume the project side sees. */
public class ExperienceViewTest extends MineTestBase {

    @Test
    public void aResumeOpensItsEntriesReadOnly() throws Exception {
        loginAs("u3", 3, "13800000003");
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rl_interview));
        // The interview list is read from factory fragment 5; it fills only after the server
        // replies, hence the wait.
        RecyclerView interviews = FragmentFactory.getFragment(5).getView().findViewById(R.id.recycleView);
        waitFor(() -> interviews.getAdapter() != null && interviews.getAdapter().getItemCount() > 0);
        // The applicant's row is matched by its label text, spacing included.
        tap(rowWith(interviews, "张三  |").findViewById(R.id.ll_item));
        Activity resume = follow();
        assertTrue(resume instanceof CompanyResumeInfoActivity);
        RecyclerView works = resume.findViewById(R.id.rv_workDes);
        waitFor(() -> works.getAdapter().getItemCount() == 1);

        tap(row(works, 0).findViewById(R.id.ll_item));
        Activity work = follow();
        assertTrue(work instanceof SetWorkExperienceActivity);
        assertEquals("星河软件有限公司", text(work, R.id.et_companyName));
        assertEquals("负责订单与支付模块的后端开发", text(work, R.id.et_jonResponsibility));
        assertEquals("工作经历", text(work, R.id.tv_title));
        assertEquals(View.GONE, work.findViewById(R.id.header_right_tv).getVisibility());
        assertBlocksTouches(work);

        tap(row((RecyclerView) resume.findViewById(R.id.rv_educationalDes), 0).findViewById(R.id.ll_item));
        Activity education = follow();
        assertTrue(education instanceof SetEducationalExperienceActivity);
        assertEquals("北京理工大学", text(education, R.id.et_schoolName));
        assertTrue(((RadioButton) education.findViewById(R.id.rb_yes)).isChecked());
        assertEquals(View.GONE, education.findViewById(R.id.header_right_tv).getVisibility());
        assertBlocksTouches(education);
    }

    /** The form's container takes every touch, so its fields never get one. */
    private static void assertBlocksTouches(Activity form) {
        CustomLinearLayout container = form.findViewById(R.id.ll_container);
        long now = SystemClock.uptimeMillis();
        // One ACTION_DOWN at (10, 10) is enough, since a container that intercepts the first event
        // of a gesture keeps its children from receiving that gesture.
        assertTrue(container.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    /**
     * Scrolls to each adapter position in turn through row, returns the first row containing the
     * label, and fails the test when none does.
     */
    private static View rowWith(RecyclerView list, String label) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (find(row, label) != null) {
                return row;
            }
        }
        throw new AssertionError("no row with " + label);
    }
}
