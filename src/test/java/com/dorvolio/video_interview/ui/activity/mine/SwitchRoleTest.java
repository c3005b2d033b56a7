/*
 * Logs in as project user u3 and opens the switch-role screen from the recruit row of the mine
 * tab, then tries one refused switch and one accepted switch. The HR switch must be refused with a
 * toast while the server keeps the user's type at 3. The job-seeker switch must change the server
 * record to 1, set the stored interview model and rebuild home's tabs, all without restarting
 * MainActivity.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.home.HomeInterviewFragment;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;

/** Switching role from the company mine tab. */
public class SwitchRoleTest extends AppTestBase {

    @Test
    public void projectUserBecomesAJobSeekerButNotHr() throws Exception {
        loginAs("u3", ConstantValue.PROJECT_MODEL, "13800000003");
        MainActivity main = launch(MainActivity.class);
        takeStarted(); // home asks for its permissions at every start
        tap(main.findViewById(R.id.rl_mine));
        View recruit = main.findViewById(R.id.ll_recruit);
        waitFor(recruit::isShown); // the tab's body shows once the user's data arrives
        tap(recruit);
        SwitchRoleActivity switchRole = (SwitchRoleActivity) follow();
        assertEquals("当前身份：项目方", ((TextView) switchRole.findViewById(R.id.tv_currentLoginModel)).getText().toString());
        // The switch-to-project option is hidden because the current identity is already the
        // project side.
        assertEquals(View.GONE, switchRole.findViewById(R.id.tv_switchProject).getVisibility());
        // The switch buttons are tapped only after the stored company name has arrived, so the
        // taps below run after the screen's data has loaded.
        waitFor(() -> "示例科技有限公司".equals(SharePrefManager.getCompanyName()));

        tap(switchRole.findViewById(R.id.tv_switchHr));
        assertEquals("当前身份不能切换到该角色", lastToast());
        assertFalse(switchRole.isFinishing());
        assertEquals(3, server.store.user("u3").userType);

        tap(switchRole.findViewById(R.id.tv_switchPersonnel));
        waitFor(() -> switchRole.isFinishing());
        assertEquals(1, server.store.user("u3").userType);
        assertTrue(SharePrefManager.isInterviewModel());
        // After the switch, home hides the workbench and statistics tabs and disables the
        // interview tab. It shows the interview list fragment kept by FragmentFactory at index 0,
        // and MainActivity itself stays open.
        assertEquals(View.GONE, main.findViewById(R.id.rl_workbench).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_statistic).getVisibility());
        assertFalse(main.findViewById(R.id.tv_interview).isEnabled());
        HomeInterviewFragment interviews = (HomeInterviewFragment) FragmentFactory.getFragment(0);
        assertTrue(interviews.isAdded() && !interviews.isHidden());
        assertFalse(main.isFinishing());
    }
}
