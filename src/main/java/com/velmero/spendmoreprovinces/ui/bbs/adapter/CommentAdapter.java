/*
 * Binds top-level comments, each with avatar, name, time and text, plus a preview of up to three
 * replies built as an HTML string. Clicks go out on the event bus rather than to a callback.
 * Tapping the reply preview posts ChildCommentItemClick, but only when more replies exist. Tapping
 * the row posts CommentItemClick with the item and its position.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.ChildCommentItemClick;
import com.velmero.spendmoreprovinces.event.CommentItemClick;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class CommentAdapter extends BaseQuickAdapter<CommentListResponse.DataBean, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public CommentAdapter(Context context) {
        super(R.layout.comment_item);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentListResponse.DataBean item) {

        int position = helper.getAdapterPosition();

        RoundImageView head_view = helper.getView(R.id.head_view);
        Glide.with(mContext).load(item.getUserMap().getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user).centerCrop()).into(head_view);

        helper.setText(R.id.tier_name,item.getUserMap().getNickname());
        helper.setText(R.id.tier_time,item.getCreated_at());
        helper.setText(R.id.tier_content,item.getComment());

        // getCommentChild() must be non-null. If its list is null or empty, the preview is hidden.
        if (item.getCommentChild().getCommentList() != null && item.getCommentChild().getCommentList().size() > 0){
            helper.setGone(R.id.child_comment,true);
            String content="";
            // Takes the smaller of the list size and 3. Each reply becomes a colored nickname, a
            // full-width colon, the reply text and a "<br/>".
            for (int i = 0 ; i <(item.getCommentChild().getCommentList().size() < 3?item.getCommentChild().getCommentList().size():3) ; i++ )
            {
                content += " <font color='#24211c'>"+item.getCommentChild().getCommentList().get(i).getUserMap().getNickname()+"：</font>"+item.getCommentChild().getCommentList().get(i).getComment()+"<br/>";
            }

            // When more replies exist, a "view all replies" line is appended after the last break.
            // Otherwise the five characters of the final "<br/>" are cut, so with two replies the
            // text ends with the second reply.
            if (item.getCommentChild().isHasMore()){
                content+=" <font color='#24211c'>查看全部回复></font>";
            }else {
                // Drop the trailing "<br/>"
                content = content.substring(0,content.length() - 5);
            }
            helper.setText(R.id.child_comment_txt, Html.fromHtml(content));
        }else{
            helper.setGone(R.id.child_comment,false);
        }

        helper.getView(R.id.child_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(item.getCommentChild().isHasMore()) BusProvider.getInstance().post(new ChildCommentItemClick(item));
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position was read when the row was bound, so the event carries that bind-time
                // index.
                BusProvider.getInstance().post(new CommentItemClick(position,item));
            }
        });
    }
}
