/*
 * Runs getSD on ShareJdActivity only once both storage permissions are held, asking for them first
 * when needed. The permission result comes back through onRequestPermissionsResult, which either
 * calls getSD or reports a denial.
 */
package com.velmero.spendmoreprovinces.ui.jd;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShareJdActivityPermissionsDispatcher {
    /**
     * Request code that onRequestPermissionsResult matches to recognise this permission request.
     */
    private static final int REQUEST_GETSD = 24;
    private static final String[] PERMISSION_GETSD = {android.Manifest.permission.READ_EXTERNAL_STORAGE,  android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ShareJdActivityPermissionsDispatcher() {
    }

    static void getSDWithPermissionCheck(ShareJdActivity target) {
        // With both permissions already granted getSD runs at once; otherwise the system prompt is
        // shown.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
            target.getSD();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
        }
    }

    static void onRequestPermissionsResult(ShareJdActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETSD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getSD();
                } else {
                    // No rationale after a denial means the user chose never to be asked again, so
                    // askNoMoreSD is called instead of refuseSD.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSD)) {
                        target.askNoMoreSD();
                    } else {
                        target.refuseSD();
                    }
                }
                break;
            default:
                break;
        }
    }
}
