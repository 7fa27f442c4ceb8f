/*
 * Guards PostBbsActivity.getSdCamera with the camera and storage permissions. When all three are
 * already held, it calls the method at once. Otherwise it asks for them under REQUEST_GETSDCAMERA
 * and calls the method from onRequestPermissionsResult once the results verify.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PostBbsActivityPermissionsDispatcher {
  private static final int REQUEST_GETSDCAMERA = 0;

  private static final String[] PERMISSION_GETSDCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PostBbsActivityPermissionsDispatcher() {
  }

  static void getSdCameraWithPermissionCheck(@NonNull PostBbsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSDCAMERA)) {
      target.getSdCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSDCAMERA, REQUEST_GETSDCAMERA);
    }
  }

  static void onRequestPermissionsResult(@NonNull PostBbsActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSDCAMERA:
      // verifyPermissions needs each result to be a grant; on a denial nothing happens and no
      // message is shown.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSdCamera();
        }
        break;
      default:
        break;
    }
  }
}
