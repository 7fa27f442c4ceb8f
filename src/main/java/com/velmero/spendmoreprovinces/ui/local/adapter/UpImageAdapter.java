/*
 * Binds one tile of an image upload grid, where each ImagePath is a bundled resource, a local file
 * or a web URL. Resource tiles show their drawable directly and hide the delete mark; local and
 * web tiles load through Glide with a placeholder and a 320-pixel override and show delete.
 * Tapping a resource tile posts UpImageEvent, and tapping delete posts DeleteUpImageEvent with the
 * tile's position, so a receiver of these bus events changes the list.
 */
package com.velmero.spendmoreprovinces.ui.local.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.model.local.ImagePath;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class UpImageAdapter extends BaseQuickAdapter<ImagePath, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;
    private String[] imageUrls;

    public UpImageAdapter(Context mContext) {
        super(R.layout.up_image_big);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagePath item) {
        // Captured at bind time and used by the delete listener, so the event reports the position
        // this tile had when bound.
        final int position = helper.getAdapterPosition();

        ImageView imageView = helper.getView(R.id.goods_pic);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list)
                .override(320)
                .dontAnimate();
        // The three flags are checked independently, so if more than one is true the later branch
        // sets the image and delete visibility last.
        if (item.isResources()) {
            imageView.setImageResource(item.getResourcesId());
            helper.setGone(R.id.delete, false);
        }
        if (item.isLocal()) {
            Glide.with(mContext).load(item.getImageLocalPath()).apply(options).into(imageView);
            helper.setGone(R.id.delete, true);
        }
        if (item.isWeb()) {
            Glide.with(mContext).load(item.getImagePath()).apply(options).into(imageView);
            helper.setGone(R.id.delete, true);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a resource tile reacts to taps; tapping local or web images does nothing.
                if (item.isResources()) {
                    BusProvider.getInstance().post(new UpImageEvent());
                }
            }
        });
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new DeleteUpImageEvent(position));
            }
        });
    }
}
