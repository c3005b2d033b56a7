/*
 * Drives user u5 through enterprise identity checks against the stub server, checking both the
 * screens the app starts and what server.store recorded. method() walks from the authentication
 * screen through method selection to the shared input screen. Each test then submits a credit code
 * or a mail address. nextStarted takes started intents off the queue one at a time, so tests must
 * take them in the order the app starts them. The auth and select fields are set by method() and
 * read at the end to check that both screens finish.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.EnterpriseAuthenticationActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.User;

/** Enterprise authentication by credit code and by enterprise mail, for u5 (project side, no company). */
public class EnterpriseIdentityTest extends AuthenticationCase {

    /**
     * Set by method(); kept so a test can check at the end that the authentication screen closed.
     */
    private EnterpriseAuthenticationActivity auth;
    /**
     * Also set by method(); the credit-code test expects it to finish together with auth once the
     * result screen moves on.
     */
    private SelectAuthenticationActivity select;

    /** Waits for the app to start the given screen (after a server reply) and returns its intent. */
    private Intent nextStarted(Class<?> cls) throws Exception {
        // Only the head of the started queue is checked, and peek leaves it in place, so the wait
        // retries until the expected screen is at the head; getNextStartedActivity then removes
        // it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null
                && classOf(shadowOf(app()).peekNextStartedActivity()) == cls);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** From the interview tab: 立即认证, the saved company name, 下一步, then one of the two methods. */
    private InputEnterpriseCreditCodeActivity method(int methodRow) throws Exception {
        // Stored before the screen opens so the authentication screen finds a company name when it
        // starts.
        SharePrefManager.setString("companyName", "示例科技有限公司");
        auth = openAuthentication();
        tap(auth.findViewById(R.id.tv_nextStep));
        select = launch(SelectAuthenticationActivity.class, nextStarted(SelectAuthenticationActivity.class));
        tap(select.findViewById(methodRow));
        // Both method rows open the same input screen; the intent's type extra tells them apart,
        // with "1" for the credit code.
        return (InputEnterpriseCreditCodeActivity) follow();
    }

    @Test
    public void creditCodeGoesUnderReviewThenBackHome() throws Exception {
        InputEnterpriseCreditCodeActivity input = method(R.id.ll_creditCode);
        assertEquals("1", input.getIntent().getStringExtra("type"));
        tap(input.findViewById(R.id.tv_submit));
        // An empty field is rejected with a toast and no screen is started.
        assertEquals("请输入完整的企业信用代码", lastToast());

        type(input.findViewById(R.id.et_inputCode), "91110000MA00000001");
        tap(input.findViewById(R.id.tv_submit));
        AuthenticationResultActivity result =
                launch(AuthenticationResultActivity.class, nextStarted(AuthenticationResultActivity.class));
        User u5 = server.store.user("u5");
        assertEquals(1, u5.isIdentityAuthentication);
        assertEquals("91110000MA00000001", u5.creditCode);
        assertEquals("c1", u5.companyId);

        // One second after the result opens, its text begins with the fixed under-review prefix;
        // only that prefix up to the opening bracket is compared.
        idleFor(1000);
        TextView text = result.findViewById(R.id.tv_authenticationResult);
        assertTrue(text.getText().toString().startsWith("材料已提交，正在审核中（"));
        // After 2.5 s more, 3.5 s after the result opened, home is started with the refresh extra,
        // and auth and select are finishing.
        idleFor(2500);
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class, classOf(home));
        assertEquals("refresh", home.getStringExtra("refresh"));
        assertTrue(auth.isFinishing() && select.isFinishing());
    }

    @Test
    public void anUnknownCreditCodeShowsAFailedResult() throws Exception {
        InputEnterpriseCreditCodeActivity input = method(R.id.ll_creditCode);
        type(input.findViewById(R.id.et_inputCode), "91110000MA00000099");
        tap(input.findViewById(R.id.tv_submit));
        Intent result = nextStarted(AuthenticationResultActivity.class);
        // The default passed is true, so the assertion passes only when the extra is present and
        // explicitly false.
        assertEquals(false, result.getBooleanExtra("state", true));
        assertEquals("未查询到该企业信息，请核对统一社会信用代码", result.getStringExtra("msg"));
        // A failed lookup leaves u5 unverified.
        assertEquals(0, server.store.user("u5").isIdentityAuthentication);
    }

    @Test
    public void enterpriseMailIsCheckedByItsMailedCode() throws Exception {
        InputEnterpriseCreditCodeActivity input = method(R.id.ll_enterpriseMailboxCode);
        EditText mailField = input.findViewById(R.id.et_inputCode);
        // An address with nothing after the @ is refused with a toast.
        type(mailField, "qianqi@");
        tap(input.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的企业邮箱", lastToast());

        // A well-formed address the server does not know yields a dialog instead of the code
        // screen.
        type(mailField, "qianqi@mail.cn");
        tap(input.findViewById(R.id.tv_submit));
        // The wait also requires the content view, so a dialog shown without it does not end the
        // wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.my_dialog_content) != null);
        Dialog unknown = ShadowDialog.getLatestDialog();
        assertEquals("抱歉，暂时未找到你的企业邮箱信息",
                ((TextView) unknown.findViewById(R.id.my_dialog_content)).getText().toString());
        unknown.findViewById(R.id.my_dialog_ok).performClick();
        // Confirming only closes the dialog; the input screen stays open so another address can be
        // typed.
        assertTrue(!unknown.isShowing() && !input.isFinishing());

        type(mailField, "qianqi@example-tech.cn");
        tap(input.findViewById(R.id.tv_submit));
        InputMailCodeActivity mailCode = launch(InputMailCodeActivity.class, nextStarted(InputMailCodeActivity.class));
        assertEquals("qianqi@example-tech.cn",
                ((TextView) mailCode.findViewById(R.id.tv_mailAddress)).getText().toString());
        // The server store records the code it mailed, so the test can read it back and type it.
        String code = server.store.lastCode("qianqi@example-tech.cn");
        EditText boxes = ((VerificationCodeView) mailCode.findViewById(R.id.icv)).getEditText();

        // The wrong code is chosen to differ from the mailed one: 111111 if the mailed code is
        // 000000, otherwise 000000.
        type(boxes, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertEquals(0, server.store.user("u5").isIdentityAuthentication);
        // A wrong code starts no screen and leaves u5 unverified.
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());

        // The boxes are emptied first so the real code goes into empty boxes rather than after the
        // wrong digits.
        type(boxes, "");
        type(boxes, code);
        Intent result = nextStarted(AuthenticationResultActivity.class);
        // The default is false, so the assertion needs the extra to be explicitly true.
        assertTrue(result.getBooleanExtra("state", false));
        User u5 = server.store.user("u5");
        assertEquals(1, u5.isIdentityAuthentication);
        assertEquals("c1", u5.companyId);
        assertEquals("qianqi@example-tech.cn", u5.verifiedMail);
    }
}
