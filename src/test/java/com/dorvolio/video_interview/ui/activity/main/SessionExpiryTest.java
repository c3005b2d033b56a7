/*
 * Checks that once the server drops the logged-in user's token, launching Main shows an expiry
 * dialog, and confirming it logs the user out and opens login. After the logout the login mode is
 * tourist and the user id is empty. The agreement box on the login screen starts checked.
 */
package com.dorvolio.video_interview.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;

/** A call the stand-in answers with 300 (its token was dropped) offers the logout dialog, which leads to login. */
public class SessionExpiryTest extends HomeCase {

    @Test
    public void aDroppedTokenLeadsBackToLogin() throws Exception {
        loginAs("u1", ConstantValue.INTERVIEWERS_MODEL, "13800000001");
        // Clearing the token in the server's store after loginAs makes Main's first request fail,
        // so the expiry path runs during launch.
        server.store.user("u1").token = null;
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> inDialog("您的登录信息已过期，请重新登录") != null);
        assertTrue(inDialog("登录过期") != null);

        inDialog("确定").performClick();
        // Gives the click's handlers 100 ms to finish Main and start login before the checks.
        idleFor(100);
        assertTrue(main.isFinishing());
        assertEquals(ConstantValue.TOURIST_MODEL, SharePrefManager.getLoginModel());
        assertEquals("", SharePrefManager.getUserId());
        LoginActivity login = (LoginActivity) follow();
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agreement)).isChecked());
    }
}
