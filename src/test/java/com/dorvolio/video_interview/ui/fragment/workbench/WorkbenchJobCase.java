package com.dorvolio.video_interview.ui.fragment.workbench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

import stubserver.Pipeline;

/**
 * Steps shared by the workbench jobs: a fixture user's workbench, its grid entries, list rows,
 * pickers, popups and the reason screen. HR is fixture user u2, the project side u3.
 */
public abstract class WorkbenchJobCase extends AppTestBase {

    protected static final String HR = "u2";
    protected static final String PROJECT = "u3";

    /** The app started by a stored fixture user (u2 HR, u3 or u5 project side), on its workbench tab. */
    protected MainActivity workbench(String userId) throws Exception {
        loginAs(userId, HR.equals(userId) ? 2 : 3, "1380000000" + userId.substring(1));
        // a new start of the app, also a second one in the same test
        forgetFragments();
        MainActivity main = launch(MainActivity.class);
        GridView grid = main.findViewById(R.id.gv_category);
        waitFor(() -> layOut(grid) > 0);
        return main;
    }

    /** Taps the workbench grid cell with this label and opens the screen it starts. */
    protected Activity openEntry(MainActivity main, String label) {
        GridView grid = main.findViewById(R.id.gv_category);
        layOut(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (label.equals(text(cell, R.id.tv_categoryName))) {
                tap(cell.findViewById(R.id.ll_container));
                return follow();
            }
        }
        throw new AssertionError("no workbench entry " + label);
    }

    /** Shows another tab of a list screen (its page loads when first shown). */
    protected static void tapTab(Activity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(index);
        idleFor(100);
    }

    /** The list of the view pager's page (a list fragment), once its first answer is shown. */
    protected static RecyclerView page(Activity screen, int index) throws Exception {
        tapTab(screen, index);
        ViewPager vp = screen.findViewById(R.id.vp);
        Fragment f = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(index);
        RecyclerView list = f.getView().findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The list of the tab page the user sees now (the pages load lazily, when first shown). */
    protected static RecyclerView currentList(Activity screen) {
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recycleView);
                if (list != null) {
                    return list;
                }
            }
        }
        throw new AssertionError("no visible list");
    }

    /** The first row that shows this text somewhere (names are shown as "name  |"). */
    protected static View row(RecyclerView list, String text) {
        for (View r : rows(list)) {
            if (shows(r, text)) {
                return r;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Whether a visible text of the view contains this text. */
    protected static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().contains(text) && v.getVisibility() == View.VISIBLE;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view shows exactly this text on screen. */
    protected static boolean hasText(View v, String text) {
        View found = find(v, text);
        return found != null && found.isShown();
    }

    /** Taps the row of a list and opens the screen it starts. */
    protected Activity open(RecyclerView list, String text) {
        tap(row(list, text).findViewById(R.id.ll_item));
        return follow();
    }

    /** The resume screen (of the given class) of this person, opened as the user from a tab of a workbench list. */
    protected Activity resume(String userId, Class<? extends Activity> screen, String module, int tab, String name)
            throws Exception {
        Activity list = openEntry(workbench(userId), module);
        Activity info = open(page(list, tab), name);
        Assert.assertTrue(screen.isInstance(info));
        waitFor(() -> name.equals(text(info, R.id.tv_userName)));
        return info;
    }

    /** A finger pulling the list, scrolled to its start (end), down to refresh (up to load more). */
    protected static void pull(RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        idleFor(100);
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        float y = refresh.getHeight() / 2f;
        drag(refresh, 200, y, 200, down ? y + 600 : y - 600);
    }

    /** The content of the popup window the screen shows now (null before the first). */
    protected static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null ? null : w.getContentView();
    }

    /** The list in the popup window on screen (the search categories). */
    protected static ListView popupList() {
        return popup().findViewById(R.id.lv_category);
    }

    /**
     * In the date-time picker on screen, turns the year wheel on by the given count (0 keeps the time it
     * opened with, now), then confirms.
     */
    protected static void pickTime(int years) throws Exception {
        if (years > 0) {
            NumberPicker year = wheels().get(0);
            Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(year, year.getValue() + years, true);
        }
        tapInDialog("确定");
    }

    /** Taps OK in the confirm dialog (logout_dialog_layout) on screen and returns its question. */
    protected static String confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        String question = text(d.getWindow().getDecorView(), R.id.my_dialog_content);
        View ok = d.findViewById(R.id.my_dialog_ok);
        Assert.assertTrue("a user can't tap a view that isn't shown", ok.isShown());
        ok.performClick();
        idleFor(100);
        return question;
    }

    /**
     * Answers the reason screen (RefuseResumeActivity) the caller opened for a result, the way a user does,
     * and hands its result back to the caller (to the fragment that asked, when one did).
     */
    protected void giveReason(Activity caller, String reason) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        if (asked == null) {
            throw new AssertionError("no reason screen was opened");
        }
        Activity screen = launch(classOf(asked.intent), asked.intent);
        type(screen.findViewById(R.id.et_inputContent), reason);
        tap(screen.findViewById(R.id.tv_confirm));
        Assert.assertTrue(screen.isFinishing());
        shadowOf(app()).getNextStartedActivity(); // taken: a later follow() means the screen after it
        shadowOf(caller).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idleFor(100);
    }

    /**
     * The reason screen the caller opened for a result: checks its title, that an empty reason is
     * refused, then types the reason, confirms, and hands the result back to the caller.
     */
    protected static int giveReason(Activity caller, String title, String reason) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Assert.assertEquals(RefuseResumeActivity.class.getName(), started.intent.getComponent().getClassName());
        RefuseResumeActivity refuse = launch(RefuseResumeActivity.class, started.intent);
        Assert.assertEquals(title, text(refuse, R.id.tv_title));
        tap(refuse.findViewById(R.id.tv_confirm));
        Assert.assertEquals("请填写理由..", lastToast());
        Assert.assertFalse(refuse.isFinishing());
        type(refuse.findViewById(R.id.et_inputContent), reason);
        Assert.assertEquals(reason.replace(" ", "").length() + "/60", text(refuse, R.id.tv_characterNum));
        tap(refuse.findViewById(R.id.tv_confirm));
        Assert.assertTrue(refuse.isFinishing());
        int code = shadowOf(refuse).getResultCode();
        Intent data = shadowOf(refuse).getResultIntent();
        Assert.assertEquals(reason, data.getStringExtra("content"));
        shadowOf(caller).receiveResult(started.intent, code, data);
        return code;
    }

    protected Pipeline.Examine examine(String id) {
        return server.store.pipeline.examine(id);
    }

    /** The remarks of the last approval record of the examine. */
    protected String lastRemarks(String id) {
        List<Pipeline.Record> records = examine(id).records;
        return records.get(records.size() - 1).remarks;
    }
}
