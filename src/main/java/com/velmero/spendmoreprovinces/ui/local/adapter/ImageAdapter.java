/*
 * Shows image URLs as rounded, centre-cropped Glide thumbnails and opens PhotoBrowserActivity at
 * the tapped image. The browser's full URL array comes in separately through setImageUrls. It is
 * read when a tap happens, not when a row is bound, so it should be set before the user can tap.
 */
package com.velmero.spendmoreprovinces.ui.local.adapter;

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
import com.velmero.spendmoreprovinces.ui.pdd.PhotoBrowserActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public ImageAdapter(Context context) {
        super(R.layout.share_pddimg_item);
        this.mContext = context;
        mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        final int position = helper.getAdapterPosition();

        ImageView mImg= (ImageView) helper.getView(R.id.image);

        CheckBox checkBox=(CheckBox)helper.getView(R.id.checkbox);
        // This adapter hides the checkbox and qr_text views of the shared item layout in every
        // row.
        checkBox.setVisibility(View.GONE);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        // override(320) asks for a 320 by 320 pixel target, so thumbnails are decoded at that size
        // whatever the view's size.
        options.override(320);
        options.dontAnimate();
        // The corner radius is the size_5 dimension resource in pixels, cut to an int.
        options.transforms(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.size_5)));
        options.centerCrop();

        Glide.with(mContext).load(item).apply(options).into(mImg);

        helper.setVisible(R.id.qr_text,false);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the whole array, the tapped URL as the starting image and "url"
                // under the key "from".
                Intent intent = new Intent();
                intent.putExtra("imageUrls", imageUrls);
                intent.putExtra("curImageUrl", item);
                intent.putExtra("from", "url");
                intent.setClass(mContext, PhotoBrowserActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    private String[] imageUrls;

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }
}
