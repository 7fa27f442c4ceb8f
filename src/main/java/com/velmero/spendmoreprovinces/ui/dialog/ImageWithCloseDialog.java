/*
 * Shows a single drawable resource with a close icon. The close icon is the only control and just
 * dismisses.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//图片弹窗（带关闭按钮）
public class ImageWithCloseDialog extends Dialog {

    /**
     * Drawable resource id supplied by the caller; it is applied in onCreate, so changing it later
     * has no effect.
     */
    private int imageRes;
    private ImageView image;
    private ImageView cloose;

    public ImageWithCloseDialog(@NonNull Context context, int imageRes) {
        super(context, R.style.Dialog);
        this.imageRes = imageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_with_close);
        image = (ImageView) findViewById(R.id.image);
        cloose = (ImageView) findViewById(R.id.cloose);
        image.setImageResource(imageRes);
        // No callback exists, so the caller learns of closing only through Dialog's own dismiss
        // listener, if it sets one.
        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
