/*
 * Tests the job seeker's interview tab on the home screen and where its rows and buttons lead,
 * plus HR's way into project interview management. seekerHome logs a seeker in, launches
 * MainActivity and waits for the list to show. Tests then read rows through HomeCase.row, change
 * the server store to alter what the next load returns, and check started intents and dialog
 * buttons with the HomeCase helpers. listOn and count read the per-page lists of the interview
 * management pager.
 */
package com.dorvolio.video_interview.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.interview.InterViewActivity;
import com.dorvolio.video_interview.ui.activity.interview.InterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.interviewManage.ProjectInterviewManageActivity;
import com.dorvolio.video_interview.ui.activity.position.PositionDetailsActivity;

import org.junit.Test;

/** The job seeker's interviews on the home tab, and where their rows and buttons lead. */
public class HomeInterviewTest extends HomeCase {

    /** Home as a job seeker, once the interview list has come (the list shows only after the reply). */
    private MainActivity seekerHome(String userId) throws Exception {
        // The phone is the ten-digit prefix plus the id without its first letter, so only
        // single-digit ids such as u1 or u6 give an eleven-digit number.
        loginAs(userId, ConstantValue.INTERVIEWERS_MODEL, "1380000000" + userId.substring(1));
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.recycleView).isShown());
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recycleView);
    }

    @Test
    public void theListShowsTheBookedInterviewsAndRefreshes() throws Exception {
        MainActivity main = seekerHome("u1");
        RecyclerView list = list(main);
        // Seeker u1 has two booked interviews in the store.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Java开发工程师", text(first, R.id.tv_interviewJob));
        assertEquals("视频面试", text(first, R.id.tv_interviewMethods));
        assertEquals("示例科技有限公司", text(first, R.id.tv_companyName));
        assertEquals("李四.HR", text(first, R.id.tv_hr));
        assertEquals(View.GONE, main.findViewById(R.id.rl_empty).getVisibility());

        // the HR cancels the second booking elsewhere; a pull-down shows the list the stand-in now holds
        server.store.pipeline.examine("e10").appointStatus = 3;
        // Drags 600 pixels down from near the top of the refresh layout to fire a pull-to-refresh,
        // after the store was changed above.
        drag(main.findViewById(R.id.refresh), 100, 50, 100, 650);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The remaining row is the first booking; the cancelled second one is the row that left.
        assertEquals("Java开发工程师", text(row(list, 0), R.id.tv_interviewJob));
    }

    @Test
    public void noInterviewsShowsTheEmptyView() throws Exception {
        MainActivity main = seekerHome("u6");
        assertEquals(0, list(main).getAdapter().getItemCount());
        // With no interviews, the adapter is empty and the empty view shows instead.
        assertTrue(main.findViewById(R.id.rl_empty).isShown());
    }

    @Test
    public void aRowOpensThePositionDetailsWhichCallTheHr() throws Exception {
        // The permission is granted before launch because the test expects an ACTION_CALL intent
        // at the end.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = seekerHome("u1");
        tap(row(list(main), 0).findViewById(R.id.ll_item));
        PositionDetailsActivity details = (PositionDetailsActivity) follow();
        View page = details.getWindow().getDecorView();
        assertEquals("Java开发工程师", text(page, R.id.tv_positionName));
        assertEquals("李四.HR", text(page, R.id.tv_name));
        assertEquals("示例科技有限公司", text(page, R.id.tv_companyName));

        tap(details.findViewById(R.id.iv_dialPhone));
        inDialog("确定").performClick();
        // The dialog's confirm button starts the call, with the HR's stored number as a tel: URI.
        assertEquals("tel:13800000002", started(Intent.ACTION_CALL).getDataString());
    }

    @Test
    public void callingTheHrDialsTheirNumber() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = seekerHome("u1");
        tap(row(list(main), 0).findViewById(R.id.iv_telephoneNumber));
        // The dialog shows the number before any call is made.
        assertTrue(inDialog("13800000002") != null);
        inDialog("确定").performClick();
        Intent call = started(Intent.ACTION_CALL);
        assertTrue(call != null);
        assertEquals("tel:13800000002", call.getDataString());
    }

    @Test
    public void anHrWithoutAPhoneCannotBeCalled() throws Exception {
        // An empty stored phone makes the call button show a toast, and no call intent is started.
        server.store.user("u2").userTel = "";
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = seekerHome("u1");
        tap(row(list(main), 0).findViewById(R.id.iv_telephoneNumber));
        assertEquals("对方尚未完善联系方式，请通过其他方式联系", lastToast());
        assertEquals(null, started(Intent.ACTION_CALL));
    }

    @Test
    public void enterRoomOpensTheVideoRoom() throws Exception {
        MainActivity main = seekerHome("u1");
        tap(main.findViewById(R.id.ll_enterRoom));
        InterViewActivity room = (InterViewActivity) follow();
        WebView web = room.findViewById(R.id.webview);
        // The room loads the fixed interview URL from ConstantValue.
        assertEquals(ConstantValue.Interview_url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void interviewManagementShowsWaitingAndCompleted() throws Exception {
        MainActivity main = seekerHome("u1");
        tap(main.findViewById(R.id.tv_interviewManage));
        InterviewManageActivity manage = (InterviewManageActivity) follow();
        ViewPager pager = manage.findViewById(R.id.vp);
        // Both pages fill asynchronously; count gives -1 until a page exists and has an adapter,
        // so the wait also covers pages not yet created.
        waitFor(() -> count(pager, 0) == 1 && count(pager, 1) == 1);
        View waiting = row(listOn(pager, 0), 0);
        assertEquals("Java开发工程师", text(waiting, R.id.tv_interviewJob));
        View done = row(listOn(pager, 1), 0);
        assertEquals("测试工程师", text(done, R.id.tv_interviewJob));
        assertEquals("待审核", text(done, R.id.tv_interviewResult));
    }

    private static RecyclerView listOn(ViewPager pager, int page) {
        return pager.getChildAt(page).findViewById(R.id.recycleView);
    }

    /**
     * Returns -1, not 0, for a page that is not created, has no list, or has no adapter, so an
     * empty list can be told apart from one not built yet.
     */
    private static int count(ViewPager pager, int page) {
        if (pager.getChildCount() <= page) {
            return -1;
        }
        RecyclerView list = listOn(pager, page);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void hrGetsProjectInterviewManagement() throws Exception {
        loginAs("u2", ConstantValue.HR_MODEL, "13800000002");
        MainActivity hr = launch(MainActivity.class);
        tap(hr.findViewById(R.id.rl_interview));
        // The interview tab's content appears after the tap; the null check keeps the wait from
        // throwing before the view is in the hierarchy.
        waitFor(() -> hr.findViewById(R.id.tv_interviewManage) != null && hr.findViewById(R.id.tv_interviewManage).isShown());
        tap(hr.findViewById(R.id.tv_interviewManage));
        // HR is sent to ProjectInterviewManageActivity rather than the seeker's
        // InterviewManageActivity.
        assertEquals(ProjectInterviewManageActivity.class, classOf(shadowOf(app()).getNextStartedActivity()));
    }
}
