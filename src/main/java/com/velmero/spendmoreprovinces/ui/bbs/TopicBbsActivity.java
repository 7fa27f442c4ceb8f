/*
 * Lists the posts for one topic named by the TOPIC extra, reusing ShopBbsActivity's paged list
 * through the getListTag, loadPage and onFirstPage hooks. initView sends a topic detail request
 * and starts the list. The detail reply fills the header and shows the follow button. Follow and
 * unfollow requests carry the topic id, and the matching events flip is_foucs on the cached detail
 * and redraw the button.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * 话题下的买家秀
 */
public class TopicBbsActivity extends ShopBbsActivity {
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

    /**
     * Topic name from the extra; it is never null after initView and is passed through
     * StringUtils.toUtf8 in both requests.
     */
    private String topic;
    /**
     * Null until a detail reply succeeds; onFoucsClick and both follow handlers do nothing while
     * it is null.
     */
    private TopIcDetailResponse.DataBean topicDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        topic = getIntent().getStringExtra(TOPIC);
        // A missing extra becomes an empty name, so the title and header show just "#".
        if (topic == null) {
            topic = "";
        }
        setTitle("#" + topic);
        topicName.setText("#" + topic);
        APIRequestUtil.getTopIcDetailResponse(StringUtils.toUtf8(topic), TAG);
        initList();
    }

    @Override
    String getListTag() {
        // Must match the tag that loadPage sends, so the inherited list handler accepts these
        // replies.
        return TAG;
    }

    @Override
    void loadPage(int page) {
        // Each page asks for posts similar to the topic name; the page number comes from the
        // inherited paging.
        APIRequestUtil.getSimilarListResponse(page, StringUtils.toUtf8(topic), TAG);
    }

    /**
     * A no-op override, so ShopBbsActivity's first-page handling does not run for topic lists.
     */
    @Override
    void onFirstPage(List<GetBuyerShowDetailResponse.DataBeanX> list) {
    }

    @Subscribe
    public void getTopicDetail(TopIcDetailResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // A failed or empty reply leaves topicDetail null, and the follow button then does
        // nothing.
        if (event.isSuccess() && event.getResponse().getData() != null) {
            topicDetail = event.getResponse().getData();
            Glide.with(this)
                    .load(topicDetail.getThumb())
                    .apply(new RequestOptions().placeholder(R.mipmap.default_icon_home_list).error(R.mipmap.default_icon_home_list).centerCrop())
                    .into(topicPic);
            // The count is shown only when present; for example, 12 gives "12人正在秀".
            if (topicDetail.getCnt() != null) {
                topicNum.setText(topicDetail.getCnt() + "人正在秀");
            }
            showFoucs();
        }
    }

    private void showFoucs() {
        action.setVisibility(View.VISIBLE);
        // is_foucs 0 shows the follow icon, and any other value shows the followed icon.
        action.setImageResource(topicDetail.getIs_foucs() == 0 ? R.mipmap.btn_guanzhu : R.mipmap.btn_yiguanzhu);
    }

    @OnClick(R.id.action)
    public void onFoucsClick() {
        if (topicDetail == null) {
            return;
        }
        // Following is sent at once, while unfollowing first asks for confirmation in a dialog.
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
                    // The button changes only when UnFoucsTopicEvent arrives, not here.
                    APIRequestUtil.getTopicUnFoucs(topicDetail.getId(), -1);
                }
            });
            foucsDialog.show();
        }
    }

    @Subscribe
    public void getFoucsTopicEvent(FoucsTopicEvent event) {
        // Matching on the topic id drops follow replies for other topics; the id is checked for
        // null before equals is called on it.
        if (event.isSuccess() && topicDetail != null && topicDetail.getId() != null && topicDetail.getId().equals(event.getTopicId())) {
            topicDetail.setIs_foucs(1);
            showFoucs();
        }
    }

    @Subscribe
    public void getUnFoucsTopicEvent(UnFoucsTopicEvent event) {
        if (event.isSuccess() && topicDetail != null && topicDetail.getId() != null && topicDetail.getId().equals(event.getTopicId())) {
            // Mirrors the follow case by setting is_foucs back to 0 before redrawing.
            topicDetail.setIs_foucs(0);
            showFoucs();
        }
    }

    // Otto 只认本类声明的 @Subscribe，父类的几个在这里再声明一次

    @Subscribe
    @Override
    public void getBbsListResponse(GetBbsListResponseEvent event) {
        super.getBbsListResponse(event);
    }

    @Subscribe
    @Override
    public void likeResponse(LikeResponseEvent event) {
        super.likeResponse(event);
    }

    @Subscribe
    @Override
    public void unLikeBuyerShow(UnLikeBuyerShowEvent event) {
        super.unLikeBuyerShow(event);
    }

    @Subscribe
    @Override
    public void deleteFeedEvent(DeleteFeedEvent event) {
        super.deleteFeedEvent(event);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_topic_bbs;
    }
}
