/*
 * Job seeker u1 opens the basic info form and the career intention form from the mine tab. The
 * test changes fields through typing, picker wheels and the industry menu, then saves. Each edit
 * test checks the toast and the values now in the server's store. It then pulls the mine page to
 * refresh and checks the new values there. The last test empties the provinces list and checks
 * that tapping the city field then changes nothing.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.google.gson.JsonArray;

import org.junit.Test;

import stubserver.User;

/** The job seeker edits the basic info and the career intention; the mine tab shows them. */
public class ResumeInfoEditTest extends MineTestBase {

    /**
     * The mine page from open is kept so that refresh and the later checks read the same page
     * after the form has closed.
     */
    private View page;

    private Activity open(int row) throws Exception {
        // Waiting for the user name on the page ensures the user's data has loaded before any row
        // is tapped.
        page = mineTab("u1", 1, 1);
        waitFor(() -> "张三".equals(text(page, R.id.tv_userName)));
        tap(page.findViewById(row));
        return follow();
    }

    private void refresh() {
        // A downward drag from y 50 to y 700 on the refresh layout pulls the page to refresh and
        // reload the user's data.
        drag(page.findViewById(R.id.refresh), 100, 50, 100, 700);
    }

    @Test
    public void editsBasicInfo() throws Exception {
        Activity form = open(R.id.ll_setUserInfo);
        assertTrue(form instanceof SetUserInfoActivity);
        waitFor(() -> "zhangsan@mail.cn".equals(text(form, R.id.et_email)));
        assertEquals("男", text(form, R.id.tv_userSex));
        assertEquals("Java开发工程师", text(form, R.id.et_positionName));
        type(form.findViewById(R.id.et_userName), "张三丰");
        tap(form.findViewById(R.id.ll_sex));
        // Turning wheel 0 to row 1 picks 女, which the store then holds as userSex 2.
        spin(0, 1);
        tapInDialog("确定");
        assertEquals("女", text(form, R.id.tv_userSex));
        type(form.findViewById(R.id.et_email), "zsf@mail.cn");
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        assertEquals("修改成功！", lastToast());
        User u1 = server.store.user("u1");
        assertEquals("张三丰", u1.userNickName);
        assertEquals(2, u1.userSex);
        assertEquals("zsf@mail.cn", u1.userMailbok);

        refresh();
        waitFor(() -> "张三丰".equals(text(page, R.id.tv_userName)));
        // After the refresh the info line ends with the age and the new sex, as in "…岁/女".
        assertTrue(text(page, R.id.tv_userInfo).endsWith("岁/女"));
    }

    @Test
    public void editsCareerIntention() throws Exception {
        Activity form = open(R.id.ll_setTargetPosition);
        assertTrue(form instanceof SelectCareerIntentionActivity);
        waitFor(() -> "北京市".equals(text(form, R.id.tv_careerCity)));
        assertEquals("离职-随时到岗", text(form, R.id.tv_jonStatus));
        // Waits until the loading dialog is gone before opening the industry menu.
        waitForLoading();
        tap(form.findViewById(R.id.ll_careerIntention));
        Activity menu = follow();
        // Row 1 of the main list picks 金融; the position field is then filled with 银行, and the
        // stored industryId becomes "201".
        row((RecyclerView) menu.findViewById(R.id.recycler_main), 1).performClick();
        tap(menu.findViewById(R.id.tv_next));
        handBack(form, menu);
        assertEquals("金融", text(form, R.id.tv_careerIntention));
        assertEquals("银行", text(form, R.id.et_careerPosition));
        type(form.findViewById(R.id.et_careerPosition), "风控经理");
        tap(form.findViewById(R.id.tv_careerCity));
        // The province wheel at row 2 and the city wheel at row 1 give 深圳市.
        spin(0, 2);
        spin(1, 1);
        tapInDialog("确定");
        assertEquals("深圳市", text(form, R.id.tv_careerCity));
        tap(form.findViewById(R.id.ll_careerSalary));
        // Salary wheels at rows 20 and 9 give "20000 - 30000", which is stored as that same text.
        spin(0, 20);
        spin(1, 9);
        tapInDialog("确定");
        assertEquals("20000 - 30000", text(form, R.id.tv_careerSalary));
        tap(form.findViewById(R.id.ll_jobStatus));
        // Job status row 2 is stored as intentionType 3.
        spin(0, 2);
        tapInDialog("确定");
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        assertEquals("修改成功", lastToast());
        User u1 = server.store.user("u1");
        assertEquals("201", u1.industryId);
        assertEquals("风控经理", u1.position);
        assertEquals("20000 - 30000", u1.salary);
        assertEquals(3, u1.intentionType);

        refresh();
        waitFor(() -> "风控经理".equals(text(page, R.id.tv_positionType)));
        assertTrue(text(page, R.id.tv_userInfo).startsWith("深圳市/"));
    }

    @Test
    public void cityFieldWithoutProvincesKeepsTheScreenOpen() throws Exception {
        // With an empty provinces array the city picker has no data, so the tap must leave the
        // form open and the city unchanged.
        server.store.provinces = new JsonArray();
        Activity form = open(R.id.ll_setTargetPosition);
        assertTrue(form instanceof SelectCareerIntentionActivity);
        waitFor(() -> "北京市".equals(text(form, R.id.tv_careerCity)));
        waitForLoading();
        tap(form.findViewById(R.id.tv_careerCity));
        assertFalse(form.isFinishing());
        assertEquals("北京市", text(form, R.id.tv_careerCity));
    }
}
