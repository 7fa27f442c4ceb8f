/*
 * Tells the user an image was saved and offers to go to WeChat, with a checkbox for showing the
 * prompt again. The go button reports the checkbox state to the registered callback; the close
 * icon only dismisses.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//图片已保存：去微信粘贴（勾选"下次继续提示"）
public class SaveImgDialog extends Dialog {

    /**
     * Initial checkbox state; the user's later changes are read from the CheckBox, not this field.
     */
    private boolean checked;
    private CheckBox checkBox;
    private TextView gotoWechat;
    private ImageView cloose;
    private ClickCallBack clickCallBack;

    public interface ClickCallBack {
        void clickCallBack(boolean checked);
    }

    /**
     * Registers the callback despite the name; it must be called before the go button is tapped.
     */
    public void onClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public SaveImgDialog(@NonNull Context context, boolean checked) {
        super(context, R.style.Dialog);
        this.checked = checked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_img);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        gotoWechat = (TextView) findViewById(R.id.goto_wechat);
        cloose = (ImageView) findViewById(R.id.cloose);
        checkBox.setChecked(checked);
        gotoWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the live checkbox state, e.g. false if the user unticked it. The dialog
                // stays open, so the callback must dismiss it.
                clickCallBack.clickCallBack(checkBox.isChecked());
            }
        });
        // Closing this way does not report the checkbox, so an unticked box has no effect.
        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
