/*
 * Checks the camera and both storage permissions before opening ReleaseGoodsActivity's picker: if
 * all are held getSdCamera runs at once, otherwise they are requested under code 21.
 */
package com.velmero.spendmoreprovinces.ui.local;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ReleaseGoodsActivityPermissionsDispatcher {
  private static final int REQUEST_GETSDCAMERA = 21;

  private static final String[] PERMISSION_GETSDCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ReleaseGoodsActivityPermissionsDispatcher() {
  }

  static void getSdCameraWithPermissionCheck(@NonNull ReleaseGoodsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSDCAMERA)) {
      target.getSdCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSDCAMERA, REQUEST_GETSDCAMERA);
    }
  }

  /**
   * Only results for code 21 count, and getSdCamera runs only if every permission was granted; a
   * denial does nothing.
   */
  static void onRequestPermissionsResult(@NonNull ReleaseGoodsActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSDCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSdCamera();
        }
        break;
      default:
        break;
    }
  }
}
