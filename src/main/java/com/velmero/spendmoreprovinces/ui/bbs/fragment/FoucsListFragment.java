/*
 * Shows a paged, pull-to-refresh list of either followed users or followed topics, chosen by the
 * type argument. initView installs the adapter for that type and calls autoRefresh, which loads
 * page 1. Pull-to-refresh and load-more both go through getData, which sends a request tagged TAG
 * plus mType. The responses come back to the @Subscribe handlers, which drop any event with
 * another tag. page, isRefresh and the two lists are shared between requests and handlers: a
 * refresh response replaces the list, a later page is appended, and a failed later page rolls page
 * back. Follow and unfollow events update the matching row in place.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.FoucsFansListResponseEvent;
import com.velmero.spendmoreprovinces.event.FoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.FoucsUserEvent;
import com.velmero.spendmoreprovinces.event.TopicFoucsListResponseEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsUserEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.FoucsFansListResponse;
import com.velmero.spendmoreprovinces.model.bbs.TopicFoucsListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.FoucsFansAdapter;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.FoucsTopicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FoucsListFragment extends BaseFragment {
    /**
     * Also the prefix of every request tag; joined with mType it gives, for example,
     * "FoucsListFragment2" for a topic list, so a user list and a topic list shown together each
     * take only their own responses.
     */
    public static final String TAG = "FoucsListFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private View mRootView;
    private FoucsFansAdapter adapter;
    private FoucsTopicAdapter topicAdapter;
    /**
     * True from a pull-to-refresh until its first successful response; it decides whether a
     * response replaces the list or is appended to it.
     */
    private boolean isRefresh = true;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Rows of the user list (USER type); the response handler swaps in the response's own list on
     * refresh, so this field and the adapter share one list object.
     */
    private List<FoucsFansListResponse.DataBeanXX> mLists = new ArrayList<>();
    /**
     * Rows of the topic list (TOPIC type), shared with topicAdapter in the same way that mLists is
     * shared with adapter.
     */
    private List<TopicFoucsListResponse.DataBeanX> datas = new ArrayList<>();
    /**
     * Any value other than USER or TOPIC leaves both adapters null, and getData then sends no
     * request.
     */
    private int mType;
    public static final int USER = 1;
    public static final int TOPIC = 2;


    public static final String TYPE = "type";

    /**
     * The type goes into the arguments Bundle so the fragment can read it back in onCreate after
     * the system recreates it.
     */
    public static FoucsListFragment newInstance(int type) {
        FoucsListFragment fragment = new FoucsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds only on the first call; later calls return the cached root without
        // binding again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_foucs_list, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        btnNoData.setImageResource(R.mipmap.btn_guanzhu_no);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the adapter matching mType is created, so adapter is null for a topic list and
        // topicAdapter is null for a user list.
        switch (mType) {
            case USER:
                imgEmpty.setImageResource(R.mipmap.img_guanzhu_no);
                adapter = new FoucsFansAdapter(getActivity(), TAG);
                recyclerView.setAdapter(adapter);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // page is advanced before the request; if that page fails, the response
                        // handler decrements it again, so the next load-more asks for the same
                        // page.
                        page += 1;
                        getData();

                    }
                }, recyclerView);
                break;
            case TOPIC:
                imgEmpty.setImageResource(R.mipmap.un_gz_topic);
                topicAdapter = new FoucsTopicAdapter(getActivity());
                recyclerView.setAdapter(topicAdapter);
                topicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page += 1;
                        getData();

                    }
                }, recyclerView);
                break;
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 and marking a refresh makes the response replace the list
                // instead of being appended to it.
                isRefresh = true;
                page = 1;
                getData();
            }
        });
        // autoRefresh fires the listener above, so this is what loads the first page when the view
        // is first created.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        switch (mType) {
            case USER:
                // The tag is read back by getFoucsFansListResponse to match this response to this
                // instance.
                APIRequestUtil.getMyFoucsListResponse(page, TAG + mType);
                break;
            case TOPIC:
                APIRequestUtil.getMytopic(page, TAG + mType);

                break;

        }
    }

    @OnClick(R.id.btn_no_data)
    public void onNoDataClick() {
        // Leaves this screen for the home screen and finishes the hosting activity.
        mAppNavigator.gotoHomeScreen(2);
        getActivity().finish();
    }

    @Subscribe
    public void getFoucsFansListResponse(FoucsFansListResponseEvent event) {
        if (!event.getTag().equals(TAG + mType)) return;
        // The null checks cover responses that arrive after onDestroyView, once unbind has nulled
        // the view fields.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();

        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            // Number of rows in the page just received; it is used both for the insert range and
            // for the end-of-list check.
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                // Taking the response's list as mLists and handing it to setNewData keeps one
                // shared list, so the addAll below also updates what the adapter shows.
                mLists = event.getResponse().getData();
                adapter.setNewData(mLists);

            } else {
                mLists.addAll(event.getResponse().getData());
                // The new rows sit at the end of the list; for example, 20 rows plus a page of 10
                // gives 30 rows, so the adapter is told of 10 rows inserted at index 20.
                adapter.notifyItemRangeInserted(mLists.size() - size, size);
            }
            // An empty page means there is nothing more to fetch, so load-more is ended and stops
            // firing.
            if (size == 0) {
                adapter.loadMoreEnd(false);
            }
            // The empty-state layout shows only when the whole list, not just the last page, has
            // no rows.
            if (mLists != null && mLists.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);

            }
        } else if (!isRefresh) {
            // A failed later page rolls the counter back; a failed refresh leaves page at 1 and
            // isRefresh true, so the next response still replaces the list.
            page--;
        }


    }

    @Subscribe
    public void getMyTopics(TopicFoucsListResponseEvent event) {
        // Same flow as getFoucsFansListResponse, applied to datas and topicAdapter for the topic
        // list.
        if (!event.getTag().equals(TAG + mType)) return;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();

        }
        if (topicAdapter != null) {
            topicAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                datas = event.getResponse().getData();
                topicAdapter.setNewData(datas);

            } else {
                datas.addAll(event.getResponse().getData());
                topicAdapter.notifyItemRangeInserted(datas.size() - size, size);
            }
            if (size == 0) {
                topicAdapter.loadMoreEnd(false);
            }
            if (datas != null && datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);

            }
        } else if (!isRefresh) {
            page--;
        }


    }

    /**
     * 关注某个话题
     */
    @Subscribe
    public void getFoucsTopicEvent(FoucsTopicEvent event) {
        // No tag filter is applied here. A position of -1 means the sender does not know the row,
        // so the row is found by topic id and only the first match changes. Any other position is
        // used directly if it is below datas.size() and is ignored otherwise.
        if (!event.isSuccess()) return;
        if (event.getPosition() == -1) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getTopicMap().getData().getId().equals(event.getTopicId())) {
                    datas.get(i).getTopicMap().getData().setIs_foucs(1);
                    topicAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } else if (event.getPosition() < datas.size()) {
            datas.get(event.getPosition()).getTopicMap().getData().setIs_foucs(1);
            topicAdapter.notifyItemChanged(event.getPosition());
        }
    }

    @Subscribe
    public void getUnFoucsTopicEvent(UnFoucsTopicEvent event) {
        // Mirrors getFoucsTopicEvent, but sets is_foucs to 0 for the matched row.
        if (!event.isSuccess()) return;
        if (event.getPosition() == -1) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getTopicMap().getData().getId().equals(event.getTopicId())) {
                    datas.get(i).getTopicMap().getData().setIs_foucs(0);
                    topicAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } else if (event.getPosition() < datas.size()) {
            datas.get(event.getPosition()).getTopicMap().getData().setIs_foucs(0);
            topicAdapter.notifyItemChanged(event.getPosition());
        }


    }

    @Subscribe
    public void foucsUser(FoucsUserEvent event) {
        if (event.isSuccess()) {
            // The user id is the tag with "foucs" removed, so "foucs123" gives 123; if anything
            // other than digits is left, Integer.valueOf throws NumberFormatException.
            int id = Integer.valueOf(event.getTag().replace("foucs", ""));
            if (mLists == null || mLists.size() == 0) {
                return;
            } else {
                // Only the first row is checked. If its user is the current user's fan id, the
                // target is looked up and updated in toUserMap; otherwise the list is searched and
                // updated through userMap.
                if (mLists.get(0).getUserMap().getData().getId() == MyApplication.getInstance().getUserInfo().getFanId()) {
                    for (int i = 0; i < mLists.size(); i++) {
                        if (mLists.get(i).getToUserMap().getData().getId() == id) {
                            mLists.get(i).getToUserMap().getData().setAct("4");
                            // The break limits the act change and the fans_cnt increase to the
                            // first row whose id matches.
                            mLists.get(i).getToUserMap().getData().setFans_cnt(mLists.get(i).getToUserMap().getData().getFans_cnt() + 1);
                            adapter.notifyItemChanged(i);
                            break;

                        }
                    }

                } else {
                    for (int i = 0; i < mLists.size(); i++) {
                        if (mLists.get(i).getUserMap().getData().getId() == id) {
                            mLists.get(i).getUserMap().getData().setAct("2");
                            mLists.get(i).getUserMap().getData().setFans_cnt(mLists.get(i).getUserMap().getData().getFans_cnt() + 1);
                            adapter.notifyItemChanged(i);
                            break;

                        }
                    }
                }
            }

        }

    }

    @Subscribe
    public void unfoucsUser(UnFoucsUserEvent event) {
        if (event.isSuccess()) {
            // Same parsing as in foucsUser, with "unfoucs" removed, so "unfoucs123" gives 123.
            int id = Integer.valueOf(event.getTag().replace("unfoucs", ""));
            if (mLists == null || mLists.size() == 0) {
                return;
            } else {

                // Uses the same first-row test as foucsUser to pick toUserMap or userMap, then
                // sets the other act value and lowers fans_cnt by one on the first matching row.
                if (mLists.get(0).getUserMap().getData().getId() == MyApplication.getInstance().getUserInfo().getFanId()) {
                    for (int i = 0; i < mLists.size(); i++) {
                        if (mLists.get(i).getToUserMap().getData().getId() == id) {
                            mLists.get(i).getToUserMap().getData().setAct("0");
                            mLists.get(i).getToUserMap().getData().setFans_cnt(mLists.get(i).getToUserMap().getData().getFans_cnt() - 1);
                            adapter.notifyItemChanged(i);
                            break;

                        }
                    }

                } else {
                    for (int i = 0; i < mLists.size(); i++) {
                        if (mLists.get(i).getUserMap().getData().getId() == id) {
                            mLists.get(i).getUserMap().getData().setAct("3");
                            mLists.get(i).getUserMap().getData().setFans_cnt(mLists.get(i).getUserMap().getData().getFans_cnt() - 1);
                            adapter.notifyItemChanged(i);
                            break;

                        }
                    }
                }

            }

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null and the btn_no_data listener is removed,
        // while mRootView is still kept.
        unbinder.unbind();
    }
}
