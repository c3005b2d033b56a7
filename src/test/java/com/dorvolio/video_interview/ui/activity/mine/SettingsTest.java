/*
 * Drives the settings screen of a job-seeker account, reached from the mine tab of MainActivity.
 * It checks that each settings row starts the expected activity and that the two agreement rows
 * start UserAgreementActivity with the right title and local asset page. It also checks that
 * quitting resets the stored login to the tourist model. The helpers chain together: settings()
 * opens the screen and keeps home in the main field, next() taps a row and returns the intent it
 * started, and assertPage() launches that intent to check what the page shows.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.activity.main.HomeCase;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;

/** The settings menu, the agreement pages, logging out. */
public class SettingsTest extends HomeCase {

    /**
     * Set by settings() and by the first test, so the logout test can check afterwards that home
     * finished as well; each test assigns it before reading it.
     */
    private MainActivity main;

    /** The job seeker u1's settings, opened from the mine tab. */
    private SettingActivity settings() throws Exception {
        main = mineTab("u1", ConstantValue.INTERVIEWERS_MODEL);
        View setting = main.findViewById(R.id.iv_setting);
        waitFor(setting::isShown); // the tab's body shows once the user's data arrives
        tap(setting);
        // The cast throws ClassCastException if the tap on the settings icon started any screen
        // other than SettingActivity.
        return (SettingActivity) follow();
    }

    /**
     * Waits for the row to be shown before tapping it, then returns the next intent recorded on
     * the application's shadow. Robolectric removes that intent once it is read, so repeated calls
     * on the same screen check each row's own intent and not the first one again.
     */
    private Intent next(Activity from, int row) throws Exception {
        View view = from.findViewById(row);
        waitFor(view::isShown);
        tap(view);
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Launches the page from the very intent the row produced, so the asserted header title and
     * last-loaded WebView URL are what that row's intent yields, not a default.
     */
    private void assertPage(Intent intent, String title, String url) {
        assertEquals(UserAgreementActivity.class, classOf(intent));
        Activity page = launch(UserAgreementActivity.class, intent);
        assertEquals(title, ((TextView) page.findViewById(R.id.header_center)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aTapOnAButtonsWordReachesTheButton() throws Exception {
        main = mineTab("u1", ConstantValue.INTERVIEWERS_MODEL);
        View setting = main.findViewById(R.id.iv_setting);
        waitFor(setting::isShown);
        // Touches the label text found in the icon's parent rather than the icon itself, so the
        // touch must reach the setting button through its text; the back label on the settings
        // window is then touched the same way.
        touch(find((View) setting.getParent(), "设置"));
        SettingActivity settings = (SettingActivity) follow();
        touch(find(settings.getWindow().getDecorView(), "返回"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachSettingOpensItsScreen() throws Exception {
        SettingActivity settings = settings();
        assertEquals(SwitchRoleActivity.class, classOf(next(settings, R.id.ll_switchRole)));
        assertEquals(FeedBackActivity.class, classOf(next(settings, R.id.ll_feedBack)));
        assertEquals(ServiceHelpActivity.class, classOf(next(settings, R.id.ll_serviceHelp)));
        // The registration agreement and the privacy policy share UserAgreementActivity and differ
        // only in their title and in which asset HTML file the WebView loads.
        assertPage(next(settings, R.id.ll_agreement), "千寻注册协议", "file:///android_asset/user_agreement.html");
        assertPage(next(settings, R.id.ll_privacyPolicy), "千寻隐私政策", "file:///android_asset/privacy_protocol.html");
    }

    @Test
    public void theRecruiterMineTabOpensTheAgreementPages() throws Exception {
        // The recruiter's mine tab (HR model, user u2) links straight to the same two agreement
        // pages, without passing through the settings screen.
        MainActivity hr = mineTab("u2", ConstantValue.HR_MODEL);
        assertPage(next(hr, R.id.ll_userAgreement), "千寻注册协议", "file:///android_asset/user_agreement.html");
        assertPage(next(hr, R.id.ll_privacyAgreement), "千寻隐私政策", "file:///android_asset/privacy_protocol.html");
    }

    @Test
    public void loggingOutReturnsToLoginWithThePhoneKept() throws Exception {
        SettingActivity settings = settings();
        // Quitting must finish both the settings screen and the home activity behind it, switch
        // the stored login model to tourist and blank the stored user id.
        tap(settings.findViewById(R.id.tv_quit));
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(ConstantValue.TOURIST_MODEL, SharePrefManager.getLoginModel());
        assertEquals("", SharePrefManager.getUserId());

        // The login screen opened after logout keeps the agreement box ticked and prefills u1's
        // phone number, so the phone survives even though the user id was cleared.
        LoginActivity login = (LoginActivity) follow();
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agreement)).isChecked());
        assertEquals("13800000001", ((TextView) login.findViewById(R.id.et_inputPhone)).getText().toString());
    }
}
