package com.dorvolio.video_interview.ui.activity.costManage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared steps of the workbench jobs: a fixture user's workbench, its grid entries, and list rows. */
public abstract class WorkbenchCase extends AppTestBase {

    protected static final String HR = "u2";
    protected static final String PROJECT = "u3";

    /** Starts the app as HR (u2, model 2) or the project side (u3, model 3) on the workbench tab. */
    protected MainActivity workbench(String userId) throws Exception {
        boolean hr = HR.equals(userId);
        loginAs(userId, hr ? 2 : 3, hr ? "13800000002" : "13800000003");
        // a new start of the app: FragmentFactory keeps its fragments for the life of the process
        Field cache = FragmentFactory.class.getDeclaredField("mCaches");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.gv_category) != null
                && ((GridView) main.findViewById(R.id.gv_category)).getAdapter() != null);
        return main;
    }

    /** Taps the workbench grid entry with this label and opens the screen it starts. */
    protected Activity openEntry(MainActivity main, String label) {
        GridView grid = main.findViewById(R.id.gv_category);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View cell = adapter.getView(i, null, grid);
            if (label.equals(text(cell, R.id.tv_categoryName))) {
                tap(cell.findViewById(R.id.ll_container));
                return follow();
            }
        }
        throw new AssertionError("no workbench entry " + label);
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
        assertTrue(screen.isFinishing());
        shadowOf(app()).getNextStartedActivity(); // taken: a later follow() means the screen after it
        shadowOf(caller).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idleFor(100);
    }

    /** Hands the result of a screen that finished back to the screen that opened it for a result. */
    protected static void handBack(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idleFor(100);
    }

    /** Shows another tab of a list screen (its page loads when first shown). */
    protected static void tapTab(Activity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(index);
        idleFor(100);
    }

    /** Taps 确定 on the picker dialog that is open (its wheels stay where they are). */
    protected static void confirmPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        View submit = find(picker.getWindow().getDecorView(), "确定");
        submit.performClick();
        idleFor(100);
    }

    /** The first view showing this text. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** The rows a list shows now, laid out as on a screen. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The row whose text shows this name. */
    protected static View row(RecyclerView list, String name) {
        for (View r : rows(list)) {
            if (hasText(r, name)) {
                return r;
            }
        }
        throw new AssertionError("no row " + name);
    }

    protected static boolean hasText(View v, String text) {
        View found = find(v, text);
        return found != null && found.isShown();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
