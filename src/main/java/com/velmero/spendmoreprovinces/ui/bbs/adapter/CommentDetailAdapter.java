/*
 * Binds reply rows in a comment detail list, showing each reply's avatar, nickname, creation time
 * and text, with no click handling.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.bbs.CommentDetailResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentDetailResponse.DataBean, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public CommentDetailAdapter(Context context) {
        super(R.layout.comment_detail_item);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentDetailResponse.DataBean item) {

        int position = helper.getAdapterPosition();

        RoundImageView head_view = helper.getView(R.id.head_view);
        // The avatar is center-cropped into a round view. The default user icon shows while
        // loading and when the load fails, and getUserMap() must be non-null.
        Glide.with(mContext).load(item.getUserMap().getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user).centerCrop()).into(head_view);

        // Name, time and comment text are set exactly as the item holds them, with no formatting.
        helper.setText(R.id.tier_name,item.getUserMap().getNickname());
        helper.setText(R.id.tier_time,item.getCreated_at());
        helper.setText(R.id.tier_content,item.getComment());
    }
}
