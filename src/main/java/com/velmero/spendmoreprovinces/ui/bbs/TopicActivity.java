/*
 * Lets the user pick a topic from a two-level list loaded by one request tagged TAG. The reply
 * fills the category list and shows the first category's topics. A TopicParentItemClickEvent
 * switches category by position. Tapping a topic posts a TopicItemClickEvent, which closes this
 * screen through its own subscriber.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetTopicResponseEvent;
import com.velmero.spendmoreprovinces.event.TopicItemClickEvent;
import com.velmero.spendmoreprovinces.event.TopicParentItemClickEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.GetTopicResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.TopicParentAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题：左侧话题分类，右侧话题；选中的话题以 TopicItemClickEvent 发回发布页
 */
public class TopicActivity extends BaseActivity {
    public static final String TAG = "TopicActivity";

    @BindView(R.id.parent_list)
    RecyclerView parentList;
    @BindView(R.id.child_list)
    RecyclerView childList;

    private TopicParentAdapter parentAdapter;
    private BaseQuickAdapter<GetTopicResponse.DataBean.ChildrenBean, BaseViewHolder> childAdapter;
    /**
     * Category state shared with parentAdapter: showChildren marks one entry checked and reads its
     * children. The reply replaces the whole list.
     */
    private List<GetTopicResponse.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("选择话题");
        parentList.setLayoutManager(new LinearLayoutManager(this));
        parentAdapter = new TopicParentAdapter(this);
        parentList.setAdapter(parentAdapter);
        childList.setLayoutManager(new LinearLayoutManager(this));
        // Topic rows reuse the category row layout.
        childAdapter = new BaseQuickAdapter<GetTopicResponse.DataBean.ChildrenBean, BaseViewHolder>(R.layout.topic_parent_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final GetTopicResponse.DataBean.ChildrenBean item) {
                baseViewHolder.setText(R.id.name, item.getName());
                baseViewHolder.setGone(R.id.mark, false);
                ImageView imageView = baseViewHolder.getView(R.id.topic_pic);
                Glide.with(mContext)
                        .load(item.getThumb())
                        .apply(new RequestOptions().placeholder(R.mipmap.default_icon_home_list).error(R.mipmap.default_icon_home_list).centerCrop().dontAnimate())
                        .into(imageView);
                // The listener is reset on every bind, so a recycled row posts its current item,
                // not one it showed before.
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Besides closing this screen through topicItemClick, the event reaches
                        // other subscribers such as PostBbsActivity.
                        mBus.post(new TopicItemClickEvent(item));
                    }
                });
            }
        };
        childList.setAdapter(childAdapter);
        // The reply handler dismisses the dialog whether or not the request succeeds.
        mProgressDialog.show();
        APIRequestUtil.getTopicResponse(TAG);
    }

    @Subscribe
    public void getTopicResponse(GetTopicResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        // A failed request or null data leaves both lists as they were, which is empty on first
        // load.
        if (event.isSuccess() && event.getResponse().getData() != null) {
            mList = event.getResponse().getData();
            parentAdapter.setNewData(mList);
            // Keeps showChildren(0) from indexing into an empty list.
            if (mList.size() > 0) {
                showChildren(0);
            }
        }
    }

    @Subscribe
    public void topicParentItemClick(TopicParentItemClickEvent event) {
        // The position from the event is used unchecked, so it must lie within mList.
        showChildren(event.getPosition());
    }

    @Subscribe
    public void topicItemClick(TopicItemClickEvent event) {
        finish();
    }

    private void showChildren(int position) {
        // Exactly one category ends up checked; for example, position 2 of 4 marks only index 2,
        // and then the whole adapter redraws.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChecked(i == position);
        }
        parentAdapter.notifyDataSetChanged();
        childAdapter.setNewData(mList.get(position).getChildren());
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_topic;
    }
}
