/*
 * Shows the text str in a non-cancelable dialog and offers three views, tb, jd and pdd. Each of
 * these clears the clipboard and then opens the search result screen for that text, using index 0,
 * 1 or 2 respectively. The close icon does not search; it saves str to MyApplication.oldCopyStr
 * instead. Every path dismisses the dialog. When type is 2, every path also finishes the host
 * activity, so in that case the context passed in must be an Activity. Views are found with
 * findViewById in initView, after setContentView.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.widget.TpicBtxtView;
import com.velmero.spendmoreprovinces.util.StringUtils;

/**
 * @Description：发起搜索提示弹窗
 */
public class WantByDialog extends Dialog {

    /**
     * 搜索历史
     */
    public static final String SEARCH_HISTORY = "search_history";
    /**
     * This context is kept so that the click handlers can cast it to an Activity and finish it
     * when type is 2.
     */
    private Context context;
    //关闭
    private ImageView cloose;
    //条目
    private TextView name;
    private TpicBtxtView tb;
    private TpicBtxtView jd;
    private TpicBtxtView pdd;
    private String str;
    private AppNavigator mNavigator;
    /**
     * Only the value 2 has an effect: it makes every button also finish the activity behind the
     * dialog.
     */
    private int type;


    public WantByDialog(Context context, String str, int themeResId, int type) {
        super(context, themeResId);
        this.context = context;
        this.str = str;
        this.type = type;
        // The navigator is created from the same context in the constructor, so it exists before
        // any click handler can use it.
        mNavigator = new AppNavigator(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.want_by_dialog);
        initView();

    }

    private void initView() {
        // Back presses and outside touches are ignored, so the dialog closes only through its four
        // buttons.
        setCancelable(false);
        tb = (TpicBtxtView) findViewById(R.id.tb);
        jd = (TpicBtxtView) findViewById(R.id.jd);
        pdd = (TpicBtxtView) findViewById(R.id.pdd);
        name = (TextView) findViewById(R.id.name);
        cloose = (ImageView) findViewById(R.id.cloose);

        cloose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //记录原来的str
                MyApplication.oldCopyStr = str;
                // Unlike the three search buttons, closing leaves the clipboard untouched.
                WantByDialog.this.dismiss();
                // With type 2 the stored context is cast to Activity, which throws if some other
                // kind of Context was passed in.
                if (type == 2) {
                    //销毁当前页面
                    ((Activity) context).finish();
                }
            }
        });

        tb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //清空剪切板
                StringUtils.clearClipboard();
                // The second argument tells the three buttons apart: 0 here, 1 for jd and 2 for
                // pdd.
                mNavigator.gotoSearchResultScreen(str, 0);
                // The dialog is dismissed only after navigation has been requested with str.
                WantByDialog.this.dismiss();
                if (type == 2) {
                    //销毁当前页面
                    ((Activity) context).finish();
                }
            }
        });
        jd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //清空剪切板
                StringUtils.clearClipboard();
                mNavigator.gotoSearchResultScreen(str, 1);
                WantByDialog.this.dismiss();

                if (type == 2) {
                    //销毁当前页面
                    ((Activity) context).finish();
                }
            }
        });
        pdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //清空剪切板
                StringUtils.clearClipboard();
                mNavigator.gotoSearchResultScreen(str, 2);
                WantByDialog.this.dismiss();
                if (type == 2) {
                    //销毁当前页面
                    ((Activity) context).finish();
                }
            }
        });

        // The name view shows the same str that all three buttons search for.
        name.setText(str);

    }


}
