/*
 * Covers what MainActivity shows on start: the agreement dialog on a first visit, the update offer
 * and the permission request. firstVisit logs in a seeker and sets the show-agreement flag before
 * launching. agreementDialog then picks that dialog out of all shown dialogs by its agree view,
 * since another dialog may be open too. The agreement tests check the flag afterwards: agreeing
 * clears it, quitting leaves it set.
 */
package com.dorvolio.video_interview.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The agreement dialog on the first home visit, the update check, the start-up permissions. */
public class HomeStartTest extends HomeCase {

    /** The agreement dialog among those shown (the update prompt may come on top of it). */
    private static Dialog agreementDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Takes the first shown dialog that contains the agree view; one without it, such as
            // an update prompt, is passed over.
            if (d.isShowing() && d.findViewById(R.id.tv_agreement) != null) {
                return d;
            }
        }
        throw new AssertionError("no agreement dialog");
    }

    private MainActivity firstVisit() {
        loginAs("u1", ConstantValue.INTERVIEWERS_MODEL, "13800000001");
        // The flag is set before launch so that the activity finds it when it starts.
        SharePrefManager.setShowAgreement(true);
        return launch(MainActivity.class);
    }

    @Test
    public void agreeingStoresIt() {
        MainActivity main = firstVisit();
        Dialog dialog = agreementDialog();
        dialog.findViewById(R.id.tv_agreement).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SharePrefManager.getShowAgreement());
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusingTwiceQuitsAndTheLinksOpenTheAgreements() {
        MainActivity main = firstVisit();
        Dialog dialog = agreementDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        // The first link's intent carries type 1 and the second's type 0, each read right after
        // its click.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        links[1].onClick(content);
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));

        TextView refuse = dialog.findViewById(R.id.tv_refuse);
        // The first refusal only swaps the content text and the button label; the second tap
        // finishes the activity.
        refuse.performClick();
        assertEquals(main.getString(R.string.vin_refuse), content.getText().toString());
        assertEquals("不同意并退出", refuse.getText().toString());
        assertFalse(main.isFinishing());
        refuse.performClick();
        assertTrue(main.isFinishing());
        // Quitting leaves the flag set, so the dialog is still due on the next visit.
        assertTrue(SharePrefManager.getShowAgreement());
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() throws Exception {
        // The update dialog is expected here after versionName on the server's version record is
        // set to 1.1.
        server.store.appVersion.addProperty("versionName", "1.1");
        loginAs("u1", ConstantValue.INTERVIEWERS_MODEL, "13800000001");
        launch(MainActivity.class);
        String desc = server.store.appVersion.get("desc").getAsString();
        String url = server.store.appVersion.get("url").getAsString();
        waitFor(() -> inDialog("版本更新") != null);
        // The dialog's body is the description and the URL separated by a blank line.
        assertTrue(inDialog(desc + "\n\n" + url) != null);
    }

    @Test
    public void startUpAsksForThePermissions() {
        loginAs("u1", ConstantValue.INTERVIEWERS_MODEL, "13800000001");
        MainActivity main = launch(MainActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The start-up request uses code 0, and CALL_PHONE is among the permissions it asks for.
        assertEquals(0, request.requestCode);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CALL_PHONE));
    }
}
