/*
 * Shows one user's feed posts in a two-column staggered grid, loaded page by page for either the
 * "dynamic" or the "givelike" type chosen at creation. Requests go out through APIRequestUtil with
 * a tag built from type, uid and creation time. Replies come back as bus events, and this instance
 * handles only those carrying the same tag, using them to fill mList, which the adapter displays.
 * Delete, like and unlike events then edit mList in place and tell the adapter which positions
 * changed.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.DeleteFeedEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.GiveLikeBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.LikeResponseEvent;
import com.velmero.spendmoreprovinces.event.UnLikeBuyerShowEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.BbsAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MineBbsListFragment extends BaseFragment {
    public static final String TAG = "MineBbsListFragment";

    public static final String TYPE = "type";
    public static final String GIVELIKE = "givelike";
    public static final String DYNAMIC = "dynamic";

    public static final String UID = "uid";

    public static final String LEVEL = "level";
    /**
     * Type read from the arguments; only DYNAMIC and GIVELIKE trigger requests.
     */
    private String mType;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    @BindView(R.id.btn_no_data)
    ImageView btnNoData;

    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    private StaggeredGridLayoutManager layoutManager;
    private int uid;
    private int level;

    private BbsAdapter bbsAdapter;

    private int image_w;
    /**
     * Page number last requested, starting at 1; it is raised before each load-more request and
     * lowered again if that page fails.
     */
    private int page = 1;

    /**
     * Stays true until the first successful reply, which replaces the list instead of appending to
     * it; a failure while it is still true leaves page at 1.
     */
    private boolean isRefresh = true;

    /**
     * Backing list handed to the adapter; the first reply swaps in a new list object, so later
     * edits go through this field rather than a saved reference.
     */
    private List<GetBuyerShowDetailResponse.DataBeanX> mList = new ArrayList<>();
    /**
     * Creation time in milliseconds, part of the request tag so two instances with the same type
     * and uid still ignore each other's replies.
     */
    private long current;

    /**
     * Packs type, uid and level into the arguments bundle so they survive fragment re-creation and
     * are read back in onCreate.
     */
    public static MineBbsListFragment newInstance(String mType, int uid, int level) {

        Bundle args = new Bundle();
        args.putString(TYPE, mType);
        args.putInt(UID, uid);
        args.putInt(LEVEL, level);
        MineBbsListFragment fragment = new MineBbsListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mType = getArguments().getString(TYPE);
            // A missing uid or level falls back to 0.
            uid = getArguments().getInt(UID, 0);
            level = getArguments().getInt(LEVEL, 0);
        }

    }

    private View mRootView;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view re-creation, so inflation, binding, the tag time and
        // the first request each happen once per instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_mine_bbs_list, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            current = System.currentTimeMillis();
            initView();
        }
        return mRootView;
    }


    private void initView() {
        // Column width for the two-column grid is the screen width minus 18dp, halved; for
        // example, 1080px at density 3 gives (1080 - 54) / 2 = 513px.
        image_w = (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 18)) / 2;

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Automatic gap handling is off, so span assignments are recomputed on every scroll-state
        // change below, letting items move between columns to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Without an item animator, the notifyItemChanged calls made for likes redraw the cell
        // without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        bbsAdapter = new BbsAdapter(getActivity(), image_w, TAG);
        recyclerView.setAdapter(bbsAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        // Binds the still-empty list so the adapter has data before the first reply arrives.
        bbsAdapter.setNewData(mList);

        bbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; a failed reply rolls it back in the
                // response handlers.
                page++;

                switch (mType) {
                    case DYNAMIC:
                        APIRequestUtil.getGetBbsDynamicListResponse(uid, page, TAG + mType + uid + current);
                        break;
                    case GIVELIKE:
                        APIRequestUtil.getGetBbsGiveLikeListResponse(uid, page, TAG + mType + uid + current);
                        break;
                }
            }
        }, recyclerView);

        // Loads page 1; with mType "dynamic", uid 42 and current 1234, the tag is
        // "MineBbsListFragmentdynamic421234", the same string each handler compares against.
        switch (mType) {
            case DYNAMIC:
                APIRequestUtil.getGetBbsDynamicListResponse(uid, page, TAG + mType + uid + current);
                break;
            case GIVELIKE:
                APIRequestUtil.getGetBbsGiveLikeListResponse(uid, page, TAG + mType + uid + current);
                break;
        }


        // The empty-state images depend on whether the list belongs to the signed-in user (uid
        // equal to that user's fan id); the action button is hidden for other users.
        if (mType.equals(DYNAMIC)) {
            if (uid == MyApplication.getInstance().getUserInfo().getFanId()) {
                imgEmpty.setImageResource(R.mipmap.img_shaibaobei_no);
                btnNoData.setImageResource(R.mipmap.btn_shaibaobei_no);
            } else {
                imgEmpty.setImageResource(R.mipmap.img_wudongtai_no);
                btnNoData.setVisibility(View.GONE);
            }
        } else {
            imgEmpty.setImageResource(R.mipmap.img_shanchu_no);
            if (uid == MyApplication.getInstance().getUserInfo().getFanId()) {
                btnNoData.setImageResource(R.mipmap.btn_dianzan_no);
            } else {
                btnNoData.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Empty-state button: opens the home screen with argument 2 and finishes the current activity.
     */
    @OnClick(R.id.btn_no_data)
    public void onClick() {

        mAppNavigator.gotoHomeScreen(2);
        getActivity().finish();
    }

    /**
     * Handles replies for the dynamic list and ignores any reply whose tag was built by another
     * instance.
     */
    @Subscribe
    public void getBbsListResponse(GetBbsListResponseEvent event) {
        if (!event.getTag().equals(TAG + mType + uid + current)) {
            return;
        }

        // Guards against a reply that arrives before initView has created the adapter.
        if (bbsAdapter == null) {
            return;
        }

        // Clears the adapter's loading state on both success and failure so another load-more can
        // fire.
        bbsAdapter.loadMoreComplete();


        if (event.isSuccess()) {
            int len = event.getResponse().getData().size();


            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponse().getData();
                bbsAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getData());
                // Appended rows start after the existing rows and any headers; for example, 10
                // rows before, 6 new and 0 headers gives an insertion at position 10 for 6 items.
                bbsAdapter.notifyItemRangeInserted(mList.size() - len + bbsAdapter.getHeaderLayoutCount(), len);
            }

            // An empty page ends load-more, so no further pages are requested.
            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                bbsAdapter.loadMoreEnd(false);
            }

            if (mList == null || mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        } else if (!isRefresh) {
            // Undoes the increment made in onLoadMoreRequested, so the next scroll retries the
            // same page.
            page--;
        }
    }

    /**
     * Same flow as getBbsListResponse, but for the liked list; each reply item wraps its post,
     * which is taken from getFeedMap().getData() before merging.
     */
    @Subscribe
    public void getGiveLikeBbsListResponse(GiveLikeBbsListResponseEvent event) {
        if (!event.getTag().equals(TAG + mType + uid + current)) {
            return;
        }

        if (bbsAdapter == null) {
            return;
        }

        bbsAdapter.loadMoreComplete();


        if (event.isSuccess()) {

            List<GetBuyerShowDetailResponse.DataBeanX> dataBeanXES = new ArrayList<>();
            int len = event.getResponse().getData().size();

            for (int i = 0; i < event.getResponse().getData().size(); i++) {
                dataBeanXES.add(event.getResponse().getData().get(i).getFeedMap().getData());
            }

            if (isRefresh) {
                isRefresh = false;
                mList = dataBeanXES;
                bbsAdapter.setNewData(mList);
            } else {
                mList.addAll(dataBeanXES);
                bbsAdapter.notifyItemRangeInserted(mList.size() - len + bbsAdapter.getHeaderLayoutCount(), len);
            }

            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                bbsAdapter.loadMoreEnd(false);
            }

            if (mList == null || mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        } else if (!isRefresh) {
            page--;
        }
    }

    @Subscribe
    public void deleteFeedEvent(DeleteFeedEvent event) {
        // Only the signed-in user's own list reacts to deletions.
        if (uid != MyApplication.getInstance().getUserInfo().getFanId()) {
            return;
        }
        if (event.isSuccess()) {

            int pos = -1;

            if (mList == null){
                return;
            }

            int buyerShowId = event.getFeedId();

            // Finds the first row whose id matches the deleted feed id; if none matches, nothing
            // changes.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == buyerShowId) {
                    pos = i;
                    break;
                }
            }

            if (pos == -1) {
                return;
            }

            mList.remove(pos);
            deleteRefresh(pos);

        }
    }

    /**
     * Updates the adapter after mList has already lost the row at pos.
     */
    private void deleteRefresh(int pos) {
        if (mList.size() == 0) {
            // When the last row goes, the list is re-bound and the empty layout is shown, instead
            // of a single removal.
            bbsAdapter.setNewData(mList);
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            bbsAdapter.notifyItemRemoved(pos);
            // Rebinds the rows that shifted up; for example, with 8 rows left after removing pos
            // 3, positions 3 to 7 are refreshed, a count of 5.
            bbsAdapter.notifyItemRangeChanged(pos, mList.size() - pos);
        }
    }

    /**
     * The event tag holds the post id and no instance tag is checked, so every instance that
     * receives the event updates its matching row.
     */
    @Subscribe
    public void likeResponse(LikeResponseEvent event) {
        if (event.isSuccess()) {

            if (mList == null) return;

            for (int i = 0; i < mList.size(); i++) {

                if (mList.get(i).getId() == event.getTag()) {
                    // is_like is set to the id from the like response rather than to a plain flag.
                    mList.get(i).setIs_like(event.getResponse().getId());

                    // like_cnt is a string; a value that fails to parse is left unchanged, while
                    // is_like still changes.
                    try {
                        int temp = Integer.valueOf(mList.get(i).getLike_cnt()) + 1;
                        mList.get(i).setLike_cnt(temp + "");
                    } catch (Exception e) {

                    }

                    // Refreshes only that row, passing false as the change payload.
                    bbsAdapter.notifyItemChanged(i, false);

                    break;
                }
            }
        }
    }

    /**
     * Mirror of likeResponse: it sets is_like to 0 and lowers like_cnt by one, with the same parse
     * guard.
     */
    @Subscribe
    public void unLikeBuyerShow(UnLikeBuyerShowEvent event) {
        if (event.isSuccess()) {

            if (mList == null) return;

            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == event.getTag()) {
                    mList.get(i).setIs_like(0);
                    try {
                        int temp = Integer.valueOf(mList.get(i).getLike_cnt()) - 1;
                        mList.get(i).setLike_cnt(temp + "");
                    } catch (Exception e) {

                    }

                    bbsAdapter.notifyItemChanged(i, false);
                    break;
                }
            }
        }
    }

}
