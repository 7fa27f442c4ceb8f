/*
 * Runs the camera permission flow for InviteCodeActivity. If the permission is held it calls
 * getCamera directly; otherwise it requests the permission. It then maps the request result to
 * getCamera, refuseCamera or askNoMoreCamera. It has only static methods and a private
 * constructor.
 */
package com.velmero.spendmoreprovinces.ui.login;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InviteCodeActivityPermissionsDispatcher {
  /**
   * Ties the permission result back to this request; any other request code falls to the default
   * case and is ignored.
   */
  private static final int REQUEST_GETCAMERA = 7;

  private static final String[] PERMISSION_GETCAMERA = new String[] {"android.permission.CAMERA"};

  private InviteCodeActivityPermissionsDispatcher() {
  }

  static void getCameraWithPermissionCheck(InviteCodeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCAMERA)) {
      target.getCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETCAMERA, REQUEST_GETCAMERA);
    }
  }

  static void onRequestPermissionsResult(InviteCodeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getCamera();
      } else {
          // After a denial, if no rationale should be shown, the denial is treated as never ask
          // again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETCAMERA)) {
            target.askNoMoreCamera();
          } else {
            target.refuseCamera();
          }
      }
      break;
      default:
      break;
    }
  }
}
