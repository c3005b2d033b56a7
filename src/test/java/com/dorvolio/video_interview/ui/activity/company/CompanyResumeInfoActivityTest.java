/*
 * Drives the project side's resume review through its screens. It proposes an online interview
 * window, rejects a resume, creates a video room and copies its links, and passes or fails
 * candidates after an interview. Each flow starts from the PROJECT workbench and taps and types as
 * a user would. It then waits with waitFor for replies that arrive off the main thread. Finally it
 * reads the resulting records through examine and lastRemarks and checks what the lists show after
 * a pull.
 */
package com.dorvolio.video_interview.ui.activity.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

import stubserver.Pipeline;

/** For the project side (u3): resume review, video room, interview result. */
public class CompanyResumeInfoActivityTest extends WorkbenchJobCase {

    /** The resume of this person from a tab of the project side's resume (面试管理: interview) list. */
    private Activity resume(String module, int tab, String name) throws Exception {
        return resume(PROJECT, CompanyResumeInfoActivity.class, module, tab, name);
    }

    @Test
    public void proposesAnOnlineInterviewWindowAndViewsTheAppointment() throws Exception {
        Activity resumes = openEntry(workbench(PROJECT), "简历管理");
        RecyclerView waiting = page(resumes, 0);
        Activity info = open(waiting, "周一");
        tap(info.findViewById(R.id.tv_createInterview));
        View pop = popup();
        pop.findViewById(R.id.rb_online).performClick();
        tap(pop.findViewById(R.id.rb_startTime));
        pickTime(0);
        // The end is first set to the same entry as the start, which the screen refuses with a
        // toast; the second try picks the next entry.
        tap(pop.findViewById(R.id.rb_endTime));
        pickTime(0);
        assertEquals("请重新选择面试结束日期", lastToast());
        tap(pop.findViewById(R.id.rb_endTime));
        pickTime(1);
        // The two chosen times joined by " - " are what e1's customerInterviewDate must hold and
        // what the appointment popup must show.
        String window = text(pop, R.id.rb_startTime) + " - " + text(pop, R.id.rb_endTime);
        tap(pop.findViewById(R.id.tv_confirm));

        View details = info.findViewById(R.id.tv_inventInterview);
        // The reply arrives on another thread, so the test loops the main looper until the
        // appointment button is shown.
        waitFor(() -> details.isShown());
        Pipeline.Examine e1 = examine("e1");
        // After the proposal, e1 holds screenStatus 2, an online interview type (TRUE) and
        // appointStatus 1, and the create button is hidden.
        assertEquals(2, e1.screenStatus);
        assertEquals(Boolean.TRUE, e1.interviewType);
        assertEquals(window, e1.customerInterviewDate);
        assertEquals(Integer.valueOf(1), e1.appointStatus);
        assertEquals(View.GONE, info.findViewById(R.id.tv_createInterview).getVisibility());
        tap(details);
        waitFor(() -> shows(popup(), window));
        assertEquals("视频面试", text(popup(), R.id.tv_interviewType));

        // Once pulled again, the waiting page holds no rows, so the proposed resume has left it.
        pull(waiting, true);
        waitFor(() -> waiting.getAdapter().getItemCount() == 0);
    }

    @Test
    public void rejectsAResumeAsNotSuitable() throws Exception {
        Activity info = resume("简历管理", 0, "周一");
        tap(info.findViewById(R.id.tv_unSuit));
        confirm();
        waitFor(() -> info.isFinishing());
        assertEquals(3, examine("e1").screenStatus);
        // Rejecting closes the screen and stores the app's disagree string as e1's latest remark.
        assertEquals(info.getString(R.string.disagree), lastRemarks("e1"));
    }

    @Test
    public void createsTheVideoRoomAndCopiesItsLinks() throws Exception {
        Activity info = resume("面试管理", 0, "周一");
        // The room details button stays hidden until a room exists.
        assertEquals(View.GONE, info.findViewById(R.id.tv_inventDetails).getVisibility());
        tap(info.findViewById(R.id.tv_createInterview));
        tap(popup().findViewById(R.id.btn_confirm));
        View details = info.findViewById(R.id.tv_inventDetails);
        waitFor(() -> details.isShown());
        Pipeline.Examine e5 = examine("e5");
        // The room created from the popup has indate "7" and is made by 王五, the user the details
        // popup labels 需求方_王五.
        assertEquals("7", e5.indate);
        assertEquals("王五", e5.createdByName);
        tap(details);
        waitFor(() -> shows(popup(), e5.secretKey));
        View pop = popup();
        assertEquals("需求方_王五", text(pop, R.id.tv_interviewUser));
        assertEquals(e5.hrUrl, text(pop, R.id.tv_interviewUrl));
        // The copy button puts e5's applicantUrl on the clipboard, while the popup shows hrUrl as
        // the link.
        tap(pop.findViewById(R.id.tv_copyProjectUrl));
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(e5.applicantUrl, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
    }

    @Test
    public void passesOneCandidateAndFailsAnother() throws Exception {
        Activity interviews = openEntry(workbench(PROJECT), "面试管理");
        RecyclerView confirming = page(interviews, 1);
        // Page 1 starts with two rows; passing 冯四 moves e9 off it, so after a pull only one row is
        // left.
        assertEquals(2, confirming.getAdapter().getItemCount());
        assertEquals("待确认", text(row(confirming, "冯四"), R.id.tv_interviewResult));
        Activity info = open(confirming, "冯四");
        assertTrue(info.findViewById(R.id.ll_interviewContainer).isShown());
        tap(info.findViewById(R.id.tv_interviewPass));
        waitFor(() -> info.isFinishing());
        // Passing closes the screen, stores REVIEW_2 as e9's interview content and sets its
        // offerState to 0.
        assertEquals(Pipeline.REVIEW_2, examine("e9").interviewContent);
        assertEquals(Integer.valueOf(0), examine("e9").offerState);

        pull(confirming, true);
        waitFor(() -> confirming.getAdapter().getItemCount() == 1);
        Activity other = open(confirming, "张三");
        tap(other.findViewById(R.id.tv_interviewRefuse));
        assertEquals(37, giveReason(other, "编辑不同意理由", "沟通能力不足"));
        waitFor(() -> other.isFinishing());
        // Refusing sets e10's interviewStatus to 3 and keeps the typed reason as its latest
        // remark.
        assertEquals(Integer.valueOf(3), examine("e10").interviewStatus);
        assertEquals("沟通能力不足", lastRemarks("e10"));
    }
}
