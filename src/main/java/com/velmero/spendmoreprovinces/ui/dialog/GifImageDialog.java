/*
 * Shows one remote image sized to the screen width, animated if its URL ends in .gif, and forwards
 * taps on the image and on the close button to a BtnClick callback. Neither tap dismisses the
 * dialog itself, so the caller decides what each one does. setOnBtnClick must be called before
 * either tap.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;

public class GifImageDialog extends Dialog {

    private Context context;
    private String imageUrl;
    private BtnClick btnClick;

    public GifImageDialog(@NonNull Context context, String imageUrl) {
        super(context, R.style.Dialog);
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_image_dialog);

        ImageView image = (ImageView) findViewById(R.id.image);
        // The cast requires the image to sit in a LinearLayout. Height is 1.34 times the screen
        // width, truncated: a 1080-pixel-wide screen gives 1447.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = (int) (ScreenUtils.getScreenWidth(context) * 1.34);
        image.setLayoutParams(params);

        // Only the literal suffix .gif selects the GIF decoder. The RESOURCE strategy caches the
        // decoded resource rather than the source download.
        if (imageUrl.endsWith(".gif")) {
            Glide.with(context).asGif().load(imageUrl).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(image);
        } else {
            Glide.with(context).load(imageUrl).into(image);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.sureClick();
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.cancelClick();
            }
        });

    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public interface BtnClick {
        void sureClick();

        void cancelClick();
    }
}
