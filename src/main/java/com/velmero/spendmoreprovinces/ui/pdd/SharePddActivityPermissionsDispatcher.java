/*
 * Routes SharePddActivity.getSD through a runtime request for both storage permissions. If they
 * are denied, it chooses between the activity's refuseSD and noAskRefuseSD handlers.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SharePddActivityPermissionsDispatcher {

  private static final String[] PERMISSION_GETSD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Request code that ties the permission result back to the getSD request.
   */
  private static final int REQUEST_GETSD = 25;

  private SharePddActivityPermissionsDispatcher() {
  }

  static void getSDWithPermissionCheck(SharePddActivity target) {
    // When both permissions are already held, getSD runs at once and no dialog is shown.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
      target.getSD();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
    }
  }

  static void onRequestPermissionsResult(SharePddActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSD:
        // Every result must be granted before getSD runs.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSD();
        } else {
          // If a rationale can still be shown, the denial is an ordinary one. Otherwise the user
          // chose never to be asked again.
          if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSD)) {
            target.refuseSD();
          } else {
            target.noAskRefuseSD();
          }
        }
        break;
      default:
        break;
    }
  }
}
