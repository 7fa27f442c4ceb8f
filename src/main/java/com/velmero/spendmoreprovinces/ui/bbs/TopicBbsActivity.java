package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.DeleteFeedEvent;
import com.velmero.spendmoreprovinces.event.FoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.LikeResponseEvent;
import com.velmero.spendmoreprovinces.event.TopIcDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.UnLikeBuyerShowEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.model.bbs.TopIcDetailResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.BbsAdapter;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题下的买家秀
 */
public class TopicBbsActivity extends BaseActivity {
    public static final String TAG = "TopicBbsActivity";
    public static final String TOPIC = "topic";

    @BindView(R.id.topic_pic)
    ImageView topicPic;
    @BindView(R.id.topic_name)
    TextView topicName;
    @BindView(R.id.topic_num)
    TextView topicNum;
    @BindView(R.id.action)
    ImageView action;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    private String topic;
    private TopIcDetailResponse.DataBean topicDetail;
    private BbsAdapter bbsAdapter;
    private StaggeredGridLayoutManager layoutManager;
    private List<GetBuyerShowDetailResponse.DataBeanX> mList = new ArrayList<>();
    private int page = 1;
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        topic = getIntent().getStringExtra(TOPIC);
        if (topic == null) {
            topic = "";
        }
        setTitle("#" + topic);
        topicName.setText("#" + topic);
        imgEmpty.setImageResource(R.mipmap.ic_no_data);

        int imageWidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 18)) / 2;
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        bbsAdapter = new BbsAdapter(this, imageWidth, TAG);
        recyclerView.setAdapter(bbsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        bbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                APIRequestUtil.getSimilarListResponse(page, StringUtils.toUtf8(topic), TAG);
            }
        }, recyclerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                APIRequestUtil.getSimilarListResponse(page, StringUtils.toUtf8(topic), TAG);
            }
        });
        APIRequestUtil.getTopIcDetailResponse(StringUtils.toUtf8(topic), TAG);
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getTopicDetail(TopIcDetailResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess() && event.getResponse().getData() != null) {
            topicDetail = event.getResponse().getData();
            Glide.with(this)
                    .load(topicDetail.getThumb())
                    .apply(new RequestOptions().placeholder(R.mipmap.default_icon_home_list).error(R.mipmap.default_icon_home_list).centerCrop())
                    .into(topicPic);
            if (topicDetail.getCnt() != null) {
                topicNum.setText(topicDetail.getCnt() + "人正在秀");
            }
            showFoucs();
        }
    }

    private void showFoucs() {
        action.setVisibility(View.VISIBLE);
        action.setImageResource(topicDetail.getIs_foucs() == 0 ? R.mipmap.btn_guanzhu : R.mipmap.btn_yiguanzhu);
    }

    @OnClick(R.id.action)
    public void onFoucsClick() {
        if (topicDetail == null) {
            return;
        }
        if (topicDetail.getIs_foucs() == 0) {
            APIRequestUtil.getTopicFoucs(topicDetail.getId(), -1);
        } else {
            final CommonDialog foucsDialog = new CommonDialog(this, R.style.Dialog, "确定不再关注吗？", "取消", "确定");
            foucsDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    foucsDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    foucsDialog.dismiss();
                    APIRequestUtil.getTopicUnFoucs(topicDetail.getId(), -1);
                }
            });
            foucsDialog.show();
        }
    }

    @Subscribe
    public void getFoucsTopicEvent(FoucsTopicEvent event) {
        if (event.isSuccess() && topicDetail != null && topicDetail.getId() != null && topicDetail.getId().equals(event.getTopicId())) {
            topicDetail.setIs_foucs(1);
            showFoucs();
        }
    }

    @Subscribe
    public void getUnFoucsTopicEvent(UnFoucsTopicEvent event) {
        if (event.isSuccess() && topicDetail != null && topicDetail.getId() != null && topicDetail.getId().equals(event.getTopicId())) {
            topicDetail.setIs_foucs(0);
            showFoucs();
        }
    }

    @Subscribe
    public void getBbsListResponse(GetBbsListResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        bbsAdapter.loadMoreComplete();
        refreshLayout.finishRefresh();
        if (event.isSuccess()) {
            List<GetBuyerShowDetailResponse.DataBeanX> data = event.getResponse().getData();
            int size = data == null ? 0 : data.size();
            if (isRefresh) {
                isRefresh = false;
                mList = data == null ? new ArrayList<GetBuyerShowDetailResponse.DataBeanX>() : data;
                bbsAdapter.setNewData(mList);
            } else if (size > 0) {
                mList.addAll(data);
                bbsAdapter.notifyItemRangeInserted(mList.size() - size, size);
            }
            if (size == 0) {
                bbsAdapter.loadMoreEnd(false);
            }
            layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void likeResponse(LikeResponseEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == event.getTag()) {
                mList.get(i).setIs_like(event.getResponse().getId());
                try {
                    mList.get(i).setLike_cnt((Integer.valueOf(mList.get(i).getLike_cnt()) + 1) + "");
                } catch (Exception e) {

                }
                bbsAdapter.notifyItemChanged(i, false);
                break;
            }
        }
    }

    @Subscribe
    public void unLikeBuyerShow(UnLikeBuyerShowEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == event.getTag()) {
                mList.get(i).setIs_like(0);
                try {
                    mList.get(i).setLike_cnt((Integer.valueOf(mList.get(i).getLike_cnt()) - 1) + "");
                } catch (Exception e) {

                }
                bbsAdapter.notifyItemChanged(i, false);
                break;
            }
        }
    }

    @Subscribe
    public void deleteFeedEvent(DeleteFeedEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == event.getFeedId()) {
                mList.remove(i);
                bbsAdapter.notifyItemRemoved(i);
                layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_topic_bbs;
    }
}
