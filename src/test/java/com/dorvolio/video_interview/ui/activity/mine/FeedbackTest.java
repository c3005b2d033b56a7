/*
 * Opens the feedback screen as HR user u2 from the mine tab. It checks that a suggestion with a
 * chosen label is stored on the server with its type and text. It also checks that blank text is
 * refused with a toast, the screen stays open and nothing is stored.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.main.HomeCase;

import org.junit.Test;

import java.util.Map;

/** Send feedback from the mine tab. */
public class FeedbackTest extends HomeCase {

    /** The feedback screen of the HR u2, opened from the recruiter mine tab. */
    private FeedBackActivity feedback() throws Exception {
        View row = mineTab("u2", ConstantValue.HR_MODEL).findViewById(R.id.ll_feedBack);
        waitFor(row::isShown); // the tab's body shows once the user's data arrives
        tap(row);
        return (FeedBackActivity) follow();
    }

    @Test
    public void aSuggestionIsStored() throws Exception {
        FeedBackActivity screen = feedback();
        ViewGroup labels = screen.findViewById(R.id.lv_container);
        // Tapping the label at index 2 must be stored as feedbackType "3".
        tap(labels.getChildAt(2));
        type((EditText) screen.findViewById(R.id.et_inputContent), "希望支持夜间模式");
        // The counter shows 8/200 for the eight characters typed.
        assertEquals("8/200", text(screen.getWindow().getDecorView(), R.id.tv_characterNum));
        tap(screen.findViewById(R.id.tv_confirm));
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.feedback_success), lastToast());
        // Reads the last stored entry, so any earlier entries in the store do not affect the
        // check.
        Map<String, Object> stored = server.store.feedback.get(server.store.feedback.size() - 1);
        assertEquals("u2", stored.get("userId"));
        assertEquals("3", stored.get("feedbackType"));
        assertEquals("希望支持夜间模式", stored.get("feedbackContent"));
    }

    @Test
    public void anEmptyTextIsRefused() throws Exception {
        FeedBackActivity screen = feedback();
        // Three spaces are refused like empty text, so the check ignores surrounding blanks.
        type((EditText) screen.findViewById(R.id.et_inputContent), "   ");
        tap(screen.findViewById(R.id.tv_confirm));
        assertEquals(screen.getString(R.string.question_des), lastToast());
        // Waits half a second so that a delayed finish or request would have shown before
        // asserting neither happened.
        idleFor(500);
        assertFalse(screen.isFinishing());
        assertTrue(server.store.feedback.isEmpty());
    }
}
