package com.dorvolio.video_interview.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shared steps of the home, interview and settings tests. */
public abstract class HomeCase extends AppTestBase {

    /** The fragment the user sees in the home frame: the topmost one not hidden. */
    protected static Class<?> shown(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isAdded() && !fragments.get(i).isHidden()) {
                return fragments.get(i).getClass();
            }
        }
        return null;
    }

    /** The row view at a position of a list, laid out as on a screen. */
    protected static View row(RecyclerView list, int position) {
        return rows(list).get(position);
    }

    /** The last intent with this action that the app started (the dialer is a device: the intent is the result). */
    protected static Intent started(String action) {
        Intent found = null;
        for (Intent next : takeStarted()) {
            if (action.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }

    /** The view showing this text in a dialog now showing, the latest first (the update prompt may come in between). */
    protected static View inDialog(String label) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), label) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
