/*
 * Shows a single drawable resource with no close button. Tapping the image forwards to the
 * registered callback.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//图片弹窗（点击图片回调，无关闭按钮）
public class ImageWithOutCloseDialog extends Dialog {

    private int imageRes;
    private ImageView image;
    private BtnClick btnClick;

    /**
     * The callback is the only way the dialog reacts to a tap, since the image does not dismiss by
     * itself.
     */
    public interface BtnClick {
        void imageClick();
    }

    /**
     * Must be called before show, because the image click calls btnClick without a null check.
     */
    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public ImageWithOutCloseDialog(@NonNull Context context, int imageRes) {
        super(context, R.style.Dialog);
        this.imageRes = imageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_without_close);
        image = (ImageView) findViewById(R.id.image);
        image.setImageResource(imageRes);
        // Back or outside taps can still cancel under the default Dialog settings; the image tap
        // never dismisses here.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.imageClick();
            }
        });
    }
}
