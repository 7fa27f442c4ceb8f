/*
 * Guards MoneyCodeActivity.getSd behind the external-storage write permission.
 * getSdWithPermissionCheck runs getSd at once when the permission is already held, and otherwise
 * asks the system for it. onRequestPermissionsResult then runs getSd later, but only when the
 * answer carries this request code and verifyPermissions accepts the grant results.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * MoneyCodeActivity 的存储权限检查与请求结果处理。
 */

final class MoneyCodeActivityPermissionsDispatcher {
    private static final String[] PERMISSION_GETSD =
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request code that ties the system's permission answer back to this check;
     * onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_GETSD = 11;


    private MoneyCodeActivityPermissionsDispatcher() {
    }

    /**
     * 已有权限时直接调用 getSd，否则请求权限
     */
    static void getSdWithPermissionCheck(@NonNull MoneyCodeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSD)) {
            target.getSd();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETSD, REQUEST_GETSD);
        }
    }

    /**
     * 处理请求权限结果
     */
    static void onRequestPermissionsResult(@NonNull MoneyCodeActivity target, int requestCode,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETSD: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                   target.getSd();
                }

                break;
            }
            default:
                break;
        }
    }

}
