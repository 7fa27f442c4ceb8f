/*
 * Binds each MessageDetail to a message_item row: the title wrapped in corner brackets, the
 * summary, the creation time, and an optional thumbnail sized to the dimensions given at
 * construction. Tapping a row opens an H5 screen, either at the item's jump URL or at a detail
 * page built from its id, and then calls getMessageDetailResponse with that id.
 */
package com.velmero.spendmoreprovinces.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.message.MessageDetail;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.Marco;

public class MessageListAdapter extends BaseQuickAdapter<MessageDetail, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;
    private int imageWidth;
    private int imageHeight;

    /**
     * imageWidth and imageHeight are applied to every row's thumbnail view, so all thumbnails
     * share one size whatever image is loaded.
     */
    public MessageListAdapter(Context context,int imageWidth,int imageHeight) {
        super(R.layout.message_item);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
        this.imageWidth=imageWidth;
        this.imageHeight=imageHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper,final MessageDetail item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.message_title,"【"+item.getTitle()+"】");
        helper.setText(R.id.content,item.getSummary());
        helper.setText(R.id.message_time,item.getCreated_at());
        ImageView imageView = helper.getView(R.id.message_pic);
        // Sizing runs on every bind, including rows whose image is then hidden.
        ScreenUtils.setLinearViewSize(imageView,imageWidth,imageHeight);
        // A null or whitespace-only thumb hides the image with GONE so it takes no space. The
        // VISIBLE branch is still needed because RecyclerView reuses rows that may have been
        // hidden for an earlier item.
        if (item.getThumb()==null||item.getThumb().trim().equals("")){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            // centerCrop fills the fixed-size view and crops whatever overflows it.
            Glide.with(mContext).load(item.getThumb()).apply(new RequestOptions().centerCrop()).into(imageView);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same blank test as the thumbnail. A null or blank jump URL falls back
                // to the detail page under Marco.API_H5_SHOP; for example, id 42 gives API_H5_SHOP
                // + "message/detail?messageId=42".
                if (item.getJump_url()==null||item.getJump_url().trim().equals("")){
                    mNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP+"message/detail?messageId="+item.getId(),item.getTitle(),false);

                }else{
                    mNavigator.gotoCommonH5Screen(item.getJump_url(),item.getTitle(),false);
                }

                // Runs on every tap, after navigation starts, whichever URL was opened; its result
                // is not read here.
                APIRequestUtil.getMessageDetailResponse(String.valueOf(item.getId()));
            }
        });
    }

}
