/*
 * Gates WebCommonActivity.getSD behind the two external-storage permissions.
 * getSDWithPermissionCheck runs getSD at once when both are granted and otherwise requests them
 * with code 30. The activity must forward its onRequestPermissionsResult here, where that code
 * leads to getSD, refuseSD or askNoMoreSD.
 */
package com.velmero.spendmoreprovinces.ui;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WebCommonActivityPermissionsDispatcher {
  /**
   * Request code that ties the permission result back to the getSD request.
   */
  private static final int REQUEST_GETSD = 30;

  private static final String[] PERMISSION_GETSD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private WebCommonActivityPermissionsDispatcher() {
  }

  static void getSDWithPermissionCheck(@NonNull WebCommonActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
      target.getSD();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
    }
  }

  static void onRequestPermissionsResult(@NonNull WebCommonActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSD:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSD();
        } else {
          // After a denial, no rationale to show means the system will not prompt again, so
          // askNoMoreSD runs; otherwise the plain refusal path refuseSD runs.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSD)) {
            target.askNoMoreSD();
          } else {
            target.refuseSD();
          }
        }
        break;
      // Results for any other request code are ignored here.
      default:
        break;
    }
  }
}
