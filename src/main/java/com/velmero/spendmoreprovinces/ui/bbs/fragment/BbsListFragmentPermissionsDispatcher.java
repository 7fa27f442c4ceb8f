/*
 * Checks and requests the two location permissions for BbsListFragment and sends the outcome to
 * its annotated methods. getLocationWithPermissionCheck either calls getLocation at once or asks
 * the system, and the fragment must pass onRequestPermissionsResult here so the answer is acted
 * on.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class BbsListFragmentPermissionsDispatcher {
    private static final int REQUEST_GETLOCATION = 1;

    private static final String[] PERMISSION_GETLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private BbsListFragmentPermissionsDispatcher() {
    }

    /**
     * The system prompt is skipped only when both fine and coarse location are already granted.
     */
    static void getLocationWithPermissionCheck(@NonNull BbsListFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETLOCATION)) {
            target.getLocation();
        } else {
            target.requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }
    }

    static void onRequestPermissionsResult(@NonNull BbsListFragment target, int requestCode,  @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETLOCATION:
                // Every result must be granted. A denial where the system would no longer show a
                // rationale counts as never-ask-again, and other request codes are ignored.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocation();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                        target.askNoMoreLocation();
                    } else {
                        target.refuseLocation();
                    }
                }
                break;
            default:
                break;
        }
    }
}
