package com.dorvolio.video_interview.ui.fragment.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;

import org.junit.Test;

/** C1: the job seeker's resume on the mine tab. */
public class HomeMineFragmentTest extends AppTestBase {

    @Test
    public void mineTabShowsMyResume() throws Exception {
        loginAs("u1", 1, "13800000001");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rl_mine));
        View page = FragmentFactory.getFragment(1).getView();
        final TextView name = page.findViewById(R.id.tv_userName);
        waitFor(() -> "张三".contentEquals(name.getText()));
        assertEquals("北京市/31岁/男", ((TextView) page.findViewById(R.id.tv_userInfo)).getText().toString());
        RecyclerView works = page.findViewById(R.id.rv_workDes);
        assertEquals(1, works.getAdapter().getItemCount());
    }
}
