/*
 * Shows one first-level Taobao category as a scrollable page: a header with sub-category tiles, a
 * horizontal "top" strip of product cards and sort tabs, above a two-column grid of goods that
 * pages in on load-more. Pull-to-refresh sends two requests under one tag, "TbSecondFragment" plus
 * the category ID, marked with the tabs "TOP" and "BUTTOM", and the Otto handler sends each reply
 * to the strip or the grid by that tab. The grid pages with a cursor: min_id starts at 1 on each
 * refresh and is then replaced by the value from each reply. The isRefresh flag chooses between
 * replacing and appending grid data.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.main.adapter.SecondTopAdapter;
import com.velmero.spendmoreprovinces.ui.main.adapter.TbSecondGridAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.widget.MyGridView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Must be built through newInstance so that onCreate finds the category ID and the JSON list of
 * sub-categories in its arguments.
 */
public class TbSecondFragment extends BaseFragment {
    private static final String TAG = "TbSecondFragment";
    public static final String TYPE = "type";
    public static final String CHILDREN = "children";

    Unbinder unbinder;

    private View mRootView;

    private MyGridView goods;

    private View headerView;
    @BindView(R.id.buttom_goods)
    RecyclerView buttomGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private TbSecondGridAdapter mAdapter;

    private LinearLayout oneHourSale;
    private TextView lookAll;

    private LinearLayout layout1;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private LinearLayout layout4;

    private TextView txtSort1;
    private TextView txtSort2;
    private TextView txtSort3;
    private TextView txtSort4;

    private int mType;// 一级分类ID
    private String sort = "new";
    /**
     * Never null after onCreate, because a null parse result is replaced by an empty list before
     * the header adapter receives it.
     */
    private List<TbClassificationResponse.DataBean.ChildrenBean> child_list = new ArrayList<>();
    private SecondTopAdapter adapter;

    private List<PddProductModel> top_goods = new ArrayList<>();
    private List<PddProductModel> buttom_goods = new ArrayList<>();

    /**
     * Paging cursor for the grid request: reset to 1 by a refresh, then overwritten by getMin_id()
     * from every "BUTTOM" reply.
     */
    private int min_id;
    /**
     * True while the next "BUTTOM" reply should replace the grid rather than append to it; the
     * first such reply sets it back to false.
     */
    private boolean isRefresh = true;

