/*
 * Runs UserOrderDetailActivity.callPhone only once CALL_PHONE is held, requesting it under code 33
 * if needed. The activity must forward its permission results to onRequestPermissionsResult here.
 * A grant then calls callPhone, and a refusal calls noAskCallPhone or refuseCallaPhone.
 */
package com.velmero.spendmoreprovinces.ui.local;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UserOrderDetailActivityPermissionsDispatcher {
  private static final int REQUEST_CALLPHONE = 33;

  private static final String[] PERMISSION_CALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private UserOrderDetailActivityPermissionsDispatcher() {
  }

  static void callPhoneWithPermissionCheck(UserOrderDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }
  }

  static void onRequestPermissionsResult(UserOrderDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.callPhone();
      } else {
        // After a refusal, a false rationale flag typically means the user chose not to be asked
        // again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
          target.noAskCallPhone();
        } else {
          target.refuseCallaPhone();
        }
      }
      break;
      default:
      break;
    }
  }
}
