/*
 * Supplies the shared screen setup that subclasses inherit. onCreate inflates the subclass layout,
 * binds views, registers the activity with the application and the event bus, builds the helpers
 * and caches the title-bar views, and only then calls initView. The title-bar setters show a slot
 * and route its clicks through onClick to four overridable hooks. onStart and onStop keep a
 * process-wide count of started activities to flag when the app is in the background, and
 * onDestroy undoes the bus, dialog and application registrations made in onCreate.
 */
package com.velmero.spendmoreprovinces.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.ui.dialog.ProgressLoadingDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @ Description :Activity基类，标题栏（btn_left_1/txt_left_1/txt_title/txt_right_1/btn_right_1）、总线注册、加载框
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 前台Activity个数
     */
    public static int activityActive;
    /**
     * 程序是否在后台
     */
    public static boolean isBackground;

    protected Context mContext;
    protected AndroidBus mBus;
    public ProgressLoadingDialog mProgressDialog;
    public SystemStatusManager systemStatusManager;
    protected AppNavigator mAppNavigator;
    protected Gson gson;
    /**
     * 状态栏高度
     */
    protected int statusHeight;

    private ImageView btnLeft1;
    private TextView txtLeft1;
    private TextView txtTitle;
    private TextView txtRight1;
    private ImageView btnRight1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind and the findViewById calls below,
        // because both look up views in the inflated layout.
        setContentView(getLayoutID());
        ButterKnife.bind(this);
        mContext = this;
        MyApplication.getInstance().addActivity(this);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 1);
        statusHeight = ScreenUtils.getStatusHeight(this);
        mAppNavigator = new AppNavigator(this);
        mProgressDialog = new ProgressLoadingDialog(this);
        gson = new GsonBuilder().create();
        mBus = BusProvider.getInstance();
        // This registration is balanced by the unregister in onDestroy, so subclass @Subscribe
        // methods receive bus events from here until the activity is destroyed.
        mBus.register(this);
        // A subclass layout may leave out any of these title-bar ids; findViewById then returns
        // null and the matching setter below does nothing.
        btnLeft1 = findViewById(R.id.btn_left_1);
        txtLeft1 = findViewById(R.id.txt_left_1);
        txtTitle = findViewById(R.id.txt_title);
        txtRight1 = findViewById(R.id.txt_right_1);
        btnRight1 = findViewById(R.id.btn_right_1);
        // initView runs last so subclass code can rely on bound views, the bus, the dialog, gson
        // and the title-bar views already being set.
        initView();
    }

    /**
     * 布局id
     */
    public abstract int getLayoutID();

    /**
     * 初始化界面
     */
    public abstract void initView();

    public void setTitle(String title) {
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    /**
     * Shows the left icon and makes this activity its click listener, so taps reach doLeft1
     * through onClick.
     */
    public void setLeft1Btn(int resId) {
        if (btnLeft1 != null) {
            btnLeft1.setImageResource(resId);
            btnLeft1.setVisibility(View.VISIBLE);
            btnLeft1.setOnClickListener(this);
        }
    }

    public void setleft1Txt(String txt) {
        if (txtLeft1 != null) {
            txtLeft1.setText(txt);
            // Null or empty text hides the slot instead of leaving a blank clickable area;
            // setleft1Txt("") hides it, setleft1Txt("Cancel") shows it.
            txtLeft1.setVisibility(TextUtils.isEmpty(txt) ? View.GONE : View.VISIBLE);
            txtLeft1.setOnClickListener(this);
        }
    }

    public void setRight1Btn(int resId) {
        if (btnRight1 != null) {
            btnRight1.setImageResource(resId);
            btnRight1.setVisibility(View.VISIBLE);
            btnRight1.setOnClickListener(this);
        }
    }

    public void setRight1Txt(String txt) {
        if (txtRight1 != null) {
            txtRight1.setText(txt);
            txtRight1.setVisibility(TextUtils.isEmpty(txt) ? View.GONE : View.VISIBLE);
            txtRight1.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by identity against the cached title-bar views; a click from any
        // other view using this listener matches nothing and is ignored.
        if (v == btnLeft1) {
            doLeft1();
        } else if (v == txtLeft1) {
            doTxtLeft1();
        } else if (v == btnRight1) {
            doRight1();
        } else if (v == txtRight1) {
            doTxtRight1();
        }
    }

    /**
     * The default for the left icon is to close the screen; subclasses override it to add steps
     * such as going back in web history.
     */
    protected void doLeft1() {
        finish();
    }

    protected void doTxtLeft1() {
    }

    protected void doRight1() {
    }

    protected void doTxtRight1() {
    }

    @Override
    protected void onStart() {
        // The counter is static, so every BaseActivity shares it; because the next activity starts
        // before the previous one stops, the count stays above zero while moving between screens.
        activityActive++;
        isBackground = false;
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityActive--;
        // Example: A starts (1), B starts (2), A stops (1), B stops (0), and only that last stop
        // sets isBackground to true.
        if (activityActive == 0) {
            isBackground = true;
        }
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops bus events from reaching an activity being destroyed; the null
        // check covers an onCreate that failed before the bus was assigned.
        if (mBus != null) {
            mBus.unregister(this);
        }
        // A dialog still showing is dismissed before super.onDestroy so its window does not
        // outlive the activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