    public static TbSecondFragment newInstance(int type, String children) {
        TbSecondFragment fragment = new TbSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(CHILDREN, children);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
            String data = getArguments().getString(CHILDREN);
            // Parses with the gson field inherited from BaseFragment; a TypeToken is needed so the
            // generic element type survives erasure.
            child_list = gson.fromJson(data, new TypeToken<List<TbClassificationResponse.DataBean.ChildrenBean>>() {
            }.getType());
            if (child_list == null)
                child_list = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and kept across view recreation, but binding and initView
        // run on every call, so the header is rebuilt and a new auto-refresh starts each time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_second_tb, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        buttomGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        buttomGoods.setFocusableInTouchMode(false);
        buttomGoods.setFocusable(false);
        buttomGoods.setHasFixedSize(true);

        // Inflated with no parent, so its own root layout params are dropped, which is why full
        // width and wrap-content height are set by hand on the next line.
        headerView = getLayoutInflater().inflate(R.layout.tb_second_top, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 分类
        goods = headerView.findViewById(R.id.goods);
        adapter = new SecondTopAdapter(getActivity(), child_list, mType);
        goods.setAdapter(adapter);

        oneHourSale = headerView.findViewById(R.id.one_hour_sale);
        lookAll = headerView.findViewById(R.id.look_all);
        lookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppNavigator.gotoOnHourSale(mType);
            }
        });

        layout1 = headerView.findViewById(R.id.layout_sort1);
        layout2 = headerView.findViewById(R.id.layout_sort2);
        layout3 = headerView.findViewById(R.id.layout_sort3);
        layout4 = headerView.findViewById(R.id.layout_sort4);
        layout1.setOnClickListener(clickListener);
        layout2.setOnClickListener(clickListener);
        layout3.setOnClickListener(clickListener);
        layout4.setOnClickListener(clickListener);

        txtSort1 = headerView.findViewById(R.id.txt_sort1);
        txtSort2 = headerView.findViewById(R.id.txt_sort2);
        txtSort3 = headerView.findViewById(R.id.txt_sort3);
        txtSort4 = headerView.findViewById(R.id.txt_sort4);
        // Clears every tab first and then selects the first one, so the highlighted tab matches
        // the initial sort value "new".
        resetSortBtnStatus();
        txtSort1.setSelected(true);

        buttomGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                View firstVisibleItemView = manager.findViewByPosition(position);
                int itemHeight = firstVisibleItemView.getHeight();
                int itemTop = firstVisibleItemView.getTop();
                // 两列网格：按行数估算已滚动距离
                int i = position / 2 * itemHeight - itemTop;
                if (i < 1000) {
                    gotoTop.setVisibility(View.GONE);
                    footStep.setVisibility(View.GONE);
                } else {
                    gotoTop.setVisibility(View.VISIBLE);
                    footStep.setVisibility(View.VISIBLE);
                }
            }
        });

        // The header goes in before the data, so grid item n sits at adapter position n+1; the
        // insert notification in the event handler depends on this.
        mAdapter = new TbSecondGridAdapter(getContext());
        mAdapter.addHeaderView(headerView);
        mAdapter.setNewData(buttom_goods);
        buttomGoods.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts paging and marks the next grid reply as a replacement, then asks for
                // the grid and the top strip together; the top strip request always uses the "new"
                // sort whatever tab is selected.
                min_id = 1;
                isRefresh = true;
                getData();
                APIRequestUtil.getTbRanksList(1, mType, "new", 1, 20 , "TbSecondFragment" + mType, "TOP");
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, buttomGoods);

        // Fires the refresh listener above, so the first load of both sections goes through the
        // same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        // Each call requests the page after the current min_id with the current sort, tagged for
        // this category with tab "BUTTOM"; load-more calls it without touching min_id or
        // isRefresh, so its reply is appended.
        APIRequestUtil.getTbGoodsList(sort, mType, null, min_id, false, false, "TbSecondFragment" + mType, "BUTTOM");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void getGetTbListTop(GetTbListEvent event) {
        if (!event.getTag().equals("TbSecondFragment" + mType)) {
            return;
        }

        if(refreshLayout != null)
            refreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();

        if (event.isSuccess()) {
            if (event.getTab().equals("TOP")) {
                // The old list is cleared before the field is pointed at the new reply data, and
                // every card built below reads from this field.
                if (top_goods != null)
                    top_goods.clear();
                top_goods = event.getGetTbGoodsListResponse().getData();
                if (top_goods != null) {
                    // Removes the cards from the previous refresh, so repeated refreshes do not
                    // stack duplicates in the strip.
                    oneHourSale.removeAllViews();
                    for (int i = 0; i < top_goods.size(); i++) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.one_hour_sale_item, null);
                        // Each card is fixed at 135 by 245 dp with a 10 dp right gap; the trailing
                        // "more" tile below uses the same size so the strip lines up.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(getActivity(), 135), ScreenUtils.dp2px(getActivity(), 245));
                        params.setMargins(0, 2, ScreenUtils.dp2px(getActivity(), 10), 0);
                        view.setLayoutParams(params);
                        ImageView img_cover = view.findViewById(R.id.img_cover);
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.mipmap.default_icon_home_list);
                        options.override(320);
                        options.dontAnimate();
                        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 5));
                        transform.setNeedCorner(true, true, false, false);
                        options.transforms(transform);
                        Glide.with(mContext).load(top_goods.get(i).getGoods_thumbnail_url())
                                .apply(options).into(img_cover);

                        TextView goods_name = view.findViewById(R.id.goods_name);
                        goods_name.setText(top_goods.get(i).getGoods_name());

                        // Missing price and discount are set to "0" on the model itself, so the
                        // text formatting and the Double.valueOf parse further down never receive
                        // null.
                        if (top_goods.get(i).getMin_group_price() == null) {
                            top_goods.get(i).setMin_group_price("0");
                        }
                        if (top_goods.get(i).getCoupon_discount() == null) {
                            top_goods.get(i).setCoupon_discount("0");
                        }

                        // hourSale_quan
                        TextView txt_quan = view.findViewById(R.id.txt_quan);
                        txt_quan.setText(StringUtils.remove0("" + top_goods.get(i).getCoupon_price()));
                        TextView txt_jifen = view.findViewById(R.id.txt_jifen);
                        // Both amounts are the item's promotion value multiplied by a per-level
                        // rate picked by the logged-in user's level from Marco's arrays; the
                        // second amount is raised to at least 0.01 so its label never shows zero.
                        double xj = new BigDecimal(top_goods.get(i).getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                        double hb = new BigDecimal(top_goods.get(i).getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
                        if (hb < 0.01) {
                            hb = 0.01;
                        }
                        txt_jifen.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(xj)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(hb)));

                        TextView txt_quan_money = view.findViewById(R.id.quan);
                        txt_quan_money.setText(StringUtils.remove0(top_goods.get(i).getCoupon_discount()) + "元");

                        // A zero discount hides the coupon badge with INVISIBLE rather than GONE,
                        // so cards with and without a coupon keep the same layout.
                        if (top_goods.get(i).getCoupon_discount() != null && Double.valueOf(top_goods.get(i).getCoupon_discount()) != 0) {
                            ((LinearLayout) view.findViewById(R.id.quan_layout)).setVisibility(View.VISIBLE);
                        } else {
                            ((LinearLayout) view.findViewById(R.id.quan_layout)).setVisibility(View.INVISIBLE);
                        }

                        // A final copy of the loop index is needed for the anonymous listener; the
                        // click looks the item up in top_goods when it fires, not when the card is
                        // built.
                        final int postion = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAppNavigator.gotoTbDetailScreen(top_goods.get(postion).getGoods_id());
                            }
                        });
                        oneHourSale.addView(view);
                    }

                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageResource(R.mipmap.more);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(getActivity(), 135), ScreenUtils.dp2px(getActivity(), 245));
                    params.setMargins(0, 0, ScreenUtils.dp2px(getActivity(), 10), 0);
                    imageView.setLayoutParams(params);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The trailing tile simply re-fires the "look all" link, so both lead to the
                    // same screen.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            lookAll.performClick();
                        }
                    });
                    oneHourSale.addView(imageView);
                }
            } else if (event.getTab().equals("BUTTOM")) {
                // Counts the items in this page before any list swap, with zero for a null page;
                // the count is used for the insert notification below.
                int offset = event.getGetTbGoodsListResponse().getData() == null
                        ? 0 : event.getGetTbGoodsListResponse().getData().size();
                min_id = event.getGetTbGoodsListResponse().getMin_id();
                if (isRefresh) {
                    isRefresh = false;
                    // On refresh the reply's list object becomes the backing list itself, and
                    // later pages are appended to that same object.
                    buttom_goods = event.getGetTbGoodsListResponse().getData();
                    mAdapter.setNewData(buttom_goods);
                } else if (event.getGetTbGoodsListResponse().getData() != null) {
                    buttom_goods.addAll(event.getGetTbGoodsListResponse().getData());
                    // The start position adds one for the header. Example: 20 items already shown
                    // and 10 arrive, so the list size becomes 30, and the insert starts at 30-10+1
                    // = 21, right after the header at 0 and the old items at 1 to 20.
                    mAdapter.notifyItemRangeInserted(buttom_goods.size() - offset + 1, offset);
                }

                // An empty or null page ends load-more, so no further page is requested for this
                // sort until the next refresh.
                if (event.getGetTbGoodsListResponse().getData() == null
                        || event.getGetTbGoodsListResponse().getData().size() == 0) {
                    mAdapter.loadMoreEnd(false);// true为隐藏loadMore
                }
            }
        }
    }

    /**
     * Same paging reset as a pull-to-refresh, but without spinner animation and without reloading
     * the top strip; used when the sort changes.
     */
    private void refreshData() {
        min_id = 1;
        isRefresh = true;
        getData();
    }

    /**
     * Every tap clears all tabs, selects the tapped one and reloads the grid from the first page,
     * even if that tab was already selected. The fourth tab is hidden, so it has no case here.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            resetSortBtnStatus();
            switch (view.getId()) {
                case R.id.layout_sort1:
                    txtSort1.setSelected(true);
                    sort = "new";
                    break;
                case R.id.layout_sort2:
                    txtSort2.setSelected(true);
                    sort = "sale_num_desc";
                    break;
                case R.id.layout_sort3:
                    txtSort3.setSelected(true);
                    // The price tab toggles between ascending and descending: the first tap (from
                    // any other sort) gives price_asc, the next gives price_desc, and the one
                    // after that gives price_asc again. The arrow icon is set after the reset
                    // above has put back the neutral one.
                    if (sort.equals("price_asc")) {
                        sort = "price_desc";
                        Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtSort3.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        sort = "price_asc";
                        Drawable drawable = getResources().getDrawable(R.mipmap.search_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtSort3.setCompoundDrawables(null, null, drawable, null);
                    }
                    break;
            }
            refreshData();
        }
    };

    /**
     * Shared by the initial setup and every tab tap: clears selection, keeps the fourth tab hidden
     * and restores the default labels and neutral icons before a caller marks one tab as selected.
     */
    private void resetSortBtnStatus() {
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort4.setSelected(false);

        layout4.setVisibility(View.GONE);

        txtSort1.setText("综合");
        txtSort2.setText("销量");
        txtSort3.setText("价格");
        txtSort4.setText("");

        Drawable drawable = getResources().getDrawable(R.mipmap.search_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtSort3.setCompoundDrawables(null, null, drawable, null);

        Drawable drawable2 = getResources().getDrawable(R.mipmap.search_normal);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        txtSort4.setCompoundDrawables(null, null, drawable2, null);
    }

    @BindView(R.id.goto_top)
    ImageView gotoTop;
    @BindView(R.id.foot_step)
    ImageView footStep;

    @OnClick(R.id.goto_top)
    public void onGoToTopClick() {
        // Jumps without animation to position 0, which is the header.
        buttomGoods.scrollToPosition(0);
    }

    @OnClick(R.id.foot_step)
    public void onFootStepClick() {
        // The footprints screen is opened only for a logged-in user; otherwise the login screen is
        // shown instead.
        if (MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoMyFoots();
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }
}
