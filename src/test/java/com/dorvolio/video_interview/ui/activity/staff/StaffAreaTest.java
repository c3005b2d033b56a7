/*
 * Tests the staff home for user u4. staffHome stores the login and opens home, and passwordLogin
 * goes through the password form. The grid, month-picker and wheel helpers act on the screens as a
 * user would. Fragments from FragmentFactory.getFragment are cast to the expected tab fragment and
 * checked for their added and hidden state after tab and grid taps. The talent-cloud test shows
 * that switching to the HR home changes the local login model but not the server's userType.
 */
package com.dorvolio.video_interview.ui.activity.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.splash.SelectRoleActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;
import com.dorvolio.video_interview.ui.fragment.staff.StaffMineFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeStaffWorkbenchFragment;
import com.dorvolio.video_interview.ui.fragment.workbench.HomeWorkbenchFragment;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The staff home (u4, staff). */
public class StaffAreaTest extends AppTestBase {

    /** Account and password login on LoginActivity; returns the screen it opens. */
    private Activity passwordLogin(String phone) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // Switches the form to account and password; the code button then submits the login.
        tap(login.findViewById(R.id.tv_loginType));
        type(login.findViewById(R.id.et_inputLoginAccount), phone);
        type(login.findViewById(R.id.et_inputLoginPwd), "123456");
        tap(login.findViewById(R.id.cb_agreement));
        tap(login.findViewById(R.id.tv_getMsgCode));
        // The next screen depends on the account: home for the staff user, role selection for
        // 13800000006.
        waitFor(() -> login.isFinishing());
        return follow();
    }

    /** Home as the stored staff user u4. */
    private MainActivity staffHome() {
        loginAs("u4", ConstantValue.STAFF_MODEL, "13800000004");
        MainActivity main = launch(MainActivity.class);
        takeStarted(); // home asks for its permissions at every start
        return main;
    }

    /** Taps an item of the staff workbench grid, as the grid shows it. */
    private static void tapGridItem(MainActivity main, String title) {
        GridView grid = main.findViewById(R.id.gv_category);
        // Only the grid's laid-out children are searched, so an item must be on screen. A missing
        // title fails with an AssertionError instead of a tap on nothing.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (find(item, title) != null) {
                tap(item.findViewById(R.id.ll_container));
                return;
            }
        }
        throw new AssertionError("no grid item " + title);
    }

    /** Taps the month field, turns the year and month wheels to March 2020 and confirms; returns the field. */
    private static TextView pickMarch2020(Activity page) {
        TextView field = page.findViewById(R.id.tv_selectData);
        tap(field);
        // The month field opens its picker as the newest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<NumberPicker> wheels = wheels();
        // The year wheel comes first and the month wheel second, and the picker has exactly these
        // two.
        assertEquals(2, wheels.size());
        turn(wheels.get(0), "2020年");
        turn(wheels.get(1), "3月");
        tapInDialog("确定");
        assertFalse(picker.isShowing());
        return field;
    }

    /** Turns a wheel to the row showing the text, as a user's scroll does. */
    private static void turn(NumberPicker wheel, String text) {
        // Rows are matched by their displayed text, so the test does not depend on the year range
        // the wheel starts from.
        String[] rows = wheel.getDisplayedValues();
        for (int i = 0; i < rows.length; i++) {
            if (rows[i].equals(text)) {
                int old = wheel.getValue();
                wheel.setValue(i);
                // setValue does not notify the listener, so the listener is called by hand with
                // the old and new index, as a scroll would.
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void staffUserLogsInToTheStaffHome() throws Exception {
        MainActivity main = (MainActivity) passwordLogin("13800000004");
        assertEquals(ConstantValue.STAFF_MODEL, SharePrefManager.getLoginModel());
        // Index 6 of the factory is cast to the staff workbench; it must be added and visible
        // right after login.
        HomeStaffWorkbenchFragment workbench = (HomeStaffWorkbenchFragment) FragmentFactory.getFragment(6);
        assertTrue(workbench.isAdded() && !workbench.isHidden());
        GridView grid = main.findViewById(R.id.gv_category);
        // The staff grid has four items, and the statistic tab is hidden for staff.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_workbench).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_statistic).getVisibility());

        tap(main.findViewById(R.id.rl_mine));
        StaffMineFragment mine = (StaffMineFragment) FragmentFactory.getFragment(7);
        // Opening the mine tab hides the workbench fragment instead of removing it.
        assertTrue(mine.isAdded() && !mine.isHidden() && workbench.isHidden());
        final TextView name = mine.getView().findViewById(R.id.tv_userName);
        // The name arrives from the server after the tab opens, so the test waits for it.
        waitFor(() -> "赵六".equals(name.getText().toString()));
        assertEquals("英才人力资源有限公司", ((TextView) mine.getView().findViewById(R.id.tv_companyName)).getText().toString());
    }

    @Test
    public void salarySlipShowsThePickedMonth() throws Exception {
        MainActivity main = staffHome();
        tapGridItem(main, "工资条");
        SalaryDetailsActivity salary = (SalaryDetailsActivity) follow();
        // The same March 2020 pick shows 2020-03 here and 2020年03月 on the attendance screen.
        assertEquals("2020-03", pickMarch2020(salary).getText().toString());
    }

    @Test
    public void attendanceShowsThePickedMonth() throws Exception {
        MainActivity main = staffHome();
        tapGridItem(main, "我的考勤");
        WorkAttendanceActivity attendance = (WorkAttendanceActivity) follow();
        assertEquals("2020年03月", pickMarch2020(attendance).getText().toString());
    }

    @Test
    public void archiveOpens() throws Exception {
        MainActivity main = staffHome();
        tapGridItem(main, "我的档案");
        Activity archive = follow();
        assertTrue(archive instanceof MyArchivesDetailsActivity);
        assertFalse(archive.isFinishing());
        View title = find(archive.getWindow().getDecorView(), "我的档案");
        assertTrue(title != null && title.isShown());
    }

    @Test
    public void headhunterEntranceFromRoleSelection() throws Exception {
        SelectRoleActivity selectRole = (SelectRoleActivity) passwordLogin("13800000006");
        tap(selectRole.findViewById(R.id.ll_headhunting));
        SelectStaffEntranceActivity entrance = (SelectStaffEntranceActivity) follow();
        tap(entrance.findViewById(R.id.ll_enterpriseEntrance));
        // Each entrance only shows a toast with the view's name.
        assertEquals("llEnterpriseEntrance", lastToast());
        tap(entrance.findViewById(R.id.ll_staffEntrance));
        assertEquals("llStaffEntrance", lastToast());
    }

    @Test
    public void talentCloudSwitchesToTheHrHomeLocally() throws Exception {
        MainActivity main = staffHome();
        tapGridItem(main, "人才云平台");
        // The switch is local: the login model becomes HR and the HR tabs appear, while the server
        // still has userType 4 for u4.
        assertTrue(SharePrefManager.isHrModel());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_interview).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_workbench).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_statistic).getVisibility());
        assertFalse(main.findViewById(R.id.tv_workbench).isEnabled());
        // Index 3 is cast to the HR workbench, which is shown in place of the staff one.
        HomeWorkbenchFragment workbench = (HomeWorkbenchFragment) FragmentFactory.getFragment(3);
        assertTrue(workbench.isAdded() && !workbench.isHidden());
        assertFalse(main.isFinishing());
        assertEquals(4, server.store.user("u4").userType);
    }
}
