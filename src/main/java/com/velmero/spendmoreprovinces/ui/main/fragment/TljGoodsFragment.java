/*
 * Loads a list of goods once and shows it in a two-column grid, with an empty-state panel when the
 * list comes back null or empty. The request is sent from initView and again from refresh. Both
 * use the TAG string as the reply tag, and the Otto handler ignores replies carrying any other
 * tag.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.TljGoodsResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.main.adapter.TljGoodsAdapter;
import com.squareup.otto.Subscribe;

public class TljGoodsFragment extends BaseFragment {
    /**
     * The value does not match the class name, but it is the reply tag that both requests send and
     * the handler checks, so all three must keep using this one constant.
     */
    public static final String TAG = "ZyjpGoodsFragment";
    private View mRootView;

    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.container)
    LinearLayout container;
    Unbinder unbinder;

    private TljGoodsAdapter tljGoodsAdapter;

    public static TljGoodsFragment newInstance() {
        TljGoodsFragment fragment = new TljGoodsFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding, view setup and the first request happen only when the root view is first
        // inflated; later calls return the cached root without running initView or sending a new
        // request.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.zyjp_goods_fragment, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        // The no-data button and the horizontal scroll strip from the shared layout are hidden and
        // are not shown again anywhere in this class.
        btnNoData.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);

        goodsList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        tljGoodsAdapter = new TljGoodsAdapter(getActivity());
        goodsList.setAdapter(tljGoodsAdapter);

        APIRequestUtil.getTljGoodsResponse(TAG);
    }


    @Subscribe
    public void getTljGoodsResponse(TljGoodsResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // A failed reply changes nothing, so the grid and empty panel keep their previous state.
        // On success the grid takes the new list, and the empty panel is shown only when that list
        // is null or has no items.
        if (event.isSuccess()) {
            tljGoodsAdapter.setNewData(event.getResponse().getData());

            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the same request again with the same tag; the new reply replaces the grid contents in
     * the handler above.
     */
    public void refresh() {
        APIRequestUtil.getTljGoodsResponse(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
