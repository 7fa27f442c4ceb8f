/*
 * Wraps ShareZeroActivity.getSd in a storage-permission check. It runs getSd at once when both
 * external-storage permissions are held; otherwise it requests them and later routes the result to
 * getSd, askNoMoreSd or refuseSd. The activity must forward onRequestPermissionsResult here for a
 * request to finish.
 */
package com.velmero.spendmoreprovinces.ui;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShareZeroActivityPermissionsDispatcher {
  /**
   * This request code ties the system's permission result back to getSd, and other codes are
   * ignored below.
   */
  private static final int REQUEST_GETSD = 27;

  private static final String[] PERMISSION_GETSD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ShareZeroActivityPermissionsDispatcher() {
  }

  static void getSdWithPermissionCheck(@NonNull ShareZeroActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
      target.getSd();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
    }
  }

  static void onRequestPermissionsResult(@NonNull ShareZeroActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSD:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSd();
        } else {
          // A denial with no rationale left to show is treated as "never ask again".
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSD)) {
            target.askNoMoreSd();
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
