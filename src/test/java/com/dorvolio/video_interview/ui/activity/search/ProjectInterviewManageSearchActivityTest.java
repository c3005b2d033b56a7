/*
 * Runs HR's interview search through the search, expect and tapHistory helpers of
 * ResumeSearchActivityTest. It searches once in each of four categories and checks that the result
 * rows hold the keyword in that category's field. Reopening the search screen shows the history.
 * The Realm file is then queried directly to check that the entries are stored under HR with "1",
 * that none exist under the project user, and that clearing empties both the list and the
 * database.
 */
package com.dorvolio.video_interview.ui.activity.search;

import static com.dorvolio.video_interview.ui.activity.search.ResumeSearchActivityTest.expect;
import static com.dorvolio.video_interview.ui.activity.search.ResumeSearchActivityTest.search;
import static com.dorvolio.video_interview.ui.activity.search.ResumeSearchActivityTest.tapHistory;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.db.entity.ProjectInterviewLocalRecords;
import com.dorvolio.video_interview.db.help.BaseDbHelper;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

/** Searching the interviews by each category (here as HR), with the user's own search history. */
public class ProjectInterviewManageSearchActivityTest extends WorkbenchJobCase {

    @Test
    public void searchesByEachCategoryAndKeepsTheHistory() throws Exception {
        Activity interviews = openEntry(workbench(HR), "面试管理");
        tap(interviews.findViewById(R.id.rl_search));
        Activity search = follow();
        assertEquals(ProjectInterviewManageSearchActivity.class, search.getClass());
        tap(search.findViewById(R.id.tv_search));
        // An empty keyword is refused with a toast before any search runs.
        assertEquals("请输入搜索关键字", lastToast());

        search(search, 0, "测试");
        expect(search, 1, "测试", R.id.tv_interviewJob);
        search(search, 1, "订单");
        expect(search, 3, "订单", R.id.tv_projectName);
        search(search, 2, "张三");
        expect(search, 1, "张三", R.id.tv_companyName);
        search(search, 3, "示例");
        expect(search, 3, "示例", R.id.tv_hr);
        // The category label keeps the last category chosen, here the fourth.
        assertEquals("人才公司名称", text(search.getWindow().getDecorView(), R.id.tv_category));

        tap(interviews.findViewById(R.id.rl_search));
        Activity again = follow();
        ListView history = again.findViewById(R.id.lv_history);
        // Four searches leave four history rows, and replaying row 0 reruns the 测试 search with its
        // single result.
        assertEquals(4, history.getAdapter().getCount());
        tapHistory(again, 0);
        expect(again, 1, "测试", R.id.tv_interviewJob);

        BaseDbHelper db = new BaseDbHelper("myRealm.realm", 1);
        // The database holds five entries after the replay, one more than the list showed, so the
        // replayed search was stored again.
        assertEquals(5, db.queryRealmObjects(ProjectInterviewLocalRecords.class, HR, "1").size());
        assertEquals(0, db.queryRealmObjects(ProjectInterviewLocalRecords.class, PROJECT, "1").size());
        // Back from the results returns to the history view, where clear empties both the shown
        // list and the stored entries.
        tap(again.findViewById(R.id.header_left));
        tap(again.findViewById(R.id.tv_clear));
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, db.queryRealmObjects(ProjectInterviewLocalRecords.class, HR, "1").size());
    }
}
