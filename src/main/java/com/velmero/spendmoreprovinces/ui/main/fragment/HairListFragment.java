/*
 * Shows one paged, pull-to-refresh list of items for a numeric type, with a row of sub-category
 * tabs built from the JSON passed to newInstance. Requests go out through APIRequestUtil and
 * replies come back as Otto events, each tagged with TAG + mType. When an item's Pdd, Tb or Jd
 * share action is clicked, the item and its position are saved and a promotion link is requested.
 * The reply writes the link into that item, passes a price and link text to
 * StringUtils.setTextJqb, and shows a dialog that can open another app. The fields page, id and
 * isRefresh decide which page is fetched and whether the reply replaces the list or is added to
 * it.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BuyerShowRefreshEvent;
import com.velmero.spendmoreprovinces.event.GetJdToPromoteEvent;
import com.velmero.spendmoreprovinces.event.GetPddPromotionUrlEvent;
import com.velmero.spendmoreprovinces.event.GetTbLinkEvent;
import com.velmero.spendmoreprovinces.event.HairCircleEvent;
import com.velmero.spendmoreprovinces.event.HairCircleJdClickEvent;
import com.velmero.spendmoreprovinces.event.HairCirclePddClickEvent;
import com.velmero.spendmoreprovinces.event.HairCircleTbClickEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.HairCircleResponse;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.main.adapter.HairCircleAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HairListFragment extends BaseFragment {
    /**
     * These are the two known type values. initView parses the type with Integer.valueOf, so any
     * type given to newInstance must be numeric.
     */
    public static final String TYPE_MRBK = "1";
    public static final String TYPE_ZWRQ = "2";
    /**
     * These are the argument keys that newInstance writes and onCreate reads back.
     */
    public static final String TYPE = "type";
    public static final String CHILDREN = "children";
    /**
     * Combined with mType, for example "HairCircleListFragment1", this forms the tag every request
     * carries. Each response handler drops events with a different tag, so fragments of other
     * types ignore each other's replies.
     */
    public static final String TAG = "HairCircleListFragment";
    @BindView(R.id.classification)
    LinearLayout classification;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private View mRootView;
    /**
     * After initView inserts its leading entry for the whole type, index i here matches child view
     * i of classification.
     */
    private List<TbClassificationResponse.DataBean.ChildrenBean> child_list = new ArrayList<>();
    private HairCircleAdapter hairCircleAdapter;
    private List<HairCircleResponse.DataBean> mList = new ArrayList<>();
    /**
     * Each tab click and each pull refresh resets this to 1. Each load-more request increments it.
     */
    private int page = 1;
    private int id;
    private boolean isRefresh = true;
    private CommonDialog commonDialog;
    /**
     * These hold the position and item of the last share click for each platform until its link
     * reply arrives. A second click before the reply overwrites them.
     */
    private int pdd_postion, tb_postion, jd_postion;
    private HairCircleResponse.DataBean pdd_item, tb_item, jd_item;
    private String mType;
    /**
     * This is the type recorded on a Tb click, which senTbcode uses to repeat the link request.
     */
    private String tb_mType;
    /**
     * onHiddenChanged keeps this up to date, and while it is false, BuyerShowRefreshEvent is
     * ignored.
     */
    private boolean isVisiable = true;

    public HairListFragment() {
    }

    /**
     * param1 is the numeric type and param2 a JSON array of sub-categories.
     */
    public static HairListFragment newInstance(String param1, String param2) {
        HairListFragment fragment = new HairListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, param1);
        args.putString(CHILDREN, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(TYPE);
            String children = getArguments().getString(CHILDREN);
            // A null children string makes Gson return null, which the check below replaces with
            // an empty list.
            child_list = gson.fromJson(children, new TypeToken<List<TbClassificationResponse.DataBean.ChildrenBean>>() {
            }.getType());
            if (child_list == null) {
                child_list = new ArrayList<>();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated once per instance and reused when the view is recreated. It is
        // bound again each time because onDestroyView unbinds it.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_hair_circle_list,
                    container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        // This dialog is shown after a share text is copied. Confirm calls getWechatApi and then
        // closes it.
        commonDialog = new CommonDialog(getActivity(), R.style.Dialog, "评论复制成功", "暂不粘贴", "去微信粘贴");
        commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
            @Override
            public void cancelClick() {
                commonDialog.dismiss();
            }

            @Override
            public void sureClick() {
                getWechatApi();
                commonDialog.dismiss();
            }
        });
        // Visibility is decided before the "全部" entry is added, so the tab row stays hidden when
        // the argument held no sub-categories.
        if (child_list.size() == 0) {
            classification.setVisibility(View.GONE);
        } else {
            classification.setVisibility(View.VISIBLE);
        }
        TbClassificationResponse.DataBean.ChildrenBean childrenBean = new TbClassificationResponse.DataBean.ChildrenBean();
        // The leading entry uses the type itself as its id, so selecting it requests the whole
        // type.
        childrenBean.setId(Integer.valueOf(mType));
        childrenBean.setName("全部");
        child_list.add(0, childrenBean);
        ColorStateList colorStateList = getResources().getColorStateList(R.color.text_color_hair_type);
        for (int i = 0; i < child_list.size(); i++) {
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams params;
            // Each tab is 103dp by 32dp, with a 10dp gap on its right.
            params = new LinearLayout.LayoutParams(ScreenUtils
                    .dp2px(getActivity(), 103), ScreenUtils.dp2px(getActivity(),
                    32));
            params.setMargins(0, 0, ScreenUtils.dp2px(getActivity(), 10), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_hair_type);
            textView.setTextColor(colorStateList);
            textView.setLayoutParams(params);
            textView.setText(child_list.get(i).getName());
            // The tag holds the index, which the click handler uses both to find the tab view and
            // to look up its category id.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click clears all selections, marks the clicked tab, and restarts from page
                    // 1 with isRefresh set, so the reply replaces the list.
                    resetButton();
                    classification.getChildAt((int) v.getTag()).setSelected(true);
                    id = child_list.get((int) v.getTag()).getId();
                    page = 1;
                    isRefresh = true;
                    getData();
                }
            });
            classification.addView(textView);
        }
        // The leading "全部" tab starts out selected.
        resetButton();
        if (classification.getChildCount() > 0) {
            classification.getChildAt(0).setSelected(true);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setFocusable(false);
        recyclerview.setHasFixedSize(true);//优化
        hairCircleAdapter = new HairCircleAdapter(getActivity(), this, mType);
        recyclerview.setAdapter(hairCircleAdapter);
        // id must hold the type before the autoRefresh below sends the first request.
        id = Integer.valueOf(mType);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getData();
            }
        });
        // Load-more leaves isRefresh false, so its reply is added to the end of the list.
        hairCircleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        }, recyclerview);
        // This triggers the refresh listener above, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why the response handlers check
        // refreshLayout for null.
        unbinder.unbind();
    }

    private void resetButton() {
        if (classification.getChildCount() > 0) {
            for (int i = 0; i < classification.getChildCount(); i++) {
                classification.getChildAt(i).setSelected(false);
            }
        }
    }

    private void getData() {
        // The tag routes the reply back to getHairCircleList of this instance only.
        APIRequestUtil.getHairCircleList(id, page, TAG + mType);
    }

    @Subscribe
    public void getHairCircleList(HairCircleEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Both the refresh and the load-more spinners are stopped, whether the request succeeded
        // or not.
        hairCircleAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            // Null data is treated as an empty page.
            List<HairCircleResponse.DataBean> data = event.getResponse().getData() != null
                    ? event.getResponse().getData() : new ArrayList<HairCircleResponse.DataBean>();
            int size = data.size();
            if (isRefresh) {
                isRefresh = false;
                mList = data;
                hairCircleAdapter.setNewData(mList);
                recyclerview.scrollToPosition(0);
            } else {
                mList.addAll(data);
                // If the list held 20 items and 10 arrive, mList grows to 30 and rows 20 to 29 are
                // reported as inserted.
                hairCircleAdapter.notifyItemRangeInserted(mList.size() - size, size);
            }
            // An empty or null page ends load-more, so no further page is requested until the next
            // refresh.
            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                hairCircleAdapter.loadMoreEnd(false);
            }
        }

    }

    @Subscribe
    public void onSearchPddEvent(GetPddPromotionUrlEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // The short link is stored in the saved item and its row redrawn. The price, coupon
            // price and link text are then passed to setTextJqb before the dialog opens.
            mList.get(pdd_postion).setLink(event.getResponse().getShort_url());
            hairCircleAdapter.notifyItemChanged(pdd_postion);
            StringUtils.setTextJqb("【在售价】" + pdd_item.getGood_price() + "元"
                    + "\n【券后价】" + pdd_item.getGood_coupon_price() + "元"
                    + "\n--------------------"
                    + "\n【抢购链接】" + "\n" + event.getResponse().getShort_url());
            commonDialog.show();
        }
    }

    @Subscribe
    public void getTbLink(GetTbLinkEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            mList.get(tb_postion).setLink(event.getGetTbLink().getTk_text());
            hairCircleAdapter.notifyItemChanged(tb_postion);
            StringUtils.setTextJqb("【在售价】" + tb_item.getGood_price() + "元"
                    + "\n【券后价】" + tb_item.getGood_coupon_price() + "元"
                    + "\n----------------------"
                    + "\n" + event.getGetTbLink().getTk_text());
            commonDialog.show();
        } else {
            // Error code 406 leads to loginTb. Any other failure shows a toast asking the user to
            // click again.
            if (event.getError_code() != 406) {
                ToastUtil.showToast("获取分享淘口令失败，请重新点击复制评论获取");
            } else {
                mAppNavigator.loginTb();
            }
        }
    }

    @Subscribe
    public void senTbcode(SendTbCodeEvent event) {
        // No tag is checked here. Any successful SendTbCodeEvent repeats the link request for the
        // last clicked Tb item, and nothing happens if none was clicked yet.
        if (event.isSuccess()) {
            if (tb_item != null) {
                APIRequestUtil.getTbLink(tb_item.getGood_id(), TAG + tb_mType, 1);
            }
        }
    }

    @Subscribe
    public void hairCirclePddClickEvent(HairCirclePddClickEvent event) {
        // Click events are matched on the type they carry rather than on a request tag.
        if (!event.getmType().equals(mType)) {
            return;
        }
        pdd_postion = event.getPosition();
        pdd_item = event.getItem();
        APIRequestUtil.getPddExtensionLink(pdd_item.getGood_id(), TAG + event.getmType());
    }

    @Subscribe
    public void hairCircleTbClickEvent(HairCircleTbClickEvent event) {
        if (!event.getmType().equals(mType)) {
            return;
        }
        tb_mType = event.getmType();
        tb_postion = event.getPosition();
        tb_item = event.getItem();
        APIRequestUtil.getTbLink(tb_item.getGood_id(), TAG + event.getmType(), 1);
    }

    @Subscribe
    public void hairCircleJdClickEvent(HairCircleJdClickEvent event) {
        if (!event.getmType().equals(mType)) {
            return;
        }
        jd_postion = event.getPosition();
        jd_item = event.getItem();
        // A Jd link takes two requests: this detail request, then getJdToPromote, which
        // getJdGoodsDetail sends.
        APIRequestUtil.getJdGoodsDetail(jd_item.getGood_id(), TAG + event.getmType());
    }

    @Subscribe
    public void getJdGoodsDetail(JdGoodsDetailEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (event.isSuccess()) {
            // The second request reuses the same tag, so getJdToPromote accepts its reply.
            APIRequestUtil.getJdToPromote(event.getResponse().getMaterialid(), event.getResponse().getCouponurl(), event.getTag());
        } else {
            // The progress dialog is closed here on failure because the second request is never
            // sent.
            mProgressDialog.dismiss();
        }
    }

    @Subscribe
    public void getJdToPromote(GetJdToPromoteEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            mList.get(jd_postion).setLink(event.getResponse().getPromotion_short_url());
            hairCircleAdapter.notifyItemChanged(jd_postion);
            StringUtils.setTextJqb("【在售价】" + jd_item.getGood_price() + "元"
                    + "\n【券后价】" + jd_item.getGood_coupon_price() + "元"
                    + "\n--------------------"
                    + "\n" + event.getResponse().getPromotion_short_url());
            commonDialog.show();
        }

    }

    /**
     * 跳转微信
     */
    private void getWechatApi() {
        try {
            // This starts the named launcher activity in a new task. If the app is missing,
            // ActivityNotFoundException is swallowed and the confirm button only closes the
            // dialog.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Subscribe
    public void BuyerShowRefreshEvent(BuyerShowRefreshEvent event) {
        // The refresh runs only while the fragment is shown, and it first scrolls the list back to
        // the top.
        if (refreshLayout != null && isVisiable) {
            recyclerview.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden fragments clear isVisiable, so they skip BuyerShowRefreshEvent refreshes.
        if (!hidden) {
            isVisiable = true;
        } else {
            isVisiable = false;
        }
    }
}
