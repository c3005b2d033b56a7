/*
 * Opens the reason screen from HR's not-interviewed action on e7 and checks both ways out of it.
 * The screen is launched by hand from the intent the details screen started for a result, and its
 * result is fed back with receiveResult. Leaving with back must leave e7 unchanged, while a typed
 * reason marks the interview as missed.
 */
package com.dorvolio.video_interview.ui.activity.resumeManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Pipeline;

/**
 * E9, the shared reason screen, here with the type HR's "not interviewed" (E8) opens; the reject (type 4)
 * and cancel (type 6) reasons are given the same way in the interview result and final interview tests.
 */
public class RefuseResumeActivityTest extends WorkbenchJobCase {

    @Test
    public void backGivesNoReasonAndAReasonMarksTheInterviewMissed() throws Exception {
        Activity interviews = openEntry(workbench(HR), "面试管理");
        Activity info = open(page(interviews, 0), "吴二");
        tap(info.findViewById(R.id.tv_unSuit));
        assertEquals("确定该人员未参加面试嘛?", confirm());
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        // The not-interviewed action passes type "7" as a string extra, and the reason screen
        // launched with it shows the not-interviewed hint.
        assertEquals("7", started.intent.getStringExtra("type"));
        RefuseResumeActivity refuse = launch(RefuseResumeActivity.class, started.intent);
        assertEquals("请在这里填写该人员未面试理由", ((TextView) refuse.findViewById(R.id.et_inputContent)).getHint().toString());
        tap(refuse.findViewById(R.id.header_left));
        assertTrue(refuse.isFinishing());
        shadowOf(info).receiveResult(started.intent, shadowOf(refuse).getResultCode(), shadowOf(refuse).getResultIntent());
        // Gives the details screen time to react to the back result; e7 must still be INTERVIEWING
        // with interviewStatus 1, since no reason came back.
        idleFor(500);
        assertEquals(Pipeline.INTERVIEWING, examine("e7").interviewContent);
        assertEquals(Integer.valueOf(1), examine("e7").interviewStatus);

        tap(info.findViewById(R.id.tv_unSuit));
        confirm();
        // The second pass goes through giveReason. The reason, inner space included, is stored as
        // e7's latest remarks and interviewStatus becomes 3, so the all tab (index 3) shows 擦肩而过
        // after a refresh.
        assertEquals(53, giveReason(info, "未面试理由", "候选人 未到场"));
        waitFor(() -> info.isFinishing());
        assertEquals(Integer.valueOf(3), examine("e7").interviewStatus);
        assertEquals("候选人 未到场", lastRemarks("e7"));
        RecyclerView all = page(interviews, 3);
        pull(all, true);
        waitFor(() -> "擦肩而过".equals(text(row(all, "吴二"), R.id.tv_interviewResult)));
    }
}
