/*
 * Tests the resume search screen as the project side and holds the static helpers that the
 * interview search test reuses. search() picks a category from the popup list and submits a
 * keyword. expect() polls the current result page until its row count and field contents match,
 * and tapHistory() replays a stored search. The test searches each category, including one with no
 * results, then reopens the screen to check the history list, replay a row and inspect and clear
 * the Realm entries.
 */
package com.dorvolio.video_interview.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.db.entity.ResumeLocalRecords;
import com.dorvolio.video_interview.db.help.BaseDbHelper;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

import java.util.List;

/** Searching the resumes by each category, with the user's search history. */
public class ResumeSearchActivityTest extends WorkbenchJobCase {

    /** Picks the category in the popup, types the keyword and taps search. */
    static void search(Activity screen, int category, String keyword) {
        tap(screen.findViewById(R.id.tv_category));
        ListView categories = popupList();
        // ListView child indexes count from the first visible row, so the position is shifted by
        // getFirstVisiblePosition; with category 2 and first visible 0, the third child is tapped.
        tap(categories.getChildAt(category - categories.getFirstVisiblePosition()).findViewById(R.id.ll_layout));
        type(screen.findViewById(R.id.et_input), keyword);
        tap(screen.findViewById(R.id.tv_search));
    }

    /** Waits until the first result tab shows this many rows, each with the keyword in that field. */
    static void expect(Activity screen, int count, String keyword, int field) throws Exception {
        // Returns false while the page view, the list or its adapter is missing or the count
        // differs, so waitFor keeps polling until the asynchronous results arrive.
        waitFor(() -> {
            ViewPager vp = screen.findViewById(R.id.vp);
            // The fragment taken from the pager adapter for the current item may have no view yet,
            // which the null check below covers.
            View page = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
            RecyclerView list = page == null ? null : page.findViewById(R.id.recycleView);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != count) {
                return false;
            }
            // With a count of 0 there are no rows to check, so only an empty list is required.
            for (View r : rows(list)) {
                if (!text(r, field).contains(keyword)) {
                    return false;
                }
            }
            return true;
        });
    }

    static void tapHistory(Activity screen, int index) throws Exception {
        ListView history = screen.findViewById(R.id.lv_history);
        // Waits until the history list has laid out more than index rows, so the child tapped
        // below exists.
        waitFor(() -> history.getChildCount() > index);
        // The same first-visible shift as in search() turns the history index into a child index.
        tap(history.getChildAt(index - history.getFirstVisiblePosition()).findViewById(R.id.ll_layout));
    }

    @Test
    public void searchesByEachCategoryAndKeepsTheHistory() throws Exception {
        Activity resumes = openEntry(workbench(PROJECT), "简历管理");
        tap(resumes.findViewById(R.id.rl_search));
        Activity search = follow();
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索关键字", lastToast());

        search(search, 2, "周一");
        expect(search, 1, "周一", R.id.tv_resumeName);
        search(search, 0, "测试");
        // 测试 in the job category finds nothing, so expect waits for an empty result list.
        expect(search, 0, "", R.id.tv_interviewJob);
        search(search, 0, "Java");
        expect(search, 1, "Java", R.id.tv_interviewJob);
        search(search, 1, "订单");
        expect(search, 1, "订单", R.id.tv_interviewProject);
        search(search, 3, "英才");
        expect(search, 1, "英才", R.id.tv_hr);
        assertEquals("人才方公司名称", text(search.getWindow().getDecorView(), R.id.tv_category));

        tap(resumes.findViewById(R.id.rl_search));
        Activity again = follow();
        ListView history = again.findViewById(R.id.lv_history);
        // Five searches give five history rows; row 2 is the Java search, which refills the input
        // and shows the result area.
        assertEquals(5, history.getAdapter().getCount());
        tapHistory(again, 2);
        assertEquals("Java", text(again.getWindow().getDecorView(), R.id.et_input));
        assertTrue(again.findViewById(R.id.ll_resultShow).isShown());
        expect(again, 1, "Java", R.id.tv_interviewJob);

        BaseDbHelper db = new BaseDbHelper("myRealm.realm", 1);
        List<ResumeLocalRecords> kept = db.queryRealmObjects(ResumeLocalRecords.class, PROJECT, "0");
        // Six stored entries after the replay, the last one being Java, show that the replayed
        // search is stored again as a new entry.
        assertEquals(6, kept.size());
        assertEquals("Java", kept.get(5).getKeyWords());
        tap(again.findViewById(R.id.header_left));
        // Back from the results returns to the history area instead of closing the screen, and
        // clear then removes the entries from both the list and the database.
        assertTrue(again.findViewById(R.id.ll_history).isShown());
        tap(again.findViewById(R.id.tv_clear));
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, db.queryRealmObjects(ResumeLocalRecords.class, PROJECT, "0").size());
    }
}
