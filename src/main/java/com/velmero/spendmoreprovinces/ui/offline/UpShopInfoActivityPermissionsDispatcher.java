/*
 * Runs the activity's getLocation and getSd actions only behind Android runtime permission checks.
 * Each ...WithPermissionCheck method runs the action at once when every listed permission is
 * already held, and otherwise asks the system. The activity must then hand its permission result
 * to onRequestPermissionsResult, which runs the action after a grant.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UpShopInfoActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GETLOCATION = new String[] {
      "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  /**
   * Request codes link a system result back to its action, so the two must stay distinct for the
   * switch below.
   */
  private static final int REQUEST_GETLOCATION = 31;

  private static final String[] PERMISSION_GETSD = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_GETSD = 32;

  private UpShopInfoActivityPermissionsDispatcher() {
  }

  static void getLocationWithPermissionCheck(UpShopInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
      target.getLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
    }
  }

  static void getSdWithPermissionCheck(UpShopInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
      target.getSd();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
    }
  }

  static void onRequestPermissionsResult(UpShopInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETLOCATION:
      // All results must be granted: fine granted but coarse denied still counts as a denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getLocation();
      } else {
        // After a denial with no rationale to show, neverAskLocation is called; otherwise
        // refuseLocation.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
          target.neverAskLocation();
        } else {
          target.refuseLocation();
        }
      }
      break;
      case REQUEST_GETSD:
      // A denial here calls nothing on the activity.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getSd();
      }
      break;
      default:
      break;
    }
  }
}
