/*
 * Calls TbDetailActivity.getSd only when both external storage read and write permissions are
 * held, and asks the system for them first if they are not. The activity must pass its permission
 * results to onRequestPermissionsResult, which matches the request code and then calls getSd,
 * askNoMore or refuseSd.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class TbDetailActivityPermissionsDispatcher {
  /**
   * Links the system's permission callback back to this request. Results with any other code fall
   * through and are ignored.
   */
  private static final int REQUEST_GETSD = 28;

  private static final String[] PERMISSION_GETSD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private TbDetailActivityPermissionsDispatcher() {
  }

  static void getSdWithPermissionCheck(@NonNull TbDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
      target.getSd();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
    }
  }

  static void onRequestPermissionsResult(@NonNull TbDetailActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSD:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSd();
        } else {
          // A denial with no rationale left to show goes to askNoMore. A denial where a rationale
          // can still be shown goes to refuseSd.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSD)) {
            target.askNoMore();
          } else {
            target.refuseSd();
          }
        }
        break;
      default:
        break;
    }
  }
}
