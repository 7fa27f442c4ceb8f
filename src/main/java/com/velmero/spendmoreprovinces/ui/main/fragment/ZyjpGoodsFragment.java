/*
 * Shows a two-column grid of goods under a horizontal row of category tabs, fetching both over the
 * network and receiving the replies as Otto events filtered by TAG. initView asks for the
 * categories and the first page of goods. getCategory builds one tab per category, plus a leading
 * "all" entry with id 0; a tab click stores that category's id in tacte and restarts paging
 * through refresh. getZyqfResponse either replaces the list after a refresh or appends a page
 * after a load-more, with isRefresh and min_id carrying the paging state from request to reply.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetCategoryEvent;
import com.velmero.spendmoreprovinces.event.ZyqfResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.GetCategoryResponse;
import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.main.adapter.ZyscPacketAdapter;
import com.velmero.spendmoreprovinces.util.Marco;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ZyjpGoodsFragment extends BaseFragment {
    public static final String TAG = "ZyjpGoodsFragment";

    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    private ZyscPacketAdapter zyscPacketAdapter;
    Unbinder unbinder;

    /**
     * Sent with each goods request: refresh resets it to 1 and each load-more raises it by one
     * before asking, so the third load-more after a refresh asks with 4.
     */
    private int min_id = 1;

    /**
     * True while the next reply should replace the list rather than append to it; refresh sets it
     * and the first successful reply clears it.
     */
    private boolean isRefresh = true;
    private List<ZyqfResponse.DataBean> zyGoods = new ArrayList<>();
    private View mRootView;

    /**
     * Category id sent with goods requests; it starts at 0, the same id given to the added "all"
     * tab, and is set from the clicked tab.
     */
    private int tacte;

    /**
     * Position in container of the tab shown as selected, used to deselect it on the next click.
     */
    private int select_position;
    /**
     * Categories from the last reply with the added "all" entry at index 0, so a tab's view id
     * indexes straight into this list.
     */
    private List<GetCategoryResponse.DataBean> typeResponse;

    public static ZyjpGoodsFragment newInstance() {
        return new ZyjpGoodsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated and bound only on the first call; later calls return the same view,
        // so initView and its requests run once per fragment instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.zyjp_goods_fragment, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        btnNoData.setVisibility(View.GONE);
        goodsList.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        zyscPacketAdapter = new ZyscPacketAdapter(getActivity());
        goodsList.setAdapter(zyscPacketAdapter);


        //获取商品分类,并创建分类栏
        APIRequestUtil.getCategory(Marco.GOODSCATEID, TAG);

        //关于加载更多的事件
        zyscPacketAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Next page for the current tab: min_id rises by one before the request is sent,
                // together with tacte.
                min_id++;
                APIRequestUtil.getLocatGoodsByType(tacte,Marco.GOODSCATEID,1, min_id, TAG);
            }
        },goodsList);
        // Loads the first page for tacte, which is 0 until a tab is clicked.
        refresh();
    }

    /**
     * 获取列表
     *
     * @param event
     */
    @Subscribe
    public void getZyqfResponse(ZyqfResponseEvent event) {
        // Replies for other screens share this event type, so only those tagged with this
        // fragment's TAG are handled.
        if (!event.getTag().equals(TAG)) return;
        // Dismissed on any tagged reply, success or failure; a tab click is what shows it.
        mProgressDialog.dismiss();
        zyscPacketAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            // Size of this page alone, used both for the inserted range and to detect an empty
            // page.
            int size = event.getResponse().getData().size();

            if (isRefresh) {
                isRefresh = false;
                // The reply's list becomes the backing list itself, so later pages are appended
                // into it.
                zyGoods = event.getResponse().getData();
                zyscPacketAdapter.setNewData(zyGoods);
                //切换时,默认回到顶部
                goodsList.scrollToPosition(0);
            } else {
                zyGoods.addAll(event.getResponse().getData());
                // The new items sit at the tail: with 20 items held before and a 10-item page, the
                // size after addAll is 30, so the inserted range starts at 20 and spans 10.
                zyscPacketAdapter.notifyItemRangeInserted(zyGoods.size() - size, size);
            }
            // An empty page, whether the first or a later one, tells the adapter there is nothing
            // more to load.
            if (size == 0) {
                zyscPacketAdapter.loadMoreEnd(false);
            }

            // The empty layout reflects the whole list, not just this page.
            if (zyGoods == null || zyGoods.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts over from the first page for tacte; the reply handler sees isRefresh and replaces the
     * list instead of appending to it.
     */
    public void refresh() {
        isRefresh = true;
        min_id = 1;
        APIRequestUtil.getLocatGoodsByType(tacte,Marco.GOODSCATEID,1, min_id, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields that were bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * 获取标签后,创建布局
     * @param event
     */
    @Subscribe
    public void getCategory(GetCategoryEvent event) {
        // Only replies tagged with this fragment's TAG are handled.
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess()) {
            typeResponse=event.getResponse().getData();
            // Old tabs are removed first, so a repeated reply does not add a second row.
            container.removeAllViews();

            // An "all" entry with id 0 is put in front, moving every real category one index to
            // the right; the first tab built below starts selected.
            GetCategoryResponse.DataBean dataBean=new GetCategoryResponse.DataBean();
            dataBean.setId(0);
            dataBean.setName("全部");
            typeResponse.add(0,dataBean);

            for (int i=0;i<typeResponse.size();i++){
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.zyjp_type_item, null);
                // The loop index becomes the view id, so the click handler can find both the
                // category and the tab's position in container.
                item.setId(i);
                TextView textView = (TextView) item.findViewById(R.id.item_name);
                textView.setText(typeResponse.get(i).getName());
                if (i==0){
                    textView.setSelected(true);
                }
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deselects the previously chosen tab, found by its position in container,
                        // taking its first child as the label.
                        LinearLayout linearLayout = (LinearLayout) container.getChildAt(select_position);
                        linearLayout.getChildAt(0).setSelected(false);
                        textView.setSelected(true);

                        // Example: clicking the third tab gives id 2, so select_position becomes 2
                        // and tacte becomes the id of typeResponse entry 2, the second real
                        // category after the added one.
                        select_position = v.getId();

                        tacte = typeResponse.get(v.getId()).getId();
                        // The dialog stays up until the next goods reply dismisses it.
                        mProgressDialog.show();
                        refresh();
                    }
                });

                container.addView(item);
            }

        }
    }
}
