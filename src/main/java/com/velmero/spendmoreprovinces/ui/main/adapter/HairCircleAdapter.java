/*
 * Binds posts of type HairCircleResponse.DataBean into hair_circle_item rows through
 * BaseQuickAdapter. The post's good_kind ("pdd", "taobao", "jd" or anything else) decides the type
 * label, the share text, the link text and which action views show. Glide loads three avatars, and
 * a TagFlowLayout shows the thumbnails, each opening a photo browser on tap. Look-info opens the
 * matching detail screen. Share and copy need a logged-in user and otherwise open the login
 * screen. Copy shows the fragment's progress dialog and posts a kind-specific click event on the
 * BusProvider bus, carrying the post, its adapter position and the type string given to the
 * constructor.
 */
package com.velmero.spendmoreprovinces.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.HairCircleJdClickEvent;
import com.velmero.spendmoreprovinces.event.HairCirclePddClickEvent;
import com.velmero.spendmoreprovinces.event.HairCircleTbClickEvent;
import com.velmero.spendmoreprovinces.model.HairCircleResponse;
import com.velmero.spendmoreprovinces.ui.ShareCircleActivity;
import com.velmero.spendmoreprovinces.ui.main.fragment.HairListFragment;
import com.velmero.spendmoreprovinces.ui.pdd.PhotoBrowserActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HairCircleAdapter extends BaseQuickAdapter<HairCircleResponse.DataBean, BaseViewHolder> {

    /**
     * The context is used for inflating, for Glide loads and for starting activities from the
     * click handlers.
     */
    private Context mContext;
    private AppNavigator mNavigator;
    /**
     * Only its mProgressDialog is used, shown when copy is tapped.
     */
    private HairListFragment hairListFragment;
    private GsonBuilder builder;
    /**
     * Turns a post's thumb_urls into a JSON string for the share screen.
     */
    private Gson gson;
    /**
     * The type string from the constructor, passed unchanged into every click event posted from
     * this adapter.
     */
    private String mType;

    public HairCircleAdapter(Context context, HairListFragment hairListFragment, String type) {
        super(R.layout.hair_circle_item);
        this.mContext = context;
        mNavigator = new AppNavigator(mContext);
        this.hairListFragment = hairListFragment;
        builder = new GsonBuilder();
        gson = builder.create();
        mType = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, HairCircleResponse.DataBean item) {
        // The position is read once at bind time and captured by the copy handler, so events carry
        // the row's position as of its last bind.
        int position = helper.getAdapterPosition();
        // BaseViewHolder.setGone with true makes a view visible. Resetting these four first lets a
        // recycled row that last showed an unknown kind show them again.
        helper.setGone(R.id.goods_type, true);
        helper.setGone(R.id.copy, true);
        helper.setGone(R.id.copy_content, true);
        helper.setGone(R.id.look_info, true);
        if (item.getGood_kind().equals("pdd")) {
            helper.setText(R.id.goods_type, "拼多多");
            helper.setText(R.id.share, "分享得" + item.getGood_promotion() + "积分");
            // Without a link a fixed prompt is shown. A pdd link gets a label line in front, while
            // taobao and jd links are shown as they are.
            if (item.getLink() == null) {
                helper.setText(R.id.link, "点此下单链接，进入【拼多多】即可抢购");
            } else {
                helper.setText(R.id.link, "【抢购链接】\n" + item.getLink());
            }
        } else if (item.getGood_kind().equals("taobao")) {
            helper.setText(R.id.goods_type, "淘宝");
            helper.setText(R.id.share, "分享得" + item.getGood_promotion() + "积分");
            if (item.getLink() == null) {
                helper.setText(R.id.link, "点此淘口令，进入【淘宝】即可抢购");
            } else {
                helper.setText(R.id.link, item.getLink());
            }
        } else if (item.getGood_kind().equals("jd")) {
            helper.setText(R.id.goods_type, "京东");
            helper.setText(R.id.share, "分享得" + item.getGood_promotion() + "积分");
            if (item.getLink() == null) {
                helper.setText(R.id.link, "点此下单链接，进入【京东】即可抢购");
            } else {
                helper.setText(R.id.link, item.getLink());
            }
        } else {
            // Any kind other than the three known ones hides the type label, both copy views and
            // look-info, and shows a plain share label with no points.
            helper.setGone(R.id.goods_type, false);
            helper.setGone(R.id.copy, false);
            helper.setGone(R.id.copy_content, false);
            helper.setGone(R.id.look_info, false);
            helper.setText(R.id.share, "   分 享   ");
        }
        helper.setText(R.id.time, item.getCreated_desc());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.zsj, "【在售价】" + item.getGood_price() + "元");
        helper.setText(R.id.qhj, "【券后价】" + item.getGood_coupon_price() + "元");

        RoundImageView headImage1 = helper.getView(R.id.head_image1);
        RoundImageView headImage2 = helper.getView(R.id.head_image2);
        RoundImageView headImage3 = helper.getView(R.id.head_image3);

        // The first three avatar URLs fill the three head images in order, so avators must hold at
        // least three entries or get throws.
        Glide.with(mContext).load(item.getAvators().get(0)).into(headImage1);
        Glide.with(mContext).load(item.getAvators().get(1)).into(headImage2);
        Glide.with(mContext).load(item.getAvators().get(2)).into(headImage3);

        helper.setText(R.id.txt_count, item.getShare_num() + "");

        TagFlowLayout goods_pic = helper.getView(R.id.goods_pic);


        // Copied into an array because TagAdapter takes one and the image click handler passes the
        // whole array as an extra.
        final String[] thumbs = new String[item.getThumb_urls().size()];
        for (int i = 0; i < item.getThumb_urls().size(); i++) {
            thumbs[i] = item.getThumb_urls().get(i);
        }

        TagAdapter mExpressTagAdapter = new TagAdapter<String>(thumbs) {
            @Override
            public View getView(FlowLayout parent, int position, final String thumbUrl) {
                // Inflated with goods_pic as parent but not attached, so the layout params resolve
                // against the flow layout while TagFlowLayout adds the view itself.
                View view = LayoutInflater.from(mContext).inflate(R.layout.hair_circle_image, goods_pic, false);
                ImageView pics = view.findViewById(R.id.pics);
                // Width is a third of the screen minus 97 dp, height a third of the screen minus
                // 91 dp, so each thumbnail is slightly taller than wide; for example on a 1080 px
                // screen at 3x density, (1080 - 291) / 3 = 263 px wide and (1080 - 273) / 3 = 269
                // px high.
                ScreenUtils.setViewSize(pics, (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 97)) / 3,
                        (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 91)) / 3);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.default_icon_home_list);
                requestOptions.override(320);
                requestOptions.dontAnimate();
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3));
                // Unlike the list covers, these thumbnails round all four corners.
                roundedCornersTransform.setNeedCorner(true, true,//上
                        true, true);//下
                requestOptions.transforms(roundedCornersTransform);
                Glide.with(mContext)
                        .load(thumbUrl)
                        .apply(requestOptions)
                        .into(pics);
                pics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent dIntent = new Intent();
                        // The browser gets every URL of the post plus the tapped one, and "from"
                        // is set to "url".
                        dIntent.putExtra("imageUrls", thumbs);
                        dIntent.putExtra("curImageUrl", thumbUrl);
                        dIntent.putExtra("from", "url");
                        dIntent.setClass(mContext, PhotoBrowserActivity.class);
                        mContext.startActivity(dIntent);
                    }
                });
                return view;
            }
        };
        // A new TagAdapter is built on every bind, so recycled rows never keep another post's
        // images.
        goods_pic.setAdapter(mExpressTagAdapter);

        helper.getView(R.id.look_info).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the three known kinds navigate; for any other kind the tap does
                        // nothing, and that view is hidden for them anyway.
                        if (item.getGood_kind().equals("pdd")) {
                            mNavigator.gotoPddDetailScreen(item.getGood_id());
                        } else if (item.getGood_kind().equals("taobao")) {

                            mNavigator.gotoTbDetailScreen(item.getGood_id());
                        } else if (item.getGood_kind().equals("jd")) {
                            mNavigator.gotoJdGoodsDetail(item.getGood_id());
                        }
                    }
                });

        helper.getView(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, ShareCircleActivity.class);
                    intent.putExtra("tid", item.getId());
                    intent.putExtra("goods_id", item.getGood_id());
                    intent.putExtra("goods_type", item.getGood_kind());
                    intent.putExtra("content", item.getContent());
                    // The thumbnail list is sent as a JSON string, not as a list extra.
                    intent.putExtra("pics", gson.toJson(item.getThumb_urls()));
                    mContext.startActivity(intent);
                } else {
                    mNavigator.gotoLoginScreen();
                }
            }
        });
        helper.getView(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.getInstance().isLogin()) {
                    // The dialog is shown here and is not dismissed anywhere in this adapter.
                    hairListFragment.mProgressDialog.show();
                    // One event class per kind; for any other kind nothing is posted, and the copy
                    // view is hidden for those kinds.
                    if (item.getGood_kind().equals("pdd")) {
                        HairCirclePddClickEvent hairCirclePddEnvent = new HairCirclePddClickEvent(item, position, mType);
                        BusProvider.getInstance().post(hairCirclePddEnvent);
                    } else if (item.getGood_kind().equals("taobao")) {
                        HairCircleTbClickEvent hairCircleTbEnvent = new HairCircleTbClickEvent(item, position, mType);
                        BusProvider.getInstance().post(hairCircleTbEnvent);

                    } else if (item.getGood_kind().equals("jd")) {
                        HairCircleJdClickEvent hairCircleJdEnvent = new HairCircleJdClickEvent(item, position, mType);
                        BusProvider.getInstance().post(hairCircleJdEnvent);

                    }
                } else {
                    mNavigator.gotoLoginScreen();
                }
            }
        });

    }

}
