/*
 * This class runs HomeFragment's storage and camera actions only once the matching permissions are
 * held. If the permissions are already granted, it calls the action at once. Otherwise it requests
 * them with a request code, and HomeFragment's permission result is then routed through
 * onRequestPermissionsResult, which calls the action or a denial handler.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_GETSD = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The two request codes must differ, because onRequestPermissionsResult chooses its branch by
     * code alone.
     */
    private static final int REQUEST_GETSD = 5;

    private static final String[] PERMISSION_GETCAMERA = new String[] {"android.permission.CAMERA"};

    private static final int REQUEST_GETCAMERA = 4;


    private HomeFragmentPermissionsDispatcher() {
    }

    static void getSdWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETSD)) {
            target.getSd();
        } else {
            target.requestPermissions(PERMISSION_GETSD, REQUEST_GETSD);
        }
    }

    static void getCameraWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETCAMERA)) {
            target.getCamera();
        } else {
            target.requestPermissions(PERMISSION_GETCAMERA, REQUEST_GETCAMERA);
        }
    }

    static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETSD:
                // The action runs only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getSd();
                }  else {
                    // If the denied request would show no rationale, neverAskSd is called.
                    // Otherwise refuseSd is called.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSD)) {
                        target.neverAskSd();
                    } else {
                        target.refuseSd();
                    }
                }
                break;
            case REQUEST_GETCAMERA:
                // When camera permission is denied, no handler is called.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCamera();
                } 
                break;
              default:
                break;
        }
    }
}
