/*
 * Package and version helpers, plus APK installation that on Android O and later first asks for
 * permission to install unknown apps. When that permission is missing, checkPermission parks a
 * callback in PermisionActivity's static sListener and starts that screen. When the callback
 * fires, the install continues through installApk.
 */
package com.velmero.spendmoreprovinces.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.PermisionActivity;

import java.io.File;

/**
 * APP相关工具
 */
public class AppUtils {

    /**
     * Android O 安装未知来源应用权限的回调
     */
    public interface AndroidOInstallPermissionListener {
        void permissionSuccess();
    }

    /**
     * 检查是否安装了某应用
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        // NameNotFoundException means the package is not installed, so it becomes false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        MyApplication context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string when the app's own package info cannot be found.
            return "";
        }
    }

    /**
     * Compares dot-separated parts in order as numbers after removing non-digits; a missing or
     * digitless part counts as 0. "1.2" vs "1.10" gives 2 < 10, so -1; "1.0" vs "1" gives 0;
     * "2.3b" equals "2.3". Returns 1, -1 or 0.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].replaceAll("\\D", "") : "";
            String sb = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            long x = sa.isEmpty() ? 0 : Long.parseLong(sa);
            long y = sb.isEmpty() ? 0 : Long.parseLong(sb);
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    /**
     * 检查安装未知来源应用的权限后安装下载好的APK
     *
     * @param fileName     下载目录中的APK文件名
     * @param forcedUpdate 强制更新：打开安装界面后关闭APP
     */
    public static void checkPermission(final Activity activity, final String fileName, final boolean forcedUpdate) {
        // On API 26+ without the install permission, the install is deferred to the listener,
        // which runs installApk when PermisionActivity calls permissionSuccess.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            PermisionActivity.sListener = new AndroidOInstallPermissionListener() {
                @Override
                public void permissionSuccess() {
                    installApk(activity, fileName, forcedUpdate);
                }
            };
            activity.startActivity(new Intent(activity, PermisionActivity.class));
        } else {
            installApk(activity, fileName, forcedUpdate);
        }
    }

    private static void installApk(Activity activity, String fileName, boolean forcedUpdate) {
        // The APK is looked up in FileUtil's download cache folder under the given file name.
        File apk = new File(FileUtil.getDownloadCachePath(), fileName);
        // The authority is the package name plus ".fileProvider" and must match the provider the
        // manifest declares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
        if (forcedUpdate) {
            // With forcedUpdate, every activity is closed after the installer starts, so the old
            // version cannot go on being used.
            MyApplication.getInstance().finishAllActivities();
        }
    }
}
