/*
 * Reuses PostBbsActivity's compose and publish flow with a fixed "shop" source, an optional
 * starting place from the POI extra and its own request tag. initView never calls showGoods, so
 * goodsId stays null and no product or topic goes with the post. Commit is blocked until a place
 * is set.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.PostBbsResponseEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.ui.local.ImageUploader;
import com.squareup.otto.Subscribe;

/**
 * 发布探店：同发布买家秀，但不带商品和话题；位置（extra poi，为空时去选择）必选
 */
public class PostShopActivity extends PostBbsActivity {
    public static final String TAG = "PostShopActivity";
    public static final String POI = "poi";

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("发布探店");
        imageUploader = new ImageUploader(this, imageList, MAX_IMAGES);
        // Replaces the product source that is sent with the post.
        goodsType = "shop";

        // The POI extra may be absent; missingChoice then blocks commit until
        // ChooseLocationActivity returns a place.
        poiItem = getIntent().getParcelableExtra(POI);
        if (poiItem != null) {
            address.setText(poiItem.getTitle());
        }
    }

    @Override
    String getPostTag() {
        // A separate tag makes the inherited reply handlers ignore replies tagged for
        // PostBbsActivity, and the reverse.
        return TAG;
    }

    @Override
    String missingChoice() {
        // The place check replaces the topic check, so the topic may stay empty here.
        return poiItem == null ? "请选择位置" : null;
    }

    // Otto 只认本类声明的 @Subscribe，父类的几个在这里再声明一次

    @Subscribe
    @Override
    public void upImage(UpImageEvent event) {
        super.upImage(event);
    }

    @Subscribe
    @Override
    public void deleteImage(DeleteUpImageEvent event) {
        super.deleteImage(event);
    }

    @Subscribe
    @Override
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        super.getAliyunOss(event);
    }

    @Subscribe
    @Override
    public void postBbsResponse(PostBbsResponseEvent event) {
        super.postBbsResponse(event);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_post_shop;
    }
}
