package com.dorvolio.video_interview.ui.activity.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;

import org.robolectric.shadows.ShadowDialog;

/** Helpers for the resume and profile tests: the mine tab, list rows, picker wheels and the loading dialog. */
public abstract class MineTestBase extends AppTestBase {

    protected MainActivity main;

    /** Logs in as a fixture user, opens Main and taps the mine tab; returns the tab's page (factory index). */
    protected View mineTab(String userId, int loginModel, int factoryIndex) {
        main = mineTab(userId, loginModel);
        return FragmentFactory.getFragment(factoryIndex).getView();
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

    /** Turns a wheel (column) of the latest picker to a row, as a finger would. */
    protected static void spin(int column, int row) {
        NumberPicker wheel = wheels().get(column);
        int old = wheel.getValue();
        wheel.setValue(row);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, row);
        }
    }
}
