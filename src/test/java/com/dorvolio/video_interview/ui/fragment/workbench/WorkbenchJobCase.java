package com.dorvolio.video_interview.ui.fragment.workbench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Assert;
import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Pipeline;

/** Steps shared by the workbench jobs (E1-E9, S1-S2): HR is fixture user u2, the project side u3. */
public abstract class WorkbenchJobCase extends AppTestBase {

    protected static final String HR = "u2";
    protected static final String PROJECT = "u3";

    /** The home fragments live as long as the process: start each test as a fresh one. */
    @Before
    public void freshFragments() throws Exception {
        Field cache = FragmentFactory.class.getDeclaredField("mCaches");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The app started by a stored fixture user (u2 HR, u3 or u5 project side), on its workbench tab. */
    protected MainActivity workbench(String userId) throws Exception {
        loginAs(userId, HR.equals(userId) ? 2 : 3, "1380000000" + userId.substring(1));
        MainActivity main = launch(MainActivity.class);
        GridView grid = main.findViewById(R.id.gv_category);
        waitFor(() -> layOut(grid) > 0);
        return main;
    }

    private static int layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() : 0;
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

    /** The list of the view pager's page (a list fragment), once its first answer is shown. */
    protected static RecyclerView page(Activity screen, int index) throws Exception {
        ViewPager vp = screen.findViewById(R.id.vp);
        vp.setCurrentItem(index);
        idleFor(100);
        Fragment f = ((android.support.v4.app.FragmentStatePagerAdapter) vp.getAdapter()).getItem(index);
        RecyclerView list = f.getView().findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The rows a list shows now, laid out as on a long screen. */
    protected static List<View> rows(RecyclerView list) {
        layOut(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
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

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the row of a list and opens the screen it starts. */
    protected Activity open(RecyclerView list, String text) {
        tap(row(list, text).findViewById(R.id.ll_item));
        return follow();
    }

    /** A finger pulling the list, scrolled to its start (end), down to refresh (up to load more). */
    protected static void pull(RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        idleFor(100);
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        long t = SystemClock.uptimeMillis();
        float y = refresh.getHeight() / 2f;
        float to = down ? y + 600 : y - 600;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200, y + (to - y) * i / 10, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 200, to, 0));
        idleFor(300);
    }

    /** The content of the popup window the screen shows now (null before the first). */
    protected View popup() {
        android.widget.PopupWindow w = shadowOf(app()).getLatestPopupWindow();
        return w == null ? null : w.getContentView();
    }

    /** The list in the popup window on screen (the search categories). */
    public android.widget.ListView popupList() {
        return popup().findViewById(R.id.lv_category);
    }

    /**
     * In the date-time picker on screen, turns the year wheel on by the given count (0 keeps the time it
     * opened with, now), then confirms.
     */
    protected static void pickTime(int years) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(d.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof NumberPicker && years > 0) {
                NumberPicker year = (NumberPicker) v;
                Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                m.setAccessible(true);
                m.invoke(year, year.getValue() + years, true);
                years = 0;
            }
        }
        for (View v : all) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        idleFor(100);
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps OK in the confirm dialog (logout_dialog_layout) on screen and returns its question. */
    protected static String confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        String question = text(d.getWindow().getDecorView(), R.id.my_dialog_content);
        d.findViewById(R.id.my_dialog_ok).performClick();
        idleFor(100);
        return question;
    }

    /**
     * The reason screen (E9) the caller opened for a result: checks its title, that an empty reason is
     * refused, then types the reason, confirms, and hands the result back to the caller.
     */
    protected static int giveReason(Activity caller, String title, String reason) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Assert.assertEquals(RefuseResumeActivity.class.getName(), started.intent.getComponent().getClassName());
        RefuseResumeActivity refuse = launch(RefuseResumeActivity.class, started.intent);
        Assert.assertEquals(title, text(refuse.getWindow().getDecorView(), R.id.tv_title));
        tap(refuse.findViewById(R.id.tv_confirm));
        Assert.assertEquals("请填写理由..", lastToast());
        Assert.assertFalse(refuse.isFinishing());
        type(refuse.findViewById(R.id.et_inputContent), reason);
        Assert.assertEquals(reason.replace(" ", "").length() + "/60", text(refuse.getWindow().getDecorView(), R.id.tv_characterNum));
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
