package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Helpers for the resume and profile tests (issue 8): the mine tab, pickers, dialogs and screen results. */
public abstract class MineTestBase extends AppTestBase {

    protected MainActivity main;

    /** FragmentFactory keeps its tab fragments for the whole process; each test's MainActivity needs fresh ones. */
    @Before
    public void forgetTabs() throws Exception {
        Field caches = FragmentFactory.class.getDeclaredField("mCaches");
        caches.setAccessible(true);
        ((Map<?, ?>) caches.get(null)).clear();
    }

    /** Logs in as a fixture user, opens Main and taps the mine tab; returns the tab's page (factory index). */
    protected View mineTab(String userId, int loginModel, int factoryIndex) {
        loginAs(userId, loginModel, "1380000000" + userId.substring(1));
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rl_mine));
        return FragmentFactory.getFragment(factoryIndex).getView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row view at a position of a list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits, as a user does, until no "加载中..." progress dialog shows. */
    protected static void waitForLoading() throws Exception {
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the view with the given text in the latest dialog (a picker's "确定", a confirm dialog's button). */
    protected static void tapInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), label);
        assertTrue("no " + label + " in the dialog", button != null);
        button.performClick();
        idleFor(100);
    }

    /** Turns a wheel (column) of the latest picker to a row, as a finger would. */
    protected static void spin(int column, int row) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        NumberPicker wheel = wheels.get(column);
        int old = wheel.getValue();
        wheel.setValue(row);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, row);
        }
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    protected static boolean has(View root, String label) {
        return find(root, label) != null;
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger moving across the view from (x0, y0) to (x1, y1), then lifted. */
    protected static void drag(View view, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x1, y1, 0));
        idleFor(500);
    }

    /** Hands the result of a finished screen back to the activity that started it. */
    protected static void handBack(Activity host, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idleFor(100);
    }
}
