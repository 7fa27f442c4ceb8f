/*
 * Guards ReleaseManagementListFragment's phone call behind the CALL_PHONE permission: getCallPhone
 * runs at once when the permission is already granted; otherwise the permission is requested, and
 * the result handler picks getCallPhone, refuseCallPhone or askNoMoreCallPhone.
 */
package com.velmero.spendmoreprovinces.ui.local.fragment;

import permissions.dispatcher.PermissionUtils;

final class ReleaseManagementListFragmentPermissionsDispatcher {

  /**
   * Lets the result handler match the reply to this request.
   */
  private static final int REQUEST_GETCALLPHONE = 22;

  private static final String[] PERMISSION_GETCALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private ReleaseManagementListFragmentPermissionsDispatcher() {
  }

  static void getCallPhoneWithPermissionCheck(ReleaseManagementListFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETCALLPHONE)) {
      target.getCallPhone();
    } else {
      target.requestPermissions(PERMISSION_GETCALLPHONE, REQUEST_GETCALLPHONE);
    }
  }

  static void onRequestPermissionsResult(ReleaseManagementListFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETCALLPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getCallPhone();
      } else {
        // No rationale after a denial means the user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETCALLPHONE)) {
          target.askNoMoreCallPhone();
        } else {
          target.refuseCallPhone();
        }
      }
      break;
      // Results for other request codes are ignored.
      default:
      break;
    }
  }
}
