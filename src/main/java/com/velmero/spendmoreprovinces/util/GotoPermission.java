/*
 * Opens the system app-details settings screen for this app. It starts from the Activity when one
 * was given, and otherwise from the Fragment.
 */
package com.velmero.spendmoreprovinces.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 跳转到应用的权限设置页面
 */
public class GotoPermission {

    private Activity activity;
    private Fragment fragment;

    public GotoPermission(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void gotoPermission() {
        // When only a Fragment was given, its host Activity supplies the package name.
        Activity context = activity != null ? activity : fragment.getActivity();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI with the app's package name, which selects this app's details
        // page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            fragment.startActivity(intent);
        }
    }
}
