/*
 * Exercises the login screen through SMS and password sign-in, tourist entry, password reset and
 * the agreement links, all against the server store. Each path fills the form, taps the shared
 * send/login button and waits for the activity to finish. It then checks which activity starts
 * next and what SharePrefManager now holds, comparing with the store's user. The SMS and reset
 * paths read the code the server issued from lastCode, so a code must be requested before it can
 * be typed.
 */
package com.dorvolio.video_interview.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.video_interview.ui.activity.splash.SelectRoleActivity;
import com.dorvolio.video_interview.utils.MD5Util;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;

import stubserver.User;

/** The login screen, as Load opens it. */
public class LoginTest extends AppTestBase {

    private String str(int id) {
        return app().getString(id);
    }

    @Test
    public void smsLoginOfANewUserOpensRoleSelection() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_inputPhone);
        View send = login.findViewById(R.id.tv_getMsgCode);
        // The send button is tapped after each fix to the form, so the toasts must come in this
        // order: empty phone, malformed phone, then unticked agreement.
        tap(send);
        assertEquals(str(R.string.tip_input_phoneno), lastToast());
        // Seven digits is too short to pass the phone format check.
        type(phone, "1390000");
        tap(send);
        assertEquals(str(R.string.tip_check_phoneno), lastToast());
        type(phone, "13700000009");
        tap(send);
        assertEquals(str(R.string.tip_select_protocol), lastToast());
        tap(login.findViewById(R.id.cb_agreement));
        tap(send);
        View codePanel = login.findViewById(R.id.ll_inputMsgCode);
        waitFor(codePanel::isShown);
        assertTrue(((TextView) login.findViewById(R.id.tv_phoneNumber)).getText().toString().endsWith("13700000009"));

        // This is the code the server issued for the phone; the wrong code typed next is chosen to
        // differ from it, whatever value it holds.
        String code = server.store.lastCode("13700000009");
        EditText boxes = ((VerificationCodeView) login.findViewById(R.id.icv)).getEditText();
        type(boxes, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        // Clearing the boxes first lets the right code replace the wrong one instead of adding to
        // it.
        type(boxes, "");
        type(boxes, code);
        waitFor(login::isFinishing);
        // A number with no account gets a new user on the server and is sent to role selection,
        // not home.
        assertEquals(SelectRoleActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
        User user = server.store.userByTel("13700000009");
        assertNotNull(user);
        assertEquals(user.userId, SharePrefManager.getUserId());
        assertEquals(user.token, SharePrefManager.getToken());
        assertEquals("13700000009", SharePrefManager.getUserTel());
    }

    @Test
    public void passwordLoginOfACompleteUserOpensHome() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // Switches to the account-and-password form; the same tv_getMsgCode button then submits
        // the login.
        tap(login.findViewById(R.id.tv_loginType));
        type(login.findViewById(R.id.et_inputLoginAccount), "13800000002");
        type(login.findViewById(R.id.et_inputLoginPwd), "123456");
        tap(login.findViewById(R.id.cb_agreement));
        tap(login.findViewById(R.id.tv_getMsgCode));
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
        assertEquals("u2", SharePrefManager.getUserId());
        assertEquals(server.store.user("u2").token, SharePrefManager.getToken());
        assertEquals(2, SharePrefManager.getLoginModel());
    }

    @Test
    public void touristModeOpensHomeWithoutASession() {
        // The user count is taken first so the test can show that tourist mode creates no account
        // on the server.
        int users = server.store.users.size();
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.tv_touristMode));
        assertEquals(MainActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
        assertEquals(0, SharePrefManager.getLoginModel());
        assertTrue(SharePrefManager.getUserId() == null || SharePrefManager.getUserId().isEmpty());
        assertEquals(users, server.store.users.size());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // "忘记密码" sits with the account-and-password form
        tap(login.findViewById(R.id.tv_loginType));
        tap(login.findViewById(R.id.tv_updatePwd));
        FindPwdActivity find = (FindPwdActivity) follow();
        type(find.findViewById(R.id.et_inputPhone), "13800000003");
        tap(find.findViewById(R.id.tv_nextStep));
        InputMsgCodeActivity input = (InputMsgCodeActivity) follow();
        // The code is issued asynchronously after the next-step tap, so the test waits for it
        // before typing.
        waitFor(() -> server.store.lastCode("13800000003") != null);
        type(input.findViewById(R.id.et_inputMsg), server.store.lastCode("13800000003"));
        type(input.findViewById(R.id.et_inputNewPsd), "654321");
        // the stand-in takes the new password from the request body only, never from the URL
        tap(input.findViewById(R.id.tv_submit));
        waitFor(input::isFinishing);
        // Finishing the code screen also closes the phone-entry screen behind it.
        assertTrue(find.isFinishing());
        // The server stores the MD5 of the password, so the expected value is hashed the same way.
        assertEquals(MD5Util.MD5Encode("654321"), server.store.user("u3").passwordMd5);

        type(login.findViewById(R.id.et_inputLoginAccount), "13800000003");
        // The old password must now fail, which shows that the reset replaced it.
        type(login.findViewById(R.id.et_inputLoginPwd), "123456");
        tap(login.findViewById(R.id.cb_agreement));
        tap(login.findViewById(R.id.tv_getMsgCode));
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        type(login.findViewById(R.id.et_inputLoginPwd), "654321");
        tap(login.findViewById(R.id.tv_getMsgCode));
        waitFor(login::isFinishing);
        assertEquals("u3", SharePrefManager.getUserId());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = launch(LoginActivity.class);
        TextView links = login.findViewById(R.id.tv_agreement);
        // Each intent is taken right after its click, because getNextStartedActivity hands out and
        // removes the started intents in order.
        clickLink(links, str(R.string.user_agreement));
        Intent first = shadowOf(app()).getNextStartedActivity();
        clickLink(links, str(R.string.privacy_protocol));
        Intent second = shadowOf(app()).getNextStartedActivity();

        // The two recorded intents are relaunched to check that each opens the page with its own
        // title.
        UserAgreementActivity page = launch(UserAgreementActivity.class, first);
        assertEquals("千寻注册协议", ((TextView) page.findViewById(R.id.header_center)).getText().toString());
        page = launch(UserAgreementActivity.class, second);
        assertEquals("千寻隐私政策", ((TextView) page.findViewById(R.id.header_center)).getText().toString());
    }


    /** A tap on the link whose text contains the given words. */
    private static void clickLink(TextView view, String words) {
        // Takes the spans covering the first character of the first occurrence of the words. If
        // the words are absent, indexOf gives -1; if no clickable span covers that character,
        // indexing the empty array throws.
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(view);
    }
}
