/*
 * Shows the categories for one type in a four-column grid, and opens a tapped category in a web
 * view. initView shows a progress dialog and sends the request tagged TAG + type. getSuperCatsList
 * accepts only results with that tag, dismisses the dialog, and fills the grid or shows the empty
 * layout. Item clicks arrive on the bus as SuperCatsItemClickEvent and open the item's URL titled
 * with its name.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetSuperCatsListEvent;
import com.velmero.spendmoreprovinces.event.SuperCatsItemClickEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.tb.adapter.SuperCatsGridAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SuperCatsFragment extends BaseFragment {

    public static final String TYPE = "type";
    public static final String TAG = "SuperCatsFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    Unbinder unbinder;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private String mType;
    private View mRootView;
    private SuperCatsGridAdapter superCatsGridAdapter;
    private List<SuperCatsListResponse> mLists = new ArrayList<>();
    private SuperCatsListResponse response;

    public static SuperCatsFragment newInstance(String type) {
        SuperCatsFragment fragment = new SuperCatsFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is reused, but binding and initView run on every call, so each new view
        // sends the request again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_super_cats, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        // The dialog stays open until the matching result arrives; it is dismissed on success and
        // on failure alike.
        mProgressDialog.show();
        APIRequestUtil.getSuperCatsList(mType, TAG + mType);
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        btnNoData.setVisibility(View.GONE);
        // A grid of four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        superCatsGridAdapter = new SuperCatsGridAdapter(getActivity());
        recyclerView.setAdapter(superCatsGridAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void getSuperCatsList(GetSuperCatsListEvent event) {
        // Ignores results that were requested for other types.
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        mProgressDialog.dismiss();
        // On failure, the grid and the empty layout are left unchanged.
        if (event.isSuccess()) {
            mLists = event.getResponse();
            if (mLists == null || mLists.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                superCatsGridAdapter.setNewData(mLists);
            }
        }
    }

    @Subscribe
    public void onCoinListItemClickEvent(SuperCatsItemClickEvent event) {
        response = event.getItem();
        if (response != null) {
            mAppNavigator.gotoWebView(response.getName(), response.getUrl(), true);
        }
    }
}
