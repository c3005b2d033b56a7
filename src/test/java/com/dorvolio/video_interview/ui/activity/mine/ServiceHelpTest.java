/*
 * Opens the customer service screen as staff user u4 and checks the call path. With CALL_PHONE
 * granted, a dialog shows the number and confirming it starts an ACTION_CALL to that number.
 * Without the permission, the screen requests it with code 3; when refused, it shows an
 * explanatory toast and places no call.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.main.HomeCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Call customer service from the mine tab. */
public class ServiceHelpTest extends HomeCase {

    private ServiceHelpActivity serviceHelp() throws Exception {
        View row = mineTab("u4", ConstantValue.STAFF_MODEL).findViewById(R.id.ll_serviceHelp);
        waitFor(row::isShown); // the tab's body shows once the user's data arrives
        tap(row);
        return (ServiceHelpActivity) follow();
    }

    @Test
    public void withThePermissionTheServiceLineIsDialled() throws Exception {
        // Granting the permission before the screen opens lets the tap lead straight to the dialog
        // instead of a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        ServiceHelpActivity screen = serviceHelp();
        tap(screen.findViewById(R.id.ll_serviceHelp));
        assertTrue(inDialog("010-55501234") != null);
        inDialog("确定").performClick();
        Intent call = started(Intent.ACTION_CALL);
        assertEquals("tel:010-55501234", call.getDataString());
    }

    @Test
    public void askingFirstThenARefusalIsExplained() throws Exception {
        ServiceHelpActivity screen = serviceHelp();
        tap(screen.findViewById(R.id.ll_serviceHelp));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        // The test answers the recorded request itself, passing DENIED for the requested
        // permission.
        screen.onRequestPermissionsResult(3, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("拒绝该权限将无法联系客服，请手动开启！", lastToast());
        assertTrue(started(Intent.ACTION_CALL) == null);
    }
}
