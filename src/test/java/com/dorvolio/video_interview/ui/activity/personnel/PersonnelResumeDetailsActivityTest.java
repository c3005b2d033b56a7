/*
 * Exercises the resume details screen as the HR user against the stub server's pipeline records
 * e3, e5 and e7. Each test drives the screen's buttons and waits for the screen to finish or
 * update. It then checks the changed Pipeline.Examine record and, where a list was involved, the
 * row's status after a pull-to-refresh. The Examine objects are fetched once and read after the
 * action, so the assertions see the server's changes on those same objects.
 */
package com.dorvolio.video_interview.ui.activity.personnel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

import stubserver.Pipeline;

/** For HR (u2): the final interview time, the video room, offline attendance. */
public class PersonnelResumeDetailsActivityTest extends WorkbenchJobCase {

    /** The resume of this person from a tab of HR's resume (面试管理: interview) list. */
    private Activity resume(String module, int tab, String name) throws Exception {
        // Delegates to the shared resume() helper with the HR user and the details screen class,
        // so each test names only the list module, the tab index and the person.
        return resume(HR, PersonnelResumeDetailsActivity.class, module, tab, name);
    }

    @Test
    public void setsTheFinalTimeInTheProposedWindow() throws Exception {
        // Opens 郑三 from the passed tab of the resume list and keeps that list, because the test
        // later refreshes it to see the new status.
        Activity resumes = openEntry(workbench(HR), "简历管理");
        RecyclerView passed = page(resumes, 1);
        Activity info = open(passed, "郑三");
        Pipeline.Examine e3 = examine("e3");
        tap(info.findViewById(R.id.tv_createInterview));
        // The interview popup must show the date the customer proposed before anything is
        // submitted; the first submit, with no time picked yet, is refused with a toast.
        waitFor(() -> shows(popup(), e3.customerInterviewDate));
        View pop = popup();
        assertEquals("线上面试", text(pop, R.id.tv_interviewType));
        tap(pop.findViewById(R.id.tv_submit));
        assertEquals("请选择面试时间", lastToast());
        tap(pop.findViewById(R.id.tv_selectInterviewTime));
        // pickTime(0) takes the first offered time; the label text it leaves behind is what the
        // server's stored interview date must render to.
        pickTime(0);
        String chosen = text(pop, R.id.tv_selectInterviewTime);
        tap(pop.findViewById(R.id.tv_submit));

        waitFor(() -> info.isFinishing());
        // A successful booking sets the appointment status to 2, stores the chosen time and moves
        // the interview content to INTERVIEWING, after which the refreshed row reads 已约面试.
        assertEquals(Integer.valueOf(2), e3.appointStatus);
        assertEquals(chosen, Pipeline.interviewDateText(e3));
        assertEquals(Pipeline.INTERVIEWING, e3.interviewContent);
        pull(passed, true);
        waitFor(() -> "已约面试".equals(text(row(passed, "郑三"), R.id.tv_resumeStatue)));
    }

    @Test
    public void cancelsTheInterviewWithAReason() throws Exception {
        Activity info = resume("简历管理", 1, "郑三");
        // On a booked resume the unsuitable button reads as cancel interview. The reason given
        // after the confirm dialog ends up as e3's latest remarks, and appointStatus becomes 3.
        assertEquals("取消面试", text(info.getWindow().getDecorView(), R.id.tv_unSuit));
        tap(info.findViewById(R.id.tv_unSuit));
        assertEquals("确定取消该面试嘛?", confirm());
        assertEquals(51, giveReason(info, "编辑取消面试理由", "候选人另有安排"));
        Pipeline.Examine e3 = examine("e3");
        waitFor(() -> info.isFinishing());
        assertEquals(Integer.valueOf(3), e3.appointStatus);
        assertEquals("候选人另有安排", lastRemarks("e3"));
    }

    @Test
    public void createsAThirtyDayRoomAndCopiesTheHrLink() throws Exception {
        Activity info = resume("面试管理", 0, "周一");
        tap(info.findViewById(R.id.tv_createRoom));
        View pop = popup();
        // Picks the third validity option with a direct performClick; the server record must then
        // hold an indate of 30 and the creator's name.
        pop.findViewById(R.id.rb_type3).performClick();
        tap(pop.findViewById(R.id.btn_confirm));
        Pipeline.Examine e5 = examine("e5");
        waitFor(() -> info.findViewById(R.id.tv_inventDetails).isShown());
        // Once the room exists, the create button is gone and the invite details entry shows in
        // its place.
        assertEquals(View.GONE, info.findViewById(R.id.tv_createRoom).getVisibility());
        assertEquals("30", e5.indate);
        assertEquals("李四", e5.createdByName);

        tap(info.findViewById(R.id.tv_inventDetails));
        // The details popup shows the room's secret key and the applicant URL, but the copy button
        // puts the HR URL on the clipboard, not the applicant one.
        waitFor(() -> shows(popup(), e5.secretKey));
        assertEquals(e5.applicantUrl, text(popup(), R.id.tv_projectUrl));
        tap(popup().findViewById(R.id.tv_copyInterviewUrl));
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(e5.hrUrl, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void recordsThatTheOfflineInterviewTookPlace() throws Exception {
        Activity interviews = openEntry(workbench(HR), "面试管理");
        RecyclerView waiting = page(interviews, 0);
        Activity info = open(waiting, "吴二");
        // For an offline interview that is still waiting, the unsuitable button reads 未面试; tapping
        // have-interviewed instead moves e7 to REVIEW_1 with interviewStatus 1.
        assertEquals("未面试", text(info.getWindow().getDecorView(), R.id.tv_unSuit));
        tap(info.findViewById(R.id.tv_haveInterviewed));
        Pipeline.Examine e7 = examine("e7");
        waitFor(() -> info.isFinishing());
        assertEquals(Pipeline.REVIEW_1, e7.interviewContent);
        assertEquals(Integer.valueOf(1), e7.interviewStatus);
        pull(waiting, true);
        // After the refresh the waiting tab holds two rows, and 吴二 shows on tab 1 as awaiting the
        // project side's confirmation.
        waitFor(() -> waiting.getAdapter().getItemCount() == 2);
        RecyclerView confirming = page(interviews, 1);
        pull(confirming, true);
        waitFor(() -> "待项目方确认".equals(text(row(confirming, "吴二"), R.id.tv_interviewResult)));
    }
}
