/*
 * Asks for the install-unknown-apps permission and reports success through the static sListener,
 * which the launching code sets before starting this screen. On API 26 and above it requests the
 * permission at once; below that it finishes without calling the listener. A denial shows a
 * one-button dialog that opens the system settings page, and onActivityResult then re-checks the
 * permission, showing the dialog again until it is granted. onDestroy clears the listener.
 */
package com.velmero.spendmoreprovinces;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.velmero.spendmoreprovinces.ui.dialog.DialogUtil;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.util.AppUtils;

public class PermisionActivity extends Activity {
    public SystemStatusManager systemStatusManager;

    // 安装未知来源应用权限的请求码
    public static final int INSTALL_PACKAGES_REQUESTCODE = 1;

    /**
     * Static so the caller can hand it over before this activity starts; it is nulled in
     * onDestroy, so it is not called after this screen is gone.
     */
    public static AppUtils.AndroidOInstallPermissionListener sListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permision);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 1);

        // 请求安装未知来源应用的权限
        if (Build.VERSION.SDK_INT >= 26) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                    INSTALL_PACKAGES_REQUESTCODE);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and shows the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意授权
                if (sListener != null) {
                    sListener.permissionSuccess();
                    finish();
                }
            } else {
                showDialog();
            }
        }
    }

    private void showDialog() {
        DialogUtil.showOneBtnDialog(PermisionActivity.this, "", "为了正常升级多花多省APP，" +
                        "请点击设置按钮，允许安装未知来源应用，本功能只限用于多花多省APP版本升级",
                "去设置", new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onClick(View v) {
                        startInstallPermissionSettingActivity();
                    }
                });
    }


    /**
     * 开启安装未知来源权限的设置页面  - 兼容 android 8
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Reuses the same request code so that onActivityResult can recognise the return from
        // settings.
        startActivityForResult(intent, INSTALL_PACKAGES_REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The decision rests on canRequestPackageInstalls, the current state of the permission,
        // not on resultCode.
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE && Build.VERSION.SDK_INT >= 26
                && getPackageManager().canRequestPackageInstalls()) {
            //同意授权（跳到开关界面的授权）
            if (sListener != null) {
                sListener.permissionSuccess();
            }
            finish();
        } else {
            // When the permission is still off, the same dialog is shown again, so the user moves
            // between the dialog and the settings page until it is granted.
            DialogUtil.showOneBtnDialog(PermisionActivity.this, "", "为了正常升级多花多省APP，" +
                            "请点击设置按钮，允许安装未知来源应用，本功能只限用于多花多省APP版本升级",
                    "去设置", new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.O)
                        @Override
                        public void onClick(View v) {
                            startInstallPermissionSettingActivity();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sListener = null;
    }
}
