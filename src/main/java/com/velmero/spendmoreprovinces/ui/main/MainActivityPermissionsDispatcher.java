/*
 * Gates MainActivity.getLocation behind the fine and coarse location permissions. If all are
 * already held it calls getLocation at once; otherwise it requests them under code 10, and the
 * result callback calls getLocation only when every permission was granted. A denial does nothing
 * further.
 */
package com.velmero.spendmoreprovinces.ui.main;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

	private static final int REQUEST_GETLOCATION = 10;

	private static final String[] PERMISSION_GETLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

	private MainActivityPermissionsDispatcher() {
	}

	static void getLocationWithPermissionCheck(MainActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
			target.getLocation();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
		}
	}

	static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
		case REQUEST_GETLOCATION:
			if (PermissionUtils.verifyPermissions(grantResults)) {
				target.getLocation();
			}
			break;
		default:
			break;
		}
	}
}
