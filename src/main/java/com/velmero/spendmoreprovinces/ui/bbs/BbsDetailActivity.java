/*
 * Shows one feed post, either a product "buyer show" or a shop visit, with the post's own header
 * above a two-column grid of similar posts. initView builds the header and requests the post by
 * the id from the intent. The detail handler then requests the linked product (taobao, jd or pdd)
 * or, for "shop", renders at once; in both cases it also asks for similar posts by topic. Each
 * Otto @Subscribe handler ignores events whose tag does not match the one this instance sent.
 * Clicks send like, follow, delete and share requests, and their result events update the header,
 * the grid and the shared `response` object.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BuyerShowShareEvent;
import com.velmero.spendmoreprovinces.event.CommentListResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteFeedEvent;
import com.velmero.spendmoreprovinces.event.FoucsUserEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetBuyerShowDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.LikeResponseEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsUserEvent;
import com.velmero.spendmoreprovinces.event.UnLikeBuyerShowEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.BannerAdapter;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.BbsAdapter;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Many handlers and click branches dereference `response` without a null check, so they rely on
 * the post detail having loaded first.
 */
public class BbsDetailActivity extends BaseActivity {
    public static final String TAG = "BbsDetailActivity";
    /**
     * Intent extra key holding the post id; initView reads it with a default of 0.
     */
    public static final String ID = "id";

    /**
     * Pixel width of one grid column: screen width minus 18dp, halved. For example, 1080px at 3x
     * density gives (1080 - 54) / 2 = 513.
     */
    private int image_w;

    /**
     * `id` is the post shown here. `current` is the creation timestamp that goes into every
     * request tag (TAG + id + current), so two open copies of this screen, even for the same post,
     * ignore each other's responses.
     */
    private int id;
    private long current;

    private StaggeredGridLayoutManager layoutManager;

    private RelativeLayout no_info;
    private RelativeLayout goodsInfo;
    private CustomRoundAngleImageView goodsPic;
    private TextView goodsName;
    private TextView txtJifen;
    private TextView price;
    private TextView oldPrice;

    private RoundImageView authorHead;
    private TextView authorTxt;
    private ImageView focusOn;
    private BbsAdapter bbsAdapter;

    /**
     * Product details for the post's source. Only the one that matches `source` is filled, by its
     * handler just before showBuyerShow runs, and showBuyerShow reads only that one.
     */
    private JdGoodsDetailResponse jdResponse;
    private GetPddDetailResponse pddResponse;
    private GetPddDetailResponse tbResponse;


    private ViewPager viewPager;
    private TextView weizhi;
    private RelativeLayout viewPagerLayout;
    private BannerAdapter bannerAdapter;

    private TextView describe;
    private TextView topic;
    private ImageView likePic;
    private TextView number;
    private LinearLayout like;

    private TextView time;
    private TextView delete;

    private RelativeLayout share;
    private TextView share_num;

    private TextView all_comment;
    private TextView comment_num;
    private LinearLayout comment;

