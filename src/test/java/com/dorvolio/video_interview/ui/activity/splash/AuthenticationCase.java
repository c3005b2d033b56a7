package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.EnterpriseAuthenticationActivity;

/** Shared steps of the enterprise authentication tests: the recruiter interview tab of the project side. */
public abstract class AuthenticationCase extends AppTestBase {

    /** Home as the given project user, on the interview tab. */
    protected MainActivity interviewTab(String userId) {
        loginAs(userId, ConstantValue.PROJECT_MODEL, "1380000000" + userId.substring(1));
        MainActivity main = launch(MainActivity.class);
        takeStarted(); // home asks for its permissions at every start
        tap(main.findViewById(R.id.rl_interview));
        return main;
    }

    /** u5 (project side, not authenticated) taps 立即认证 on the interview tab. */
    protected EnterpriseAuthenticationActivity openAuthentication() throws Exception {
        MainActivity main = interviewTab("u5");
        final View submit = main.findViewById(R.id.tv_submit);
        waitFor(() -> submit.isShown());
        tap(submit);
        return (EnterpriseAuthenticationActivity) follow();
    }
}
