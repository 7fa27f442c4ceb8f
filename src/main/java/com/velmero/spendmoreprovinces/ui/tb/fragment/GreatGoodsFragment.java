/*
 * Shows a ranked list of goods passed in at creation, or an empty-state panel when there are none.
 * newInstance stores the list in the arguments and onCreate reads it back. onCreateView inflates
 * and binds the layout once, then initView builds an adapter over the same list. Each row shows a
 * rounded image, a name prefixed by a shop icon, prices, coupon and sales text, and a rank badge
 * for the first three rows. Tapping a row opens the detail screen for that item's goods id, and
 * the empty-state button goes to the home screen.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class GreatGoodsFragment extends BaseFragment {


    /**
     * Arguments key under which newInstance stores the goods list and onCreate reads it back.
     */
    public static final String GOODS = "goods";
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.list)
    ListViewForScrollView list;
    Unbinder unbinder;
    /**
     * Goods from the arguments. This is null when the fragment was created without arguments, and
     * initView then shows the empty state.
     */
    private List<GreatGoodsResponse.DataBean> goods;
    /**
     * Cached root view: once it is set, later onCreateView calls return it without inflating or
     * binding again.
     */
    private View mRootView;

    public static GreatGoodsFragment newInstance(List<GreatGoodsResponse.DataBean> goods) {
        GreatGoodsFragment fragment = new GreatGoodsFragment();
        Bundle args = new Bundle();
        // The cast needs the list's runtime class to be Serializable, such as ArrayList; any other
        // List type throws ClassCastException here.
        args.putSerializable(GOODS, (Serializable) goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast back to the list type that newInstance put in.
            goods = (List<GreatGoodsResponse.DataBean>) getArguments().getSerializable(GOODS);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.great_goods_fragment, container, false);
            unbinder = ButterKnife.bind(this, mRootView);

            initView();
        }
        return mRootView;
    }

    private void initView() {
        imgEmpty.setImageResource(R.mipmap.shangjia);
        btnNoData.setImageResource(R.mipmap.btn_sbgg);
        // A null list and a zero-size list both show the empty panel; otherwise the panel is
        // hidden.
        if (goods == null || goods.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }

        list.setAdapter(new CommonAdapter<GreatGoodsResponse.DataBean>(getActivity(), R.layout.hhyx_item, goods) {
            @Override
            protected void convert(ViewHolder viewHolder, GreatGoodsResponse.DataBean item, int position) {


                ImageView ivRectangle = (ImageView) viewHolder.getView(R.id.goods_pic);

                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_icon_home_list);
                // override(320) asks Glide to load the image at 320 by 320 pixels, whatever the
                // view's size.
                options.override(320);
                options.dontAnimate();
                // The 3 dp corner radius is turned into pixels by dp2px and applied to all four
                // corners below.
                int radius = ScreenUtils.dp2px(mContext, 3.0F);
                RoundedCornersTransform transform = new RoundedCornersTransform(mContext, radius);
                transform.setNeedCorner(true, true, true, true);
                options.transforms(transform);
                Glide.with(mContext).load(item.getGoods_thumbnail_url())
                        .apply(options)
                        .into(ivRectangle);

                SpannableString spannableString;
                // A missing shop type is written back into the item as "C", so this bind and every
                // later bind of the same item take the non-B branch.
                if (item.getShop_type() == null) {
                    item.setShop_type("C");
                }
                // Type "B" gets the icon_tianmao prefix icon. Every other type, including the
                // default "C", gets icon_taobao.
                if (item.getShop_type().equals("B")) {//天猫
                    spannableString = TextAndPictureUtil.getText(mContext, R.mipmap.icon_tianmao, item.getGoods_name());
                } else {
                    spannableString = TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, item.getGoods_name());
                }
                TextView textView = viewHolder.getView(R.id.goods_name);
                textView.setText(spannableString);

                viewHolder.setText(R.id.recommended_language, item.getItemdesc());

                viewHolder.setText(R.id.quan, StringUtils.remove0(item.getGoods_coupon()) + "元");
                viewHolder.setText(R.id.old_price, "￥" + StringUtils.remove0(item.getGoods_price()));
                TextView old_price = viewHolder.getView(R.id.old_price);
                // Draws a line through the old price text.
                old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.setText(R.id.sales, "已抢" + item.getSold_quantity() + "单");

                viewHolder.setText(R.id.price, "￥" + StringUtils.remove0(item.getCoupon_price()));
                viewHolder.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(item.getGoods_promotion()));

                // Ranks count from one: position 0 shows "TOP 1" and position 9 shows "TOP 10".
                viewHolder.setText(R.id.pm_txt, "TOP " + (position + 1));

                // Only positions 0 to 2 show the rank badge. Both branches set the visibility
                // because rows are reused and may still carry an earlier row's state.
                if (position > 2) {
                    viewHolder.setVisible(R.id.pm, false);
                } else {
                    viewHolder.setVisible(R.id.pm, true);
                }
                LinearLayout quanLayout = viewHolder.getView(R.id.quan_layout);
                // When the coupon value reduces to "0", the coupon block is set to INVISIBLE,
                // which keeps its space so the row layout does not shift.
                if (StringUtils.remove0(item.getGoods_coupon()).equals("0")) {//没有优惠券，就隐藏掉
                    quanLayout.setVisibility(View.INVISIBLE);
                } else {
                    quanLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes straight into goods, which is also the adapter's
                // data, so the tapped row's goods id goes to the detail screen.
                mAppNavigator.gotoTbDetailScreen(goods.get(position).getGoods_id());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }


    @OnClick(R.id.btn_no_data)
    public void onBtnClick() {
        mAppNavigator.gotoHomeScreen(0);
    }
}
