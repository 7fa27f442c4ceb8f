/*
 * Hosts AdditionalDialog on a translucent screen: it reads the double extra "video_amount", which
 * defaults to 0 when absent, sets a translucent status bar, and shows the dialog at once with that
 * amount.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.app.Activity;
import android.os.Bundle;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.dialog.AdditionalDialog;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;

public class TranslucentDialogActivity extends Activity {
    /**
     * Read only once in onCreate and passed to the dialog.
     */
    private double video_amount;

    public SystemStatusManager systemStatusManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translucent_dialog);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 1);
        video_amount=getIntent().getDoubleExtra("video_amount",0);
        new AdditionalDialog(this,video_amount).show();
    }
}
