/*
 * Runs the activity's callPhone only once the CALL_PHONE runtime permission is held. When it is
 * already granted, the call happens at once; otherwise the system is asked. The activity must
 * forward its permission result here, and a grant then triggers callPhone. Denial does nothing.
 */
package com.velmero.spendmoreprovinces.ui.local;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LocalOrderDetailActivityPermissionsDispatcher {
    /**
     * Tags the permission request so the result callback can recognise it; any other request code
     * is ignored.
     */
    private static final int REQUEST_CALLPHONE = 9;

    private static final String[] PERMISSION_CALLPHONE = new String[]{ "android.permission.CALL_PHONE" };

    private LocalOrderDetailActivityPermissionsDispatcher() {
    }

    static void callPhoneWithPermissionCheck(LocalOrderDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
            target.callPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }
    }

    static void onRequestPermissionsResult(LocalOrderDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONE:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.callPhone();
            }
            break;
            default:
            break;
        }
    }
}
