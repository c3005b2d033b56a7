/*
 * Follows new and returning users from the first login through role selection into each role's
 * setup screens, checking both the screens the app starts and what the stub server stored. newUser
 * logs in a fresh phone number by SMS code and returns the role screen. next() takes started
 * intents one by one and leaves the last one in the started field, so a test can read its extras
 * after comparing its class. row and pick act as a user's taps on lists and picker wheels. The
 * values they choose are traced through to the fields saved on the server.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.company.SetCompanyBaseInfoActivity;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.activity.login.LoginTest;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.SelectCareerIntentionActivity;
import com.dorvolio.video_interview.ui.activity.mine.SelectPositionMenuActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetUserInfoActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Resume;
import stubserver.User;

/** What a user does after the first login. */
public class RegistrationTest extends AppTestBase {

    /**
     * Written by next() each time it takes an intent; tests read extras from it after
     * classOf(next()) has already used the return value.
     */
    private Intent started;



    /** A first SMS login of a new phone number, which ends on role selection. */
    private SelectRoleActivity newUser(String phone) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(R.id.et_inputPhone), phone);
        tap(login.findViewById(R.id.cb_agreement));
        tap(login.findViewById(R.id.tv_getMsgCode));
        // The code is read back from the store once the server has issued one. Typing all of it
        // into the code boxes is what submits the login, hence the wait for the login screen to
        // finish.
        waitFor(() -> server.store.lastCode(phone) != null);
        type(((VerificationCodeView) login.findViewById(R.id.icv)).getEditText(), server.store.lastCode(phone));
        waitFor(login::isFinishing);
        return (SelectRoleActivity) follow();
    }

    /** Waits for the next screen the app opens. */
    private Intent next() throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each call yields a later
        // started screen and none is seen twice.
        waitFor(() -> (started = shadowOf(app()).getNextStartedActivity()) != null);
        return started;
    }

    @Test
    public void eachRoleOpensItsSetupAndTouristOpensHome() throws Exception {
        SelectRoleActivity role = newUser("13700000011");
        // The role screen stays open after each role tap, so all three roles can be tried in turn;
        // each tap writes its model to preferences.
        tap(role.findViewById(R.id.ll_jobWanted));
        assertEquals(SetUserInfoActivity.class, classOf(next()));
        assertEquals("0", started.getStringExtra("type"));
        assertEquals(ConstantValue.INTERVIEWERS_MODEL, SharePrefManager.getLoginModel());
        tap(role.findViewById(R.id.ll_recruit));
        assertEquals(SetCompanyBaseInfoActivity.class, classOf(next()));
        assertEquals(ConstantValue.PROJECT_MODEL, SharePrefManager.getLoginModel());
        tap(role.findViewById(R.id.ll_talent));
        assertEquals(SetCompanyBaseInfoActivity.class, classOf(next()));
        assertEquals(ConstantValue.HR_MODEL, SharePrefManager.getLoginModel());
        assertFalse(role.isFinishing());
        // the role is only kept on the phone
        assertEquals(0, server.store.userByTel("13700000011").userType);

        // Tourist mode, unlike the three roles, finishes the role screen.
        tap(role.findViewById(R.id.tv_touristMode));
        assertEquals(MainActivity.class, classOf(next()));
        assertEquals(ConstantValue.TOURIST_MODEL, SharePrefManager.getLoginModel());
        assertTrue(role.isFinishing());
    }

    @Test
    public void jobSeekerRegistersBaseInfoAndCareerIntention() throws Exception {
        SelectRoleActivity role = newUser("13700000012");
        tap(role.findViewById(R.id.ll_jobWanted));
        SetUserInfoActivity info = (SetUserInfoActivity) launch(SetUserInfoActivity.class, next());
        View nextStep = info.findViewById(R.id.tv_nextStep);
        tap(nextStep);
        // With no name entered, next step stops at the name toast.
        assertEquals("请输入您的姓名", lastToast());
        type(info.findViewById(R.id.et_userName), "陈十");
        tap(info.findViewById(R.id.ll_sex));
        // Row 1 of the sex wheel shows 女 and is saved on the server as userSex 2.
        pick(1);
        assertEquals("女", text(info, R.id.tv_userSex));
        tap(info.findViewById(R.id.ll_userBirthday));
        // No rows are given, so the date wheels are confirmed as they open; the expected date is
        // their starting value.
        pick();
        assertEquals("1990-02-01", text(info, R.id.tv_userBirthday));
        type(info.findViewById(R.id.et_positionName), "测试工程师");
        // An address without a suffix after the domain is refused; adding .cn lets next step pass.
        type(info.findViewById(R.id.et_email), "chenshi@mail");
        tap(nextStep);
        assertEquals("请输入您正确的邮箱地址", lastToast());
        type(info.findViewById(R.id.et_email), "chenshi@mail.cn");
        tap(nextStep);

        SelectCareerIntentionActivity career = (SelectCareerIntentionActivity) launch(SelectCareerIntentionActivity.class, next());
        idleFor(3000);
        tap(career.findViewById(R.id.ll_careerIntention));
        // The career screen starts the menu for a result. The test launches the menu itself and
        // later hands the result back with receiveResult, because the two screens are not linked
        // here.
        Intent request = shadowOf(career).getNextStartedActivityForResult().intent;
        SelectPositionMenuActivity menu = launch(SelectPositionMenuActivity.class, request);
        // Row 1 of the main list and row 2 of the sub list give the two texts checked below; the
        // server stores the pair as industryId 203.
        row(menu, R.id.recycler_main, 1);
        row(menu, R.id.recycler_sub, 2);
        tap(menu.findViewById(R.id.tv_next));
        assertTrue(menu.isFinishing());
        shadowOf(career).receiveResult(request, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        assertEquals("金融", text(career, R.id.tv_careerIntention));
        assertEquals("证券/投资", text(career, R.id.et_careerPosition));
        // The city picker is opened only once the store holds provinces, so its wheels have rows
        // to show.
        waitFor(() -> server.store.provinces.size() > 0);
        tap(career.findViewById(R.id.tv_careerCity));
        // The first row of both wheels gives 北京市.
        pick(0, 0);
        assertEquals("北京市", text(career, R.id.tv_careerCity));
        tap(career.findViewById(R.id.ll_careerSalary));
        // Rows 10 and 4 give the range 10000 - 15000, which is stored unchanged as salary.
        pick(10, 4);
        assertEquals("10000 - 15000", text(career, R.id.tv_careerSalary));
        tap(career.findViewById(R.id.ll_jobStatus));
        // Row 2 of the status wheel is saved as intentionType 3.
        pick(2);
        tap(career.findViewById(R.id.tv_nextStep));
        waitFor(career::isFinishing);
        assertEquals("完善信息成功", lastToast());
        assertEquals(MainActivity.class, classOf(next()));

        User user = server.store.userByTel("13700000012");
        assertEquals("陈十", user.userNickName);
        assertEquals(2, user.userSex);
        assertEquals("chenshi@mail.cn", user.userMailbok);
        assertEquals("203", user.industryId);
        assertEquals("北京市", user.city);
        assertEquals("10000 - 15000", user.salary);
        assertEquals(3, user.intentionType);
        // Completing the seeker setup sets userType 1 and seekerPerfect, while the role tap alone
        // left userType at 0.
        assertEquals(1, user.userType);
        assertTrue(user.seekerPerfect);
    }

    @Test
    public void jobSeekerAuthorisesTheResumePushedWithTheirPhone() throws Exception {
        // u6's phone is the one a resume was pushed with, so the job-seeker role leads to resume
        // authorisation rather than the info form.
        loginAs("u6", ConstantValue.INTERVIEWERS_MODEL, "13800000006");
        SelectRoleActivity role = launch(SelectRoleActivity.class);
        tap(role.findViewById(R.id.ll_jobWanted));
        ResumeAuthorityActivity authority = (ResumeAuthorityActivity) launch(ResumeAuthorityActivity.class, next());
        tap(authority.findViewById(R.id.tv_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_percent) != null);
        TextView percent = ShadowDialog.getLatestDialog().findViewById(R.id.tv_percent);
        // 1.5 s in, the progress dialog shows digits and a percent sign. 1.6 s later, 3.1 s in
        // total, home opens and both the authority and role screens finish.
        idleFor(1500);
        assertTrue(percent.getText().toString().matches("\\d+%"));
        idleFor(1600);
        assertEquals(MainActivity.class, classOf(next()));
        assertTrue(authority.isFinishing());
        assertTrue(role.isFinishing());

        // Authorising hands resume r6 to u6 and marks both the resume and the user authenticated.
        Resume resume = server.store.resume("r6");
        assertEquals("u6", resume.ownerUserId);
        assertEquals(1, resume.isAuthentication);
        assertEquals(1, server.store.user("u6").isAuthentication);
    }

    @Test
    public void recruiterSavesCompanyBaseInfoThenEntersHome() throws Exception {
        SelectRoleActivity role = newUser("13700000013");
        tap(role.findViewById(R.id.ll_recruit));
        SetCompanyBaseInfoActivity info = (SetCompanyBaseInfoActivity) launch(SetCompanyBaseInfoActivity.class, next());
        View save = info.findViewById(R.id.header_right_tv);
        type(info.findViewById(R.id.et_companyName), "示例科技有限公司");
        tap(save);
        // A company name alone is not enough; the name toast comes next.
        assertEquals(info.getString(R.string.tip_input_name), lastToast());
        type(info.findViewById(R.id.et_userName), "周九");
        tap(info.findViewById(R.id.ll_sex));
        pick(0);
        EditText idCard = info.findViewById(R.id.et_idCardNumber);
        // This number is refused, and the one differing only in its last digit is accepted.
        type(idCard, "110101199003070012");
        tap(save);
        assertEquals(info.getString(R.string.tip_input_card), lastToast());
        type(idCard, "110101199003070011");
        // A mail address without a suffix is refused.
        type(info.findViewById(R.id.et_email), "zhoujiu@example-tech");
        tap(save);
        assertEquals(info.getString(R.string.tip_input_mail), lastToast());
        type(info.findViewById(R.id.et_email), "zhoujiu@example-tech.cn");
        tap(save);
        waitFor(info::isFinishing);
        assertEquals(info.getString(R.string.modify_success), lastToast());
        // The form finishes with result code 20 for the screen that opened it.
        assertEquals(20, shadowOf(info).getResultCode());

        User user = server.store.userByTel("13700000013");
        assertEquals("示例科技有限公司", user.companyName);
        assertEquals("周九", user.userNickName);
        assertEquals(1, user.userSex);
        assertEquals("110101199003070011", user.userCardId);
        assertEquals("zhoujiu@example-tech.cn", user.userMailbok);
        // The server keeps the recruiter role as the PROJECT_MODEL value, whereas the role tap
        // alone left userType 0 in the first test.
        assertEquals(ConstantValue.PROJECT_MODEL, user.userType);

        // back on role selection, the same role now leads home
        tap(role.findViewById(R.id.ll_recruit));
        assertEquals(MainActivity.class, classOf(next()));
        assertTrue(role.isFinishing());
    }

    /** A tap on a row of a list, once it is laid out. */
    private static void row(Activity activity, int listId, int position) {
        // A short idle lets the list receive its data before it is laid out.
        idleFor(100);
        RecyclerView list = activity.findViewById(listId);
        // Views are not laid out on their own here, so the list is measured and laid out at 1080
        // by 1920; without that, findViewHolderForAdapterPosition finds no holder. The row asked
        // for must fall within that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item).performClick();
    }

    /** Turns the wheels of the open picker to the given rows, left to right, and confirms. */
    private static void pick(int... rows) {
        List<NumberPicker> wheels = wheels();
        // Stops at the shorter of rows and wheels: extra rows are ignored and wheels without a row
        // keep their value.
        for (int i = 0; i < rows.length && i < wheels.size(); i++) {
            // setValue does not call the wheel's change listener, so this relies on the picker
            // reading the wheels when 确定 is tapped.
            wheels.get(i).setValue(rows[i]);
        }
        tapInDialog("确定");
    }
}
