/*
 * Shows one comment together with its replies: a header view holds the comment passed in the
 * intent and the text of its post, and a paged list below it holds the replies. Pages are fetched
 * through APIRequestUtil and arrive later as bus events filtered by TAG. isRefresh and currentPage
 * are shared by the pull-to-refresh, load-more and posting handlers, and they decide whether a
 * response replaces the list or extends it. Posting a reply reloads from page one once the server
 * confirms it.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CommentDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.CommitCommentEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.CommentDetailResponse;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.CommentDetailAdapter;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailActivity extends BaseActivity {
    public static final String TAG = "CommentDetailActivity";

    /**
     * Intent extra keys read in initView. DETAIL must carry a CommentListResponse.DataBean,
     * because the header and every request dereference it without a null check.
     */
    public static final String MAINCOMMENT = "mainComment";
    public static final String FEEDID = "feed_id";
    public static final String DETAIL = "detail";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.comment_list)
    RecyclerView commentList;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.img_progress)
    AVLoadingIndicatorView imgProgress;
    @BindView(R.id.progress)
    RelativeLayout progress;
    @BindView(R.id.release_comment)
    EditText releaseComment;
    private View headerView;
    private TextView tierName;
    private TextView tierTime;
    private TextView tierContent;
    private TextView mainComment;
    private RoundImageView headView;
    private String mainCommentStr;
    private CommentListResponse.DataBean detail;
    private String feed_id;
    /**
     * True while the next successful page should replace the list instead of being appended.
     * Refresh and a successful post set it, and the first response that consumes it clears it.
     */
    private boolean isRefresh = true;
    private int currentPage = 1;

    private CommentDetailAdapter commentDetailAdapter;
    private List<CommentDetailResponse.DataBean> mList = new ArrayList<>();
    private String releaseStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("评论详情");

        mainCommentStr = getIntent().getStringExtra(MAINCOMMENT);
        feed_id = getIntent().getStringExtra(FEEDID);
        detail = (CommentListResponse.DataBean) getIntent().getSerializableExtra(DETAIL);
        // Inflating with a null parent drops the root's layout_ attributes, so full-width,
        // wrap-content params are set by hand before the view becomes an adapter header.
        headerView = getLayoutInflater().inflate(R.layout.comment_detail_top, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headView = headerView.findViewById(R.id.head_view);
        tierName = headerView.findViewById(R.id.tier_name);
        tierTime = headerView.findViewById(R.id.tier_time);
        tierContent = headerView.findViewById(R.id.tier_content);
        mainComment = headerView.findViewById(R.id.main_comment);
        Glide.with(mContext).load(detail.getUserMap().getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user).centerCrop()).into(headView);
        tierName.setText(detail.getUserMap().getNickname());
        tierTime.setText(detail.getCreated_at());
        tierContent.setText(detail.getComment());
        mainComment.setText(mainCommentStr);


        commentList.setLayoutManager(new LinearLayoutManager(mContext));
        commentDetailAdapter = new CommentDetailAdapter(this);
        // The header occupies adapter position 0, so every reply sits one position after its index
        // in mList.
        commentDetailAdapter.addHeaderView(headerView);
        commentList.setAdapter(commentDetailAdapter);
        commentDetailAdapter.setNewData(mList);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                currentPage = 1;
                APIRequestUtil.getCommentDetailShow(detail.getId() + "", currentPage, TAG);
            }
        });
        commentDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request; if that page fails, the response handler steps it
                // back so the same page is requested again.
                currentPage++;

                APIRequestUtil.getCommentDetailShow(detail.getId() + "", currentPage, TAG);
            }
        }, commentList);
        // Starts the refresh animation and fires the listener above, which loads page 1; the list
        // stays empty until that response arrives.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_comment_detail;
    }

    @OnClick(R.id.commit)
    public void onClick() {
        // Blank input is ignored. The reply is attached to the shown comment's id. The field is
        // cleared and the keyboard hidden at once, while the spinner stays up until commitComment
        // receives the result.
        if (releaseComment.getText() != null && !TextUtils.isEmpty(releaseComment.getText().toString())) {
            releaseStr = releaseComment.getText().toString();
            progress.setVisibility(View.VISIBLE);
            APIRequestUtil.commitComment(feed_id, detail.getId(), releaseStr, TAG, 0);
            releaseComment.setText("");
            KeyboardUtils.hideKeyboard(this, releaseComment);
        }
    }

    @Subscribe
    public void getCommentDetailResponse(CommentDetailResponseEvent event) {
        // The bus is shared, so events tagged for other screens are skipped.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Both indicators are stopped on every response, since the handler cannot tell whether a
        // refresh or a load-more asked for it.
        if (refreshLayout != null) refreshLayout.finishRefresh();
        if (commentDetailAdapter != null) {
            commentDetailAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {

            // A missing body or list is treated as the end of the data and leaves the current list
            // untouched.
            if (event.getResponse() == null || event.getResponse().getData() == null) {
                commentDetailAdapter.loadMoreEnd(false);
                return;
            }
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                // On refresh the list object from the response becomes mList, so later pages are
                // appended to it.
                mList = event.getResponse().getData();
                commentDetailAdapter.setNewData(mList);
                commentList.scrollToPosition(0);
            } else {
                mList.addAll(event.getResponse().getData());
                // Adds one for the header: with 10 replies shown and 10 new ones, mList.size() is
                // 20 and the range starts at adapter position 11.
                commentDetailAdapter.notifyItemRangeInserted(mList.size() - size + 1, size);
            }
            // An empty page, whether first or later, turns off further load-more requests.
            if (event.getResponse() == null || (event.getResponse().getData() == null) || event.getResponse().getData().size() == 0) {
                commentDetailAdapter.loadMoreEnd(false);
            }
        } else if (!isRefresh) {
            // Only a failed load-more rolls the page back. A failed refresh keeps isRefresh set,
            // so the next success still replaces the list.
            currentPage--;
        }
    }

    @Subscribe
    public void commitComment(CommitCommentEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        progress.setVisibility(View.GONE);
        if (event.isSuccess()) {
            // After a successful post the list is reloaded from page 1 and replaced, so the new
            // reply appears in server order.
            isRefresh = true;
            currentPage = 1;
            APIRequestUtil.getCommentDetailShow(detail.getId() + "", currentPage, TAG);
            releaseStr = null;
        } else {
            releaseStr = null;
            ToastUtil.showToast("评论失败");
        }
    }
}
