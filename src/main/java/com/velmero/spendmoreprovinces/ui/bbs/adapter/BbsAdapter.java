/*
 * Binds buyer-show feed cards into a RecyclerView through BaseQuickAdapter, sizing each card image
 * from the item's width and height strings. convert does the full bind and wires three actions: a
 * tap opens the show, a long press lets the author delete it, and the like button sends a like or
 * unlike request. The click handlers do not redraw the card. onBindViewHolder handles payload
 * updates and redraws only the like count and icon from the current item data. The mType given at
 * construction decides whether the distance row appears.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;

import java.math.BigDecimal;
import java.util.List;

public class BbsAdapter extends BaseQuickAdapter<GetBuyerShowDetailResponse.DataBeanX, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;
    /**
     * Target image width in pixels. Each card's image height is a ratio of this value.
     */
    private int image_w;
    private String mType;

    public BbsAdapter(Context context,int w,String type) {
        super(R.layout.bbs_item);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
        this.image_w = w;
        this.mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetBuyerShowDetailResponse.DataBeanX item) {

        int position = helper.getAdapterPosition();

        // mType must be non-null, and only "nearby" shows the distance row. setGone with true
        // makes the view visible, and false hides it.
        if(mType.equals("nearby")){
            helper.setGone(R.id.distance_layout, true);
            helper.setText(R.id.distance,item.getJuli());
        }else{
            helper.setGone(R.id.distance_layout, false);
        }
        helper.setText(R.id.recommended,item.getTxt());

        // If either dimension is missing, both become "1", which gives a square ratio of 1.00.
        // This writes into the item itself.
        if (item.getHeight() == null || item.getWidth() == null){
            item.setHeight("1");
            item.setWidth("1");
        }

        // Image height follows the aspect ratio, capped at 1.25 times the width
        ImageView imageView = helper.getView(R.id.goods_pic);
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Both strings must parse as decimals, and width must be nonzero. Example: height "600"
        // and width "400" give 1.50, which is capped to 1.25, so with image_w 334 the height is
        // 417. Height "300" with the same width gives 0.75 and a height of 250.
        BigDecimal bigDecimal = new BigDecimal(item.getHeight());
        BigDecimal bigDecimal2 = new BigDecimal(item.getWidth());
        double dou = bigDecimal.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double max = 1.25;
        double roundingMode = (dou > max) ? max : dou;
        params.height=(int)(roundingMode * image_w);
        imageView.setLayoutParams(params);


        // Only the first image is loaded, with a fixed style query appended to its URL. With no
        // images, no load is started.
        if (item.getImages() != null && item.getImages().size() > 0)
        {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.default_icon_home_list);
            options.dontAnimate();
            RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 4));
            transformation.setNeedCorner(true, true, false, false);
            options.transforms(transformation);
            Glide.with(mContext).load(item.getImages().get(0) + "?x-oss-process=style/334xn").apply(options).into(imageView);
        }


        ImageView userPic = helper.getView(R.id.user_pic);
        Glide.with(mContext).load(item.getUserMap().getData().getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user)).into(userPic);

        helper.setText(R.id.user_name,item.getUserMap().getData().getNickname());
        helper.setText(R.id.give_like_num,item.getLike_cnt());

        // Any positive is_like counts as liked, the same test the payload branch below uses.
        if (item.getIs_like() > 0) {
            helper.setImageResource(R.id.like_pic, R.mipmap.likeed);
            helper.setTextColor(R.id.give_like_num,mContext.getResources().getColor(R.color.redColor));
        }else{
            helper.setImageResource(R.id.like_pic, R.mipmap.like_un_checked);
            helper.setTextColor(R.id.give_like_num,mContext.getResources().getColor(R.color.fontGrayColor));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigator.gotoBuyersShow(item.getId());
            }
        });

        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The delete dialog appears only when the post's author id equals the signed-in
                // user's fan id. Returning true consumes the long press in either case, so no tap
                // follows it.
                if (item.getUserMap().getData().getId() == MyApplication.getInstance().getUserInfo().getFanId()){
                    final CommonDialog deleteDialog = new CommonDialog(mContext,R.style.Dialog,"您确认要删除该条信息吗？","取消","确定");
                    deleteDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                        @Override
                        public void cancelClick() {
                            deleteDialog.dismiss();
                        }

                        @Override
                        public void sureClick() {
                            APIRequestUtil.deleteFeed(item.getId(),item.getId());
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.show();
                }
                return true;
            }
        });

        helper.getView(R.id.like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An is_like of zero sends a like. Any other value sends an unlike, with that
                // value passed as text.
                if (item.getIs_like()==0){
                    APIRequestUtil.likeBuyerShow(item.getId(),item.getId());
                }else {
                    APIRequestUtil.unLikeBuyerShow(""+item.getIs_like(),item.getId());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the holder goes through the full bind in convert. Any payload takes the
        // lighter path below, which leaves the image untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }else {
            // A true payload means the position is offset by one
            if((boolean)payloads.get(0)){
                // payloads.get(0) must be a Boolean. For example, a true payload at adapter
                // position 3 reads item 2.
                position--;
            }
            holder.setText(R.id.give_like_num,getItem(position).getLike_cnt());
            if (getItem(position).getIs_like() > 0) {
                holder.setImageResource(R.id.like_pic, R.mipmap.likeed);
                holder.setTextColor(R.id.give_like_num,mContext.getResources().getColor(R.color.redColor));
            }else{
                holder.setImageResource(R.id.like_pic, R.mipmap.like_un_checked);
                holder.setTextColor(R.id.give_like_num,mContext.getResources().getColor(R.color.fontGrayColor));
            }
        }
    }
}
