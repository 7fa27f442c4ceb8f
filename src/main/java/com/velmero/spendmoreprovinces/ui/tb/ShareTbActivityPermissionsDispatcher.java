/*
 * Runs ShareTbActivity's getSD only with storage read and write permission. If both are already
 * granted it calls getSD at once; otherwise it requests them and routes the result back through
 * onRequestPermissionsResult.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShareTbActivityPermissionsDispatcher {
  private static final int REQUEST_GETSD = 29;

  private static final String[] PERMISSION_GETSD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ShareTbActivityPermissionsDispatcher() {
  }

  static void getSDWithPermissionCheck(@NonNull ShareTbActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
      target.getSD();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
    }
  }

  /**
   * Must be called from the activity's permission callback. On denial, askNoMoreSD runs when the
   * system will no longer show a rationale, and refuseSD runs otherwise.
   */
  static void onRequestPermissionsResult(@NonNull ShareTbActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSD:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSD();
        } else {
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
