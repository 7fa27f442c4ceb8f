/*
 * Routes CarMainActivity's location permission flow. getLocationWithPermissionCheck either calls
 * getLocation at once, shows the rationale through reasonLocation, or asks the system for both
 * location permissions. onRequestPermissionsResult must receive the activity's result callback; it
 * calls getLocation when every result is granted, and otherwise askNoMoreLocation or
 * refuseLocation.
 */
package com.velmero.spendmoreprovinces.ui.car;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CarMainActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GETLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  /**
   * Request code used for the location request; results with any other code are ignored below.
   */
  private static final int REQUEST_GETLOCATION = 2;

  private CarMainActivityPermissionsDispatcher() {
  }

  static void getLocationWithPermissionCheck(CarMainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
      target.getLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
        target.reasonLocation(new CarMainActivityGetLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(CarMainActivity target, int requestCode, int[] grantResults
      ) {
    switch (requestCode) {
      case REQUEST_GETLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getLocation();
      } else {
        // After a denial, a missing rationale flag means the user chose not to be asked again, so
        // askNoMoreLocation runs instead of refuseLocation.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
          target.askNoMoreLocation();
        } else {
          target.refuseLocation();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the activity weakly so a pending rationale dialog does not keep it alive; proceed and
   * cancel do nothing once it has been collected.
   */
  private static final class CarMainActivityGetLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<CarMainActivity> weakTarget;

    private CarMainActivityGetLocationPermissionRequest(CarMainActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      CarMainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
    }

    @Override
    public void cancel() {
      CarMainActivity target = weakTarget.get();
      if (target == null) return;
      target.refuseLocation();
    }
  }
}
