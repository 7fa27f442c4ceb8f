/*
 * Shows candidate share images, each with a checkbox; position 0 gets the qr_text label and is
 * flagged as the poster in events. Checked state lives in a boolean array shared with the caller
 * and indexed by adapter position. Every toggle is posted on the bus as a checked or unchecked
 * event carrying the URL and type. Tapping an image opens the photo browser over the URL array
 * stored through setImageUrls.
 */
package com.velmero.spendmoreprovinces.ui.pdd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.ShareImageChecked;
import com.velmero.spendmoreprovinces.event.ShareImageUnChecked;
import com.velmero.spendmoreprovinces.ui.pdd.PhotoBrowserActivity;

/**
 * 分享页选图（第一张为带二维码的海报）
 */
public class SharePddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private String type;
    /**
     * This is the caller's own array, written in place on each toggle, so the caller sees every
     * change. It must hold one slot for every image position.
     */
    private boolean[] isChecked;
    private String[] imageUrls;

    public SharePddAdapter(Context context, String type, boolean[] isChecked) {
        super(R.layout.share_pddimg_item);
        this.mContext = context;
        this.type = type;
        this.isChecked = isChecked;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // The adapter position links this row to its isChecked slot and decides whether the row
        // counts as the first (poster) image.
        final int position = helper.getAdapterPosition();

        ImageView mImg = (ImageView) helper.getView(R.id.image);
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        options.override(320);
        options.dontAnimate();
        options.transforms(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.size_5)));
        options.centerCrop();
        Glide.with(mContext).load(item).apply(options).into(mImg);

        helper.setVisible(R.id.qr_text, position == 0);

        // The checkbox state is restored from the array before the new listener is attached. This
        // way a recycled view shows this row's state, not the previous row's.
        checkBox.setOnClickListener(null);
        checkBox.setChecked(isChecked[position]);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked[position] = checkBox.isChecked();
                if (checkBox.isChecked()) {
                    // Each event says whether this is position 0, so subscribers can handle the
                    // poster image apart from the others.
                    BusProvider.getInstance().post(new ShareImageChecked(position == 0, item, type));
                } else {
                    BusProvider.getInstance().post(new ShareImageUnChecked(position == 0, item, type));
                }
            }
        });

        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The browser receives whatever array setImageUrls last stored, together with the
                // tapped URL as the current image and "url" as the source.
                intent.putExtra("imageUrls", imageUrls);
                intent.putExtra("curImageUrl", item);
                intent.putExtra("from", "url");
                intent.setClass(mContext, PhotoBrowserActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }
}
