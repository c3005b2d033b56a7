/*
 * Drives enterprise authentication from the recruiter side. The company name is typed on a
 * separate input screen and returned to the form as an activity result. It is shown on the form,
 * then sent to the server when the user moves on to the method choice screen. enterName wires the
 * two screens together by hand: it launches the input screen from the recorded start request and
 * feeds its result back into the form. One test covers a successful save to user u5 in the
 * server's store; the other covers refusals that leave the name empty.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.splash.AuthenticationCase;
import com.dorvolio.video_interview.ui.activity.splash.SelectAuthenticationActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The company name for enterprise authentication, from the recruiter interview tab. */
public class EnterpriseAuthenticationTest extends AuthenticationCase {

    /** Taps the name field, types on InputCompanyNameActivity, taps a suggestion if given, and saves. */
    private InputCompanyNameActivity enterName(EnterpriseAuthenticationActivity auth, String typed, String suggestion)
            throws Exception {
        tap(auth.findViewById(R.id.rl_companyName));
        // The form starts the input screen for a result; the test takes that recorded request and
        // launches the screen itself. The next line also takes the matching start off the
        // application's queue, so the later peekNextStartedActivity check only sees new starts.
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        shadowOf(app()).getNextStartedActivity();
        InputCompanyNameActivity input = (InputCompanyNameActivity) launch(classOf(request.intent), request.intent);
        type(input.findViewById(R.id.et_companyName), typed);
        if (suggestion != null) {
            final ListView list = input.findViewById(R.id.listView);
            // Waits until more than one suggestion is both in the adapter and laid out as child
            // rows, since rows can only be searched once they exist.
            waitFor(() -> list.getAdapter().getCount() > 1 && list.getChildCount() > 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.tv_content);
                // Every laid-out row whose text equals the suggestion is tapped, so a duplicate
                // suggestion would be tapped more than once.
                if (suggestion.equals(row.getText().toString())) {
                    tap(row);
                }
            }
        }
        tap(input.findViewById(R.id.header_right_tv));
        // The result is handed back only when the input screen finished itself. If it refused the
        // name and stayed open, the form receives nothing and keeps its previous name.
        if (input.isFinishing()) {
            shadowOf(auth).receiveResult(request.intent,
                    shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        }
        return input;
    }

    @Test
    public void aSuggestedNameIsSavedAndLeadsToTheMethods() throws Exception {
        EnterpriseAuthenticationActivity auth = openAuthentication();
        // The form is opened with extra type 1, and the select screen must receive the same value.
        assertEquals(1, auth.getIntent().getIntExtra("type", 0));
        enterName(auth, "示例", "示例科技有限公司");
        TextView name = auth.findViewById(R.id.tv_companyName);
        assertEquals("示例科技有限公司", name.getText().toString());

        tap(auth.findViewById(R.id.tv_nextStep));
        // The select screen is not started during the tap itself, so the test waits for a queued
        // start before following it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        SelectAuthenticationActivity select = (SelectAuthenticationActivity) follow();
        assertEquals(1, select.getIntent().getIntExtra("type", 0));
        assertEquals(View.GONE, select.findViewById(R.id.header_right_tv).getVisibility());
        assertEquals("示例科技有限公司", SharePrefManager.getCompanyName());
        // After moving on, the store holds the chosen name and company id c1 for the account under
        // test.
        assertEquals("示例科技有限公司", server.store.user("u5").companyName);
        assertEquals("c1", server.store.user("u5").companyId);
    }

    @Test
    public void anEmptyOrTooLongNameIsRefused() throws Exception {
        EnterpriseAuthenticationActivity auth = openAuthentication();
        // With no name yet, the form refuses to move on before any input screen opens.
        tap(auth.findViewById(R.id.tv_nextStep));
        assertEquals("请输入公司名称", lastToast());

        InputCompanyNameActivity input = enterName(auth, "", null);
        assertEquals("请输入完整的公司名称", lastToast());
        assertFalse(input.isFinishing());

        // new char[51] is 51 '\0' characters, each replaced, giving a 51-character name that the
        // input screen refuses.
        String tooLong = new String(new char[51]).replace('\0', '长');
        enterName(auth, tooLong, null);
        assertEquals("输入内容已达到字数上限", lastToast());
        // Neither refusal sends a result, so the form's name stays empty and the store has no
        // company name.
        assertEquals("", ((TextView) auth.findViewById(R.id.tv_companyName)).getText().toString());
        assertEquals(null, server.store.user("u5").companyName);
    }
}
