/*
 * Runs getCallPhone straight away when CALL_PHONE is already held, and otherwise requests the
 * permission. It then routes the answer from onRequestPermissionsResult to the fragment's grant,
 * denial or never-ask-again method.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import permissions.dispatcher.PermissionUtils;

final class OrderListFragmentPermissionsDispatcher {
  /**
   * Matched in onRequestPermissionsResult; results with any other request code are ignored.
   */
  private static final int REQUEST_GETCALLPHONE = 16;

  private static final String[] PERMISSION_GETCALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private OrderListFragmentPermissionsDispatcher() {
  }

  static void getCallPhoneWithPermissionCheck(OrderListFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETCALLPHONE)) {
      target.getCallPhone();
    } else {
      target.requestPermissions(PERMISSION_GETCALLPHONE, REQUEST_GETCALLPHONE);
    }
  }

  static void onRequestPermissionsResult(OrderListFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETCALLPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getCallPhone();
      } else {
        // When the rationale is not to be shown after a refusal, the user chose not to be asked
        // again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETCALLPHONE)) {
          target.askNoMoreCallPhone();
        } else {
          target.refuseCallPhone();
        }
      }
      break;
      default:
      break;
    }
  }
}
