/*
 * Calls InviteFriendsActivity.getSD only while both external storage permissions are held, and
 * asks for them otherwise. The activity must forward onRequestPermissionsResult here. On that
 * callback, a full grant calls getSD and a denial calls noAskSD or refuseSD.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InviteFriendsActivityPermissionsDispatcher {
  /**
   * Request code the activity passes back in onRequestPermissionsResult. Any other code is
   * ignored.
   */
  private static final int REQUEST_GETSD = 8;

  private static final String[] PERMISSION_GETSD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private InviteFriendsActivityPermissionsDispatcher() {
  }

  static void getSDWithPermissionCheck(InviteFriendsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
      target.getSD();
    } else {
      // getSD is not called now; it runs later from onRequestPermissionsResult if the user grants
      // both permissions.
      ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
    }
  }

  static void onRequestPermissionsResult(InviteFriendsActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSD:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getSD();
      } else {
        // A denial after which the system no longer offers a rationale is treated as "don't ask
        // again", so noAskSD runs instead of refuseSD.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSD)) {
          target.noAskSD();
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