    /**
     * Similar posts shown in the grid. The adapter has a header view, so list index i is adapter
     * position i + 1.
     */
    private List<GetBuyerShowDetailResponse.DataBeanX> mList = new ArrayList<>();
    /**
     * Topic used to query similar posts; the similar-list handler swaps in a fallback topic when
     * the first query returns nothing.
     */
    private String topicStr;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.main_toolbar)
    AppBarLayout mainToolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.half_translucent)
    RelativeLayout halfTranslucent;

    private View headView;
    private LinearLayout comment_layout;
    private TextView comment_detail;
    private LinearLayout address;
    private TextView address_name;

    private TextView comment_release;
    private LinearLayout share_layout;
    private LinearLayout has_info;

    /**
     * Records which click started the pending buyerShowShare request ("share" or "detail"), so the
     * response handler knows which screen to open.
     */
    private String action_go = "";

    /**
     * Latest comment list, handed to the comment screen; stays null until the first successful
     * comment response.
     */
    private CommentListResponse commentListResponse;

    private GetBuyerShowDetailResponse response;

    /**
     * Cash-back and coupon amounts shown for the linked product, computed in showBuyerShow.
     */
    private double show_cash;
    private double show_hbq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Set before any request is sent, because every tag built below includes it.
        current = System.currentTimeMillis();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mainToolbar.setBackgroundResource(R.color.white);
        txtTitle.setTextColor(getResources().getColor(R.color.txt_grey_33));
        setLeft1Btn(R.mipmap.back_black);

        // Uses 18dp, while the banner below uses 24dp of margin.
        image_w = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 18)) / 2;

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, spans are re-assigned by hand in the scroll listener below.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // No item animator, so the partial notifyItemChanged calls from like and unlike rebind in
        // place without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        // Inflated with no parent, so its layout params have to be set explicitly on the next
        // line.
        headView = getLayoutInflater().inflate(R.layout.buyer_detail_top, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        comment_layout = headView.findViewById(R.id.comment_layout);
        comment_layout.setOnClickListener(this);
        comment_detail = headView.findViewById(R.id.comment_detail);

        goodsInfo = headView.findViewById(R.id.goods_info);
        goodsInfo.setOnClickListener(this);

        authorHead = headView.findViewById(R.id.author_head);
        authorHead.setOnClickListener(this);
        authorTxt = headView.findViewById(R.id.author_txt);
        authorTxt.setOnClickListener(this);
        focusOn = headView.findViewById(R.id.focus_on);
        focusOn.setOnClickListener(this);

        viewPager = headView.findViewById(R.id.view_pager);
        weizhi = headView.findViewById(R.id.weizhi);
        viewPagerLayout = headView.findViewById(R.id.view_pager_layout);

        goodsPic = headView.findViewById(R.id.goods_pic);
        goodsName = headView.findViewById(R.id.goods_name);
        txtJifen = headView.findViewById(R.id.txt_jifen);
        price = headView.findViewById(R.id.price);
        oldPrice = headView.findViewById(R.id.old_price);

        like = headView.findViewById(R.id.like);
        like.setOnClickListener(this);

        describe = headView.findViewById(R.id.describe);
        topic = headView.findViewById(R.id.topic);
        topic.setOnClickListener(this);
        likePic = headView.findViewById(R.id.like_pic);
        number = headView.findViewById(R.id.number);

        time = headView.findViewById(R.id.time);
        delete = headView.findViewById(R.id.delete);
        delete.setOnClickListener(this);

        share = headView.findViewById(R.id.share);
        share.setOnClickListener(this);
        share_num = headView.findViewById(R.id.share_num);

        comment_num = headView.findViewById(R.id.comment_num);
        comment = headView.findViewById(R.id.comment);
        comment_release = headView.findViewById(R.id.comment_release);
        all_comment = headView.findViewById(R.id.all_comment);
        comment.setOnClickListener(this);
        comment_release.setOnClickListener(this);

        address = headView.findViewById(R.id.address);
        address.setOnClickListener(this);
        address_name = headView.findViewById(R.id.address_name);

        share_layout = headView.findViewById(R.id.share_layout);
        share_layout.setOnClickListener(this);

        has_info = headView.findViewById(R.id.has_info);
        no_info = headView.findViewById(R.id.no_info);

        bbsAdapter = new BbsAdapter(this, image_w, TAG);
        // The header takes adapter position 0, which is why grid updates elsewhere add 1 to the
        // list index.
        bbsAdapter.addHeaderView(headView);
        recyclerView.setAdapter(bbsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes span assignments whenever the scroll state changes, since the layout
                // manager no longer closes gaps on its own.
                layoutManager.invalidateSpanAssignments();
            }
        });

        btnNoData.setImageResource(R.mipmap.btn_guangguang_no);
        btnNoData.setOnClickListener(this);

        // The progress dialog stays up until the shop branch renders, a product-detail response
        // arrives, or the detail request fails.
        mProgressDialog.show();
        id = getIntent().getIntExtra(BbsDetailActivity.ID, 0);
        APIRequestUtil.getBuyerShowResponse(id, TAG + id + current);
    }

    @Subscribe
    public void GetBuyerShowDetailResponse(GetBuyerShowDetailResponseEvent event) {
        // Drops events sent for other screens or other instances, using the tag built in initView.
        if (!event.getTag().equals(TAG + id + current)) {
            return;
        }
        if (event.isSuccess()){
            response = event.getResponse();

            // For product sources, rendering waits for the product detail, and the matching
            // get*Detail handler calls showBuyerShow. For "shop" it renders at once. An
            // unrecognised source sets no title, keeps the dialog open and never renders the
            // header.
            switch (response.getData().getSource()){
                case "taobao":
                    setTitle("买家秀详情");
                    APIRequestUtil.getTbDetailNoToast(response.getData().getGoods_id(), TAG + id + current);
                    break;
                case "jd":
                    setTitle("买家秀详情");
                    APIRequestUtil.getJdGoodsDetailWithOut(response.getData().getGoods_id(), TAG + id + current);
                    break;
                case "pdd":
                    setTitle("买家秀详情");
                    APIRequestUtil.getPddDetailNoToast(response.getData().getGoods_id(), TAG + id + current);
                    break;
                case "shop":
                    setTitle("探店详情");
                    mProgressDialog.dismiss();
                    showBuyerShow();
                    break;
                default:
                    break;
            }

            // The similar-posts request goes out for every source, alongside any product request.
            topicStr = response.getData().getTopic();
            APIRequestUtil.getSimilarListResponse(1, StringUtils.toUtf8(topicStr), TAG + id + current);
        }else {
            mProgressDialog.dismiss();
            // Error code 400 shows the "deleted" image; any other failure shows the network-error
            // image.
            if (event.getErrorCode() == 400){
                imgEmpty.setImageResource(R.mipmap.img_shanchu);
            }else {
                imgEmpty.setImageResource(R.mipmap.ic_network_error);
            }
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the header from `response`. For a product post it also needs the matching product
     * response, which the calling handler has just stored.
     */
    private void showBuyerShow(){
        recyclerView.setVisibility(View.VISIBLE);
        has_info.setVisibility(View.VISIBLE);
        // Shop posts show only the location row; product posts show the product card and share
        // controls instead.
        if (response.getData().getSource().equals("shop")){
            address.setVisibility(View.VISIBLE);
            address_name.setText(response.getData().getPoi_name());
        }else {
            share.setVisibility(View.VISIBLE);
            goodsInfo.setVisibility(View.VISIBLE);
            share_layout.setVisibility(View.VISIBLE);

            SpannableString spannableString = null;

            switch (response.getData().getSource()){
                case "taobao":
                    Glide.with(this).load(tbResponse.getGoods_thumbnail_url()).into(goodsPic);

                    // Shop type "B" gets the Tmall-style icon in front of the name; any other type
                    // gets the Taobao icon.
                    spannableString = tbResponse.getShop_type().equals("B") ? TextAndPictureUtil.getText(mContext, R.mipmap.icon_tianmao, tbResponse.getGoods_name())
                            : TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, tbResponse.getGoods_name());

                    // Cash-back is the product's promotion amount times the rate for the user's
                    // level, taken from the Marco tables. For example, promotion "10" with a rate
                    // of 0.5 shows 5. The red-packet coupon value uses the second table and is
                    // raised to at least 0.01.
                    show_cash = new BigDecimal(tbResponse.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                    show_hbq = new BigDecimal(tbResponse.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                    if (show_hbq < 0.01){
                        show_hbq = 0.01;
                    }
                    txtJifen.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));

                    price.setText("￥" + tbResponse.getCoupon_price());
                    // The after-coupon suffix is added only when a coupon discount exists and
                    // parses as a number above 0.
                    if (tbResponse.getCoupon_discount() != null &&  Double.valueOf(tbResponse.getCoupon_discount()) > 0){
                        price.setText("￥" + tbResponse.getCoupon_price() + "（券后）");
                    }
                    oldPrice.setText("￥" + tbResponse.getMin_group_price());
                    break;
                case "jd":
                    // The JD card uses the first image in the product's image list.
                    Glide.with(this).load(jdResponse.getImageinfo().get(0).getUrl()).into(goodsPic);

                    spannableString = TextAndPictureUtil.getText(mContext, R.mipmap.jd_icon, jdResponse.getSkuname());

                    show_cash = new BigDecimal(jdResponse.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                    show_hbq = new BigDecimal(jdResponse.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                    if (show_hbq < 0.01){
                        show_hbq = 0.01;
                    }
                    txtJifen.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));

                    price.setText("￥" + jdResponse.getCoupon_price());
                    // JD uses a numeric discount field; the other two sources parse a string.
                    if (jdResponse.getDiscount() > 0){
                        price.setText("￥" + jdResponse.getCoupon_price() + "（券后）");
                    }
                    oldPrice.setText("￥" + jdResponse.getPrice());
                    break;
                case "pdd":
                    Glide.with(this).load(pddResponse.getGoods_thumbnail_url()).into(goodsPic);

                    spannableString = TextAndPictureUtil.getText(mContext, R.mipmap.ic_pinduoduo, pddResponse.getGoods_name());

                    show_cash = new BigDecimal(pddResponse.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                    show_hbq = new BigDecimal(pddResponse.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                    if (show_hbq < 0.01){
                        show_hbq = 0.01;
                    }
                    txtJifen.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));

                    price.setText("￥" + pddResponse.getCoupon_price());
                    if (pddResponse.getCoupon_discount() != null &&  Double.valueOf(pddResponse.getCoupon_discount()) > 0){
                        price.setText("￥" + pddResponse.getCoupon_price() + "（券后）");
                    }
                    oldPrice.setText("￥" + pddResponse.getMin_group_price());
                    break;
            }
            goodsName.setText(spannableString);
            // Strikes through the original price on every product source.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        Glide.with(this).load(response.getData().getUserMap().getData().getHeadimgurl())
                .apply(new RequestOptions().error(R.mipmap.default_user).placeholder(R.mipmap.default_user)).into(authorHead);
        authorTxt.setText(response.getData().getUserMap().getData().getNickname());

        // If either dimension is missing, both are set to "1", giving a square 1:1 banner.
        if (response.getData().getHeight() == null || response.getData().getWidth() == null){
            response.getData().setHeight("1");
            response.getData().setWidth("1");
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPagerLayout.getLayoutParams();
        // Height divided by width, kept to 2 decimals with rounding mode 4 (half-up). For example,
        // 1600 / 1080 gives 1.48.
        double i = new BigDecimal(response.getData().getHeight()).divide(new BigDecimal(response.getData().getWidth()), 2, 4).doubleValue();
        // cap the banner height at 1.25 times its width
        if (i > 1.25){
            i = 1.25;
        }
        // Banner height is the ratio times the screen width less 24dp. For example, 1080px at 3x
        // with ratio 1.25 gives 1.25 * (1080 - 72) = 1260px.
        layoutParams.height = (int) (i * (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 24)));
        viewPagerLayout.setLayoutParams(layoutParams);
        bannerAdapter = new BannerAdapter(this, response.getData().getImages());
        viewPager.setAdapter(bannerAdapter);
        // The page indicator is one-based: it starts at the first image and is updated on each
        // page change below.
        weizhi.setText("1" + "/" + response.getData().getImages().size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                weizhi.setText((i + 1) + "/" + response.getData().getImages().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        describe.setText(response.getData().getTxt());
        topic.setText(response.getData().getTopic());
        // A like count of "0" shows the word "赞" instead of a number; comment and share counts
        // follow the same pattern with their own labels.
        if (response.getData().getLike_cnt().equals("0")){
            number.setText("赞");
        }else {
            number.setText(response.getData().getLike_cnt());
        }
        if (response.getData().getComment_cnt() == 0){
            comment_num.setText("评论");
        }else {
            comment_num.setText(response.getData().getComment_cnt() + "");
        }

        if (response.getData().getShare_cnt() == 0){
            share_num.setText("分享");
        }else {
            share_num.setText(response.getData().getShare_cnt() + "");
        }

        time.setText(response.getData().getCreated_at());
        // `act` picks the author control. "delete" shows the time and delete button and hides
        // follow. "unfoucs" shows the followed state, and clicking it unfollows. "foucs" shows the
        // follow button.
        if (response.getData().getAct().equals("delete")){
            time.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            focusOn.setVisibility(View.GONE);
        }else if (response.getData().getAct().equals("unfoucs")){
            focusOn.setImageResource(R.mipmap.btn_yiguanzhu);
        }else if (response.getData().getAct().equals("foucs")){
            focusOn.setImageResource(R.mipmap.btn_guanzhu);
        }

        // A positive is_like holds the id of the user's like record, which the unlike request
        // sends back; 0 means not liked.
        if (response.getData().getIs_like() > 0) {
            likePic.setImageResource(R.mipmap.likeed);
            number.setTextColor(Color.RED);
        } else {
            likePic.setImageResource(R.mipmap.like_un_checked);
            number.setTextColor(getResources().getColor(R.color.fontGrayColor));
        }
    }

    @Subscribe
    public void getBbsListResponse(GetBbsListResponseEvent event) {
        if (!event.getTag().equals(TAG + id + current)){
            return;
        }
        if (event.isSuccess()) {
            mList = event.getResponse().getData();

            if (mList == null) {
                mList = new ArrayList<>();
            }
            // Removes the post being shown from its own similar list, only the first match.
            for (int i = 0; i < mList.size(); i++){
                if (mList.get(i).getId() == id){
                    mList.remove(i);
                    break;
                }
            }
            // An empty result retries once with the fallback topic. After the swap, topicStr
            // equals the fallback, so a second empty result falls through to an empty grid.
            if (mList.size() == 0 && !topicStr.equals("#随便秀一秀#")){
                topicStr = "#随便秀一秀#";
                APIRequestUtil.getSimilarListResponse(1, StringUtils.toUtf8(topicStr), TAG + id + current);
                return;
            }
            bbsAdapter.setNewData(mList);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.author_head:
            case R.id.author_txt:
                mAppNavigator.gotoBuyerShowMain(response.getData().getUserMap().getData().getId());
                break;
            case R.id.focus_on:
                // Unfollowing asks for confirmation first; following is sent immediately. The tag
                // "foucs"/"unfoucs" + author id is what the follow handlers match on.
                if (response.getData().getAct().equals("unfoucs")){
                    CommonDialog foucsDialog = new CommonDialog(this, R.style.Dialog, "确定不再关注吗？", "取消", "确定");
                    foucsDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                        @Override
                        public void cancelClick() {
                            foucsDialog.dismiss();
                        }

                        @Override
                        public void sureClick() {
                            foucsDialog.dismiss();
                            APIRequestUtil.unfoucsUser(response.getData().getUserMap().getData().getId(), "unfoucs" + response.getData().getUserMap().getData().getId());
                        }
                    });
                    foucsDialog.show();
                }else if (response.getData().getAct().equals("foucs")){
                    APIRequestUtil.foucsUser(response.getData().getUserMap().getData().getId(), "foucs" + response.getData().getUserMap().getData().getId());
                }
                break;
            case R.id.like:
                // A like request uses the post id as its tag. An unlike request sends the stored
                // like-record id and uses the post id as its tag too.
                if (response.getData().getIs_like() == 0) {
                    APIRequestUtil.likeBuyerShow(id, id);
                } else {
                    APIRequestUtil.unLikeBuyerShow(response.getData().getIs_like() + "", id);
                }
                break;
            case R.id.topic:
                mAppNavigator.gotoTopicBbs(response.getData().getTopic());
                break;
            case R.id.delete:
                CommonDialog deleteDialog = new CommonDialog(this, R.style.Dialog, "确认删除吗？", "取消", "确认");
                deleteDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        deleteDialog.dismiss();
                        mProgressDialog.show();
                        // The post id is the tag; deleteFeedEvent compares the event's feed id
                        // with `id` to tell this post from grid posts.
                        APIRequestUtil.deleteFeed(response.getData().getId(), id);
                    }
                });
                deleteDialog.show();
                break;
            case R.id.share_layout:
            case R.id.share:
                // Share and product-card clicks both send buyerShowShare; `action_go` tells
                // buyerShowShare whether to open the share screen or the product detail.
                action_go = "share";
                mProgressDialog.show();
                APIRequestUtil.buyerShowShare(response.getData().getGoods_id(), response.getData().getSource(), response.getData().getId(), response.getData().getUserMap().getData().getId(), TAG + id + current);
                break;
            case R.id.comment_layout:
            case R.id.comment:
            case R.id.comment_release:
                // The translucent overlay covers the screen while the comment screen opens, and
                // onResume hides it again.
                halfTranslucent.setVisibility(View.VISIBLE);
                // Passes null when no comment list has loaded yet.
                mAppNavigator.gotoCommentList(commentListResponse == null ? null : commentListResponse.getData(), id + "", response.getData().getTxt());
                break;
            case R.id.goods_info:
                action_go = "detail";
                mProgressDialog.show();
                APIRequestUtil.buyerShowShare(response.getData().getGoods_id(), response.getData().getSource(),response.getData().getId(), response.getData().getUserMap().getData().getId(), TAG + id + current);
                break;
            case R.id.address:
                mAppNavigator.gotoShopBbs(response.getData().getPoi());
                break;
            case R.id.btn_no_data:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void likeResponse(LikeResponseEvent event) {
        if (event.isSuccess()) {
            if (event.getTag() != id){
                if (mList == null) {
                    return;
                }
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getId() == event.getTag()) {
                        mList.get(i).setIs_like(event.getResponse().getId());
                        try {
                            // A like count that does not parse as an integer is left unchanged,
                            // and the exception is swallowed.
                            int num = 1 + Integer.valueOf(mList.get(i).getLike_cnt());
                            mList.get(i).setLike_cnt(num + "");
                        } catch (Exception e) {

                        }
                        // The `true` payload requests a partial rebind of that one grid item.
                        bbsAdapter.notifyItemChanged(i + 1, true);
                        return;
                    }
                }
            }else {
                likePic.setImageResource(R.mipmap.likeed);
                number.setTextColor(Color.RED);
                response.getData().setIs_like(event.getResponse().getId());
                try {
                    int num = 1 + Integer.valueOf(response.getData().getLike_cnt());
                    response.getData().setLike_cnt(num + "");
                    // After an increment num is 0 only if the count was -1; the same label rule as
                    // the header applies.
                    if (num == 0){
                        number.setText("赞");
                    }else {
                        number.setText(num + "");
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Subscribe
    public void unLikeBuyerShow(UnLikeBuyerShowEvent event) {
        if (event.isSuccess()) {
            if (event.getTag() != id){
                if (mList == null) {
                    return;
                }
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getId() == event.getTag()) {
                        mList.get(i).setIs_like(0);
                        try {
                            int num = Integer.valueOf(mList.get(i).getLike_cnt()) - 1;
                            mList.get(i).setLike_cnt(num + "");
                        } catch (Exception e) {

                        }
                        bbsAdapter.notifyItemChanged(i + 1, true);
                        return;
                    }
                }
            }else {
                likePic.setImageResource(R.mipmap.like_un_checked);
                number.setTextColor(getResources().getColor(R.color.fontGrayColor));
                response.getData().setIs_like(0);
                try {
                    int num = Integer.valueOf(response.getData().getLike_cnt()) - 1;
                    response.getData().setLike_cnt(num + "");
                    if (num == 0){
                        number.setText("赞");
                    }else {
                        number.setText(num + "");
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Subscribe
    public void foucsUser(FoucsUserEvent event){
        // Matches only the tag the follow click built for this post's author.
        if (!event.getTag().equals("foucs" + response.getData().getUserMap().getData().getId())){
            return;
        }
        if (event.isSuccess()){
            focusOn.setImageResource(R.mipmap.btn_yiguanzhu);
            // Flipping `act` makes the next click on the follow button take the unfollow path.
            response.getData().setAct("unfoucs");
        }
    }

    @Subscribe
    public void unfoucsUser(UnFoucsUserEvent event){
        if (!event.getTag().equals("unfoucs" + response.getData().getUserMap().getData().getId())){
            return;
        }
        if (event.isSuccess()){
            focusOn.setImageResource(R.mipmap.btn_guanzhu);
            // Flipping `act` back to "foucs" makes the next click follow again without a
            // confirmation.
            response.getData().setAct("foucs");
        }
    }

    @Subscribe
    public void deleteFeedEvent(DeleteFeedEvent event) {
        if (event.getFeedId() == id) {
            mProgressDialog.dismiss();
            if (event.isSuccess()) {
                finish();
            }
        } else {
            if (mList == null){
                return;
            }
            int feedId = event.getFeedId();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == feedId) {
                    mList.remove(i);
                    // List index i is adapter position i + 1 because of the header.
                    deleteRefresh(i + 1);
                    return;
                }
            }
        }
    }

    @Subscribe
    public void buyerShowShare(BuyerShowShareEvent event) {
        if (!event.getTag().equals(TAG + id + current)) {
            return;
        }

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            switch (response.getData().getSource()) {
                case "taobao":
                    if (action_go.equals("share")){
                        tbResponse.setItemdesc(response.getData().getTxt());
                        tbResponse.setGoods_gallery_urls(response.getData().getImages());
                        mAppNavigator.gotoShareTbProductScreen(response.getData().getGoods_id(), tbResponse);
                    }else if (action_go.equals("detail")){
                        mAppNavigator.gotoTbDetailScreen(response.getData().getGoods_id());
                    }
                    break;
                case "jd":
                    if (action_go.equals("share")){
                        // The JD image list is cleared and rebuilt from the post's image URLs in
                        // order, and the post text replaces the product name.
                        jdResponse.getImageinfo().clear();
                        jdResponse.setSkuname(response.getData().getTxt());

                        for (int i = 0;i < response.getData().getImages().size();i ++){
                            JdGoodsDetailResponse.ImageinfoBean bean = new JdGoodsDetailResponse.ImageinfoBean();
                            bean.setUrl(response.getData().getImages().get(i));
                            jdResponse.getImageinfo().add(bean);
                        }

                        mAppNavigator.gotoJdGoodsShare(response.getData().getGoods_id(), jdResponse);
                    }else if (action_go.equals("detail")){
                        mAppNavigator.gotoJdGoodsDetail(response.getData().getGoods_id());
                    }
                    break;
                case "pdd":
                    if (action_go.equals("share")){
                        pddResponse.setGoods_name(response.getData().getTxt());
                        pddResponse.setGoods_gallery_urls(response.getData().getImages());
                        mAppNavigator.gotoSharePddProductScreen(response.getData().getGoods_id(), pddResponse);
                    }else if (action_go.equals("detail")){
                        mAppNavigator.gotoPddDetailScreen(response.getData().getGoods_id());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Subscribe
    public void getTbDetailEvent(GetTbDetailEvent event) {
        if (!event.getTag().equals(TAG + id + current)) {
            return;
        }

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            tbResponse = event.getResponse();
            showBuyerShow();
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            no_info.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void getJdGoodsDetailEvent(JdGoodsDetailEvent event) {
        if (!event.getTag().equals(TAG + id + current)) {
            return;
        }

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            jdResponse = event.getResponse();
            showBuyerShow();
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            no_info.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void getPddDetailEvent(GetPddDetailEvent event) {
        if (!event.getTag().equals(TAG + id + current)) {
            return;
        }

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            pddResponse = event.getResponse();
            showBuyerShow();
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            no_info.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Guarded because the bound view may not exist yet.
        if (halfTranslucent != null){
            halfTranslucent.setVisibility(View.GONE);
        }

        APIRequestUtil.getCommentListResponse(id + "", 1, TAG + id + current);
    }

    /**
     * Takes an adapter position, so the header is already counted. An empty list resets the
     * adapter data. Otherwise it notifies the removal and rebinds the items after it. For example,
     * removing index 2 of 6 gives position 3, and the range changed is 5 - 3 = 2 items.
     */
    private void deleteRefresh(int position) {
        if (mList.size() == 0) {
            bbsAdapter.setNewData(mList);
        } else {
            bbsAdapter.notifyItemRemoved(position);
            bbsAdapter.notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    @Subscribe
    public void getCommentListResponse(CommentListResponseEvent event) {
        if (!event.getTag().equals(TAG + id + current)) {
            return;
        }

        if (event.isSuccess()) {
            commentListResponse = event.getResponse();

            if (commentListResponse.getData() != null && commentListResponse.getData().size() > 0){
                comment_layout.setVisibility(View.VISIBLE);
                comment_detail.setText(Html.fromHtml(
                        commentListResponse.getData().get(0).getUserMap().getNickname() + "：" +
                                "<font color='#999999'>" +
                                commentListResponse.getData().get(0).getComment() +
                                "</font>。"));
            }else {
                comment_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_bbs_detail;
    }
}
