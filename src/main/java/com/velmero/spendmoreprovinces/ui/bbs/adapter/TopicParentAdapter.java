/*
 * Binds one topic category row with its name, a thumbnail and a mark that shows when the item is
 * checked. A row tap does not change the selection here; it posts a TopicParentItemClickEvent with
 * the row's position on the BusProvider event bus, and a subscriber handles it.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.TopicParentItemClickEvent;
import com.velmero.spendmoreprovinces.model.bbs.GetTopicResponse;

public class TopicParentAdapter extends BaseQuickAdapter<GetTopicResponse.DataBean, BaseViewHolder> {
    private Context mContext;

    public TopicParentAdapter(Context context) {
        super(R.layout.topic_parent_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetTopicResponse.DataBean dataBean) {
        // Read at bind time and captured by the click handler, so the event carries the position
        // from the last bind.
        final int position = baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.name, dataBean.getName());
        ImageView imageView = baseViewHolder.getView(R.id.topic_pic);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        options.error(R.mipmap.default_icon_home_list);
        // centerCrop fills the image view, the default icon covers loading and failed loads, and
        // dontAnimate skips the fade-in.
        options.centerCrop();
        options.dontAnimate();
        Glide.with(mContext)
                .load(dataBean.getThumb())
                .apply(options)
                .into(imageView);
        // setGone shows the mark when isChecked() is true and sets it GONE otherwise, so the row
        // has to be rebound for a change in the checked state to appear.
        baseViewHolder.setGone(R.id.mark, dataBean.isChecked());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusProvider.getInstance().post(new TopicParentItemClickEvent(position));
            }
        });

    }
}
