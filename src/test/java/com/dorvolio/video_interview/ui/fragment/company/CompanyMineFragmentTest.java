package com.dorvolio.video_interview.ui.fragment.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.company.SetCompanyBaseInfoActivity;
import com.dorvolio.video_interview.ui.activity.mine.MineTestBase;

import org.junit.Test;

import stubserver.User;

/** The recruiter's and the staff member's profile on the mine tab, edited through SetCompanyBaseInfoActivity. */
public class CompanyMineFragmentTest extends MineTestBase {

    /** Opens the edit screen from the row, changes the name and the company, saves, and hands the result back. */
    private void editProfile(View page, int row, String name, String company) throws Exception {
        tap(page.findViewById(row));
        Activity form = follow();
        assertTrue(form instanceof SetCompanyBaseInfoActivity);
        type(form.findViewById(R.id.et_companyName), "");
        tap(form.findViewById(R.id.header_right_tv));
        assertEquals("请输入公司名称", lastToast());
        type(form.findViewById(R.id.et_companyName), company);
        type(form.findViewById(R.id.et_userName), name);
        tap(form.findViewById(R.id.header_right_tv));
        waitFor(form::isFinishing);
        assertEquals("修改成功", lastToast());
        handBack(main, form);
        assertEquals(name, text(page, R.id.tv_userName));
        assertEquals(company, text(page, R.id.tv_companyName));
    }

    @Test
    public void recruiterEditsTheProfile() throws Exception {
        View page = mineTab("u3", 3, 2);
        waitFor(() -> "王五".equals(text(page, R.id.tv_userName)));
        assertEquals("示例科技有限公司", text(page, R.id.tv_companyName));
        assertEquals("已认证", text(page, R.id.tv_userAuthentication));
        editProfile(page, R.id.iv_userInfo, "王五一", "示例网络有限公司");
        User u3 = server.store.user("u3");
        assertEquals("王五一", u3.userNickName);
        assertEquals("示例网络有限公司", u3.companyName);

        // a company the stand-in does not know: after a pull down the badge shows the identity is no longer verified
        drag(page.findViewById(R.id.refresh), 100, 50, 100, 700);
        waitFor(() -> "未认证".equals(text(page, R.id.tv_userAuthentication)));
    }

    @Test
    public void staffEditsTheProfile() throws Exception {
        View page = mineTab("u4", 4, 7);
        waitFor(() -> "赵六".equals(text(page, R.id.tv_userName)));
        assertEquals("英才人力资源有限公司", text(page, R.id.tv_companyName));
        editProfile(page, R.id.rl_headInfo, "赵六六", "英才人力资源有限公司");
        assertEquals("赵六六", server.store.user("u4").userNickName);
    }
}
