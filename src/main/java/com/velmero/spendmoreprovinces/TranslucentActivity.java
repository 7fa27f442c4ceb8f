/*
 * Shows a dialog over a translucent screen for the clipboard results sent by MyApplication. The
 * boolean extras decide which serialized goods object is read. A Pdd, Jd or Tb match opens a
 * GuessGoodsDialog and then clears the clipboard; otherwise the raw message goes to a
 * WantByDialog.
 */
package com.velmero.spendmoreprovinces;

import android.app.Activity;
import android.os.Bundle;

import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.dialog.GuessGoodsDialog;
import com.velmero.spendmoreprovinces.ui.dialog.WantByDialog;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class TranslucentActivity extends Activity {
    public static final String TAG = "TranslucentActivity";
    /**
     * Intent extra keys: the sender sets one of the is_* flags together with its payload key, or
     * only the message key for unmatched text.
     */
    public static final String MESSAGE = "message";
    public static final String ISJD = "is_jd";
    public static final String ISPDD = "is_pdd";
    public static final String ISTB = "is_tb";
    public static final String JD = "jd";
    public static final String PDD = "pdd";
    public static final String TB = "tb";
    public SystemStatusManager systemStatusManager;
    private String message;
    private boolean is_jd, is_pdd, is_tb;
    private JdSearchGoodsResponse jd;
    private PddProductModel pdd, tb;

    //激活dialog
    private WantByDialog wantByDialog;
    private GuessGoodsDialog guessGoodsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 1);

        message = getIntent().getStringExtra(MESSAGE);
        is_jd = getIntent().getBooleanExtra(ISJD, false);
        is_pdd = getIntent().getBooleanExtra(ISPDD, false);
        is_tb = getIntent().getBooleanExtra(ISTB, false);
        // Pdd takes precedence over Jd, and Jd over Tb; only one payload is read and the other two
        // fields stay null.
        if (is_pdd) {
            pdd = (PddProductModel) getIntent().getSerializableExtra(PDD);
        } else if (is_jd) {
            jd = (JdSearchGoodsResponse) getIntent().getSerializableExtra(JD);
        } else if (is_tb) {
            tb = (PddProductModel) getIntent().getSerializableExtra(TB);
        }
        initView();
    }

    private void initView() {
        if (is_pdd || is_jd || is_tb) {
            guessGoodsDialog = new GuessGoodsDialog(this, is_pdd, pdd, is_jd, jd, is_tb, tb);
            // No dialog is shown once the activity is already finishing.
            if (!isFinishing()) {
                guessGoodsDialog.show();
                // Clearing the clipboard after a goods match means the next foreground check finds
                // blank text and starts no new lookup; plain text is left on the clipboard.
                StringUtils.clearClipboard();
            }
        } else {
            // The message may be null when the sender did not set the MESSAGE extra.
            wantByDialog = new WantByDialog(this, message, R.style.Dialog, 2);
            if (!isFinishing()) {
                wantByDialog.show();
            }
        }
    }
}
