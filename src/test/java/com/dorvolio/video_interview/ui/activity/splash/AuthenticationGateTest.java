/*
 * Checks the project side's interview tab in four identity states: u5 not yet submitted, u3
 * approved, u5 with isIdentityAuthentication set to 1 on the stub server, and u5 after the store
 * rejects its review. Each test opens the tab through interviewTab() from AuthenticationCase and
 * waits for the panel to show. It then taps the manage button to see which screen follows. The
 * server record is changed before the tab opens, so the tab shows the new state.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.interviewManage.ProjectInterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.EnterpriseAuthenticationActivity;

import org.junit.Test;

/** The recruiter interview tab gates on the enterprise identity flag. */
public class AuthenticationGateTest extends AuthenticationCase {

    @Test
    public void notSubmittedShowsTheSubmitPanelAndManageOpensAuthentication() throws Exception {
        MainActivity main = interviewTab("u5");
        final TextView tips = main.findViewById(R.id.tv_mainTips);
        // The panel is shown only once the state has loaded, so the test waits for it; the
        // unsubmitted panel shows the submit button and the header.
        waitFor(() -> tips.isShown());
        assertEquals("你还没有完成身份认证", tips.getText().toString());
        assertTrue(main.findViewById(R.id.tv_submit).isShown());
        assertTrue(main.findViewById(R.id.ll_head).isShown());

        tap(main.findViewById(R.id.tv_interviewManage));
        // Manage is refused with a toast but still opens EnterpriseAuthenticationActivity, with an
        // int extra type of 1.
        assertEquals("你还未完成企业认证", lastToast());
        Activity next = follow();
        assertTrue(next instanceof EnterpriseAuthenticationActivity);
        assertEquals(1, next.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void approvedShowsThePendingInterviewsAndManageOpensManagement() throws Exception {
        MainActivity main = interviewTab("u3");
        final RecyclerView list = main.findViewById(R.id.recycleView);
        // The approved user's list must be shown and hold rows, while the authority panel stays
        // gone.
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, main.findViewById(R.id.rl_authority).getVisibility());

        tap(main.findViewById(R.id.tv_interviewManage));
        // The manage button starts ProjectInterviewManageActivity; only the intent is checked.
        assertEquals(ProjectInterviewManageActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
    }

    @Test
    public void underReviewShowsItsPanelAndOpensTheStatusScreen() throws Exception {
        // Flag 1 with no review yet gives the submitted state: no submit button, and manage opens
        // the result screen with a waiting message and no re-authenticate button.
        server.store.user("u5").isIdentityAuthentication = 1;
        MainActivity main = interviewTab("u5");
        final TextView tips = main.findViewById(R.id.tv_mainTips);
        waitFor(() -> tips.isShown());
        assertEquals("你的认证信息已提交", tips.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_submit).getVisibility());
        tap(main.findViewById(R.id.tv_interviewManage));
        AuthenticationResultActivity result = (AuthenticationResultActivity) follow();
        assertEquals("你的认证信息已提交，请耐心等待",
                ((TextView) result.findViewById(R.id.tv_authenticationResult)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.tv_authentication).getVisibility());
        tap(result.findViewById(R.id.header_left));
        assertTrue(result.isFinishing());
    }

    @Test
    public void rejectedOpensTheStatusScreenThenTheMethodsOrHome() throws Exception {
        server.store.user("u5").isIdentityAuthentication = 1;
        // A failed review after submission shows the rejection text on the tab and brings the
        // submit button back.
        server.store.reviewIdentity("u5", false);
        MainActivity main = interviewTab("u5");
        final TextView tips = main.findViewById(R.id.tv_mainTips);
        waitFor(() -> tips.isShown());
        assertEquals("你提交的审核资料未通过", tips.getText().toString());
        assertTrue(main.findViewById(R.id.tv_submit).isShown());

        tap(main.findViewById(R.id.tv_interviewManage));
        AuthenticationResultActivity result = (AuthenticationResultActivity) follow();
        assertEquals("你提交的审核资料未通过",
                ((TextView) result.findViewById(R.id.tv_authenticationResult)).getText().toString());
        assertEquals("你可以联系公司管理员或重新提交认证", ((TextView) result.findViewById(R.id.tv_subTips)).getText().toString());
        assertTrue(result.findViewById(R.id.tv_authentication).isShown());

        // Choose a method again, or skip to home
        tap(result.findViewById(R.id.tv_authenticationResult));
        // Tapping the result text finishes the status screen and opens
        // SelectAuthenticationActivity.
        assertTrue(result.isFinishing());
        SelectAuthenticationActivity select = (SelectAuthenticationActivity) follow();
        tap(select.findViewById(R.id.ll_creditCode));
        Intent method = shadowOf(app()).getNextStartedActivity();
        assertEquals(InputEnterpriseCreditCodeActivity.class, classOf(method));
        // The credit code method receives type as the string "1", unlike the int extra that the
        // manage path sends.
        assertEquals("1", method.getStringExtra("type"));
        TextView skip = select.findViewById(R.id.header_right_tv);
        assertEquals("跳过,暂不认证", skip.getText().toString());
        tap(skip);
        // The header's skip action starts MainActivity.
        assertEquals(MainActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
    }
}
