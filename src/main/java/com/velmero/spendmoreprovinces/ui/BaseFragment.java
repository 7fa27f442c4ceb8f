/*
 * Gives fragments a shared set of helpers built in onCreate from the host activity: navigator,
 * loading dialog, Gson, status-bar height and the event bus. The bus registration made in onCreate
 * is removed in onDestroy, so subclasses receive bus events for the whole fragment lifetime, not
 * only while their view exists.
 */
package com.velmero.spendmoreprovinces.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.ui.dialog.ProgressLoadingDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @ Description :Fragment基类，子类在onCreateView里自己inflate并ButterKnife.bind(this, mRootView)
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected AndroidBus mBus;
    public ProgressLoadingDialog mProgressDialog;
    protected AppNavigator mAppNavigator;
    protected Gson gson;
    protected View mRootView;
    public ImageView rightIcon;
    /**
     * 状态栏高度
     */
    protected int statusHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity serves as the context, so the navigator, dialog and status-bar height
        // are all tied to it.
        mContext = getActivity();
        mAppNavigator = new AppNavigator(mContext);
        mProgressDialog = new ProgressLoadingDialog(mContext);
        gson = new GsonBuilder().create();
        statusHeight = ScreenUtils.getStatusHeight(mContext);
        mBus = BusProvider.getInstance();
        mBus.register(this);
    }

    @Override
    public void onDestroy() {
        if (mBus != null) {
            mBus.unregister(this);
        }
        // Dismissing here keeps a showing dialog from outliving the fragment.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
