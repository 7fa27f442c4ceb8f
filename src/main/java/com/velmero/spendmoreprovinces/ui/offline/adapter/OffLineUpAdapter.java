/*
 * Shows image upload slots, where each ImagePath is a bundled resource, a local file or a web URL.
 * Resource items show no delete button, and tapping one posts an UpImageEvent on the shared bus.
 * Local and web items load through Glide with a placeholder and show a delete button that posts a
 * DeleteUpImageEvent with the row's adapter position. Handlers registered on the bus act on both
 * events.
 */
package com.velmero.spendmoreprovinces.ui.offline.adapter;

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
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;

public class OffLineUpAdapter extends BaseQuickAdapter<ImagePath, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;
    private String[] imageUrls;
    /**
     * Height in pixels that ScreenUtils.setViewSizeH applies to every image view.
     */
    private int pic_h;

    public OffLineUpAdapter(Context mContext, int pic_h) {
        super(R.layout.up_image_offline_item);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
        this.pic_h = pic_h;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ImagePath item) {
        // The delete listener captures this value, so its event carries the index from the most
        // recent bind.
        final int position = baseViewHolder.getAdapterPosition();
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.up_img);
        ScreenUtils.setViewSizeH(imageView, pic_h);
        RequestOptions requestOptions = new RequestOptions();
        // override(500) asks Glide for a 500 by 500 pixel decode, and dontAnimate drops the
        // fade-in when the image arrives.
        requestOptions.placeholder(R.mipmap.shangchuan_dotted_line).override(500).dontAnimate();
        // These are separate ifs, not else-ifs, so if an item sets more than one flag, the later
        // block wins for both the image and the delete button.
        if (item.isResources()) {
            imageView.setImageResource(item.getResourcesId());
            baseViewHolder.setGone(R.id.delete, false);
        }
        if (item.isLocal()) {
            Glide.with(mContext).load(item.getImageLocalPath()).apply(requestOptions).into(imageView);
            baseViewHolder.setGone(R.id.delete, true);
        }
        if (item.isWeb()) {
            Glide.with(mContext).load(item.getImagePath()).apply(requestOptions).into(imageView);
            baseViewHolder.setGone(R.id.delete, true);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on local or web images do nothing; only resource items post an event.
                if (item.isResources()) {
                    BusProvider.getInstance().post(new UpImageEvent());
                }
            }
        });
        baseViewHolder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new DeleteUpImageEvent(position));
            }
        });
    }
}
