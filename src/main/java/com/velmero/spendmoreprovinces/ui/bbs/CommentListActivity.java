/*
 * Shows the top-level comments of one post, starting from a first page handed over in the intent
 * and fetching later pages on demand. The text box posts either a new top-level comment or, after
 * a comment is picked from the popup, a reply to it. p_comment_id, position, releaseStr and
 * releaseing hold that reply target from the tap until the bus event with the result arrives.
 * Requests and their events share the tag TAG + feed_id, and tapping a child comment opens the
 * detail screen. It extends Activity directly and does its own bus registration, activity-list
 * bookkeeping and foreground counting in the lifecycle methods.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.ChildCommentItemClick;
import com.velmero.spendmoreprovinces.event.CommentItemClick;
import com.velmero.spendmoreprovinces.event.CommentListResponseEvent;
import com.velmero.spendmoreprovinces.event.CommitCommentEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.CommentAdapter;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CommentPopupWindow;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends Activity {
    public static final String TAG = "CommentListActivity";
    public SystemStatusManager systemStatusManager;
    @BindView(R.id.bac)
    LinearLayout bac;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.comment_list)
    RecyclerView commentList;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.progress)
    RelativeLayout progress;
    @BindView(R.id.linear)
    RelativeLayout linear;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;

    @BindView(R.id.release_comment)
    EditText releaseComment;
    public static final String MAINCOMMENT = "mainComment";
    public static final String FEEDID = "feed_id";
    public static final String FIRSTPAGE = "first_page";
    private String feed_id;
    private String mainComment;
    private List<CommentListResponse.DataBean> mLists;
    private CommentAdapter adapter;
    private int currentPage = 1;
    protected AppNavigator mAppNavigator;
    protected AndroidBus mBus;
    /**
     * Parent comment id for the next post; 0 when no reply target is chosen.
     */
    private int p_comment_id;
    /**
     * Index in mLists of the comment being answered, or -1 when none is chosen. It is passed as
     * the last argument of commitComment, and the result handler checks event.getType() against -1
     * and then uses position as the index.
     */
    private int position = -1;
    private boolean releaseing = false;//是否正在发送评论
    private String releaseStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        PushAgent.getInstance(this).onAppStart();
        MyApplication.getInstance().addActivity(this);
        mAppNavigator = new AppNavigator(this);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 2);
        // Registered until onDestroy; the subscriber methods below receive events only in that
        // span.
        mBus = BusProvider.getInstance();
        mBus.register(this);
        initView();
    }

    private void initView() {
        // The back area takes the full width and two fifths of the screen height. The integer
        // division runs first, so a 1920-pixel screen gives 384 * 2 = 768.
        ScreenUtils.setViewSize(back, ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this) / 5 * 2);
        feed_id = getIntent().getStringExtra(FEEDID);
        mainComment = getIntent().getStringExtra(MAINCOMMENT);
        // The first page comes from the caller, so currentPage starts at 1 and the first load-more
        // asks for page 2.
        mLists = (List<CommentListResponse.DataBean>) getIntent().getSerializableExtra(FIRSTPAGE);
        if (mLists == null) {
            mLists = new ArrayList<>();
        }
        MyLog.i(TAG, new Gson().toJson(mLists));
        if (mLists == null || mLists.size() == 0) {
            imageEmpty.setVisibility(View.VISIBLE);
        } else {
            imageEmpty.setVisibility(View.GONE);
        }
        commentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(this);
        commentList.setAdapter(adapter);
        adapter.setNewData(mLists);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                // The tag includes feed_id, so only this post's screen handles the response.
                APIRequestUtil.getCommentListResponse(feed_id, currentPage, TAG + feed_id);
            }
        }, commentList);

        KeyboardUtils.setListener(releaseComment, new KeyboardUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

                // Closing the keyboard without sending drops the reply target. While a post is in
                // flight the reset is skipped, because commitComment still needs position after
                // onClick hides the keyboard.
                if (!releaseing) {
                    releaseComment.setHint("写评论...");
                    releaseStr = null;
                    p_comment_id = 0;
                    position = -1;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mBus != null) {
            mBus.unregister(this);
        }
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // activityActive is a static count of started screens shared with BaseActivity. It rises
        // before super.onStart and falls after super.onStop, and reaching 0 marks the app as in
        // the background.
        BaseActivity.activityActive++;
        BaseActivity.isBackground = false;
        MyLog.d("程序从后台唤醒");
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaseActivity.activityActive--;

        if (BaseActivity.activityActive == 0) {
            BaseActivity.isBackground = true;
            MyLog.d("程序进入后台");
        }
        KeyboardUtils.hideKeyboard(this);
    }

    @OnClick({R.id.back, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // Empty input does nothing. Otherwise the current reply target is sent as is, the
                // field is cleared and the keyboard closed at once, and releaseing stays true
                // until the result event arrives.
                if (releaseComment.getText() == null || TextUtils.isEmpty(releaseComment.getText().toString())) {
                    return;
                }
                releaseing = true;
                releaseStr = releaseComment.getText().toString();
                progress.setVisibility(View.VISIBLE);
                APIRequestUtil.commitComment(feed_id, p_comment_id, releaseStr, TAG + feed_id, position);
                releaseComment.setText("");
                KeyboardUtils.hideKeyboard(this, releaseComment);
                break;
        }

    }

    @Subscribe
    public void getCommentListResponse(CommentListResponseEvent event) {
        if (!event.getTag().equals(TAG + feed_id)) {
            return;
        }
        // Called first on every response so the load-more footer leaves its loading state.
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            // A successful event must carry a non-null response and list; size is the number of
            // comments on this page.
            int size = event.getResponse().getData().size();
            if (size == 0) {
                adapter.loadMoreEnd(false);
            } else {
                // Page 1 is only requested after a top-level post, and its result replaces the
                // list. Later pages are appended: 10 shown plus 10 new gives an inserted range
                // starting at index 10.
                if (currentPage == 1) {
                    mLists = event.getResponse().getData();
                    adapter.setNewData(mLists);
                } else {
                    mLists.addAll(event.getResponse().getData());
                    adapter.notifyItemRangeInserted(mLists.size() - size, size);
                }
            }
            // The empty image reflects the list after the merge.
            if (mLists.size() == 0) {
                imageEmpty.setVisibility(View.VISIBLE);
            } else {
                imageEmpty.setVisibility(View.GONE);
            }
        } else {
            // A failed page turns load-more off for this screen.
            adapter.loadMoreEnd(false);
            if (mLists.size() == 0) {
                imageEmpty.setVisibility(View.VISIBLE);
            } else {
                imageEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void commitComment(CommitCommentEvent event) {
        if (!event.getTag().equals(TAG + feed_id)) {
            return;
        }
        progress.setVisibility(View.GONE);
        if (event.isSuccess()) {
            ToastUtil.showToast("发送成功");
            if (event.getType() == -1) {//说明是一级评论
                // A top-level post reloads page 1, which replaces the whole list in
                // getCommentListResponse.
                currentPage = 1;
                APIRequestUtil.getCommentListResponse(feed_id, currentPage, TAG + feed_id);
            } else {//说明是二级评论
                // A reply is added locally instead of reloading. A child item holding the sent
                // text and the current user's nickname is appended under the comment at position,
                // and the child list is created first if it is absent.
                CommentListResponse.DataBean.CommentChildBean.CommentListBean childCommnetBean = new CommentListResponse.DataBean.CommentChildBean.CommentListBean();
                childCommnetBean.setComment(releaseStr);
                CommentListResponse.DataBean.CommentChildBean.CommentListBean.UserMapBeanX childUserMap = new CommentListResponse.DataBean.CommentChildBean.CommentListBean.UserMapBeanX();
                childUserMap.setNickname(MyApplication.getInstance().getUserInfo().getNickname());
                childCommnetBean.setUserMap(childUserMap);
                if (mLists.get(position).getCommentChild().getCommentList() == null) {
                    List<CommentListResponse.DataBean.CommentChildBean.CommentListBean> list = new ArrayList<>();
                    mLists.get(position).getCommentChild().setCommentList(list);
                }
                mLists.get(position).getCommentChild().getCommentList().add(childCommnetBean);
                // With more than three children the parent is flagged hasMore, so the fourth reply
                // sets it.
                if (mLists.get(position).getCommentChild().getCommentList().size() > 3) {
                    mLists.get(position).getCommentChild().setHasMore(true);
                }
                adapter.notifyItemChanged(position);
            }
            releaseComment.setHint("写评论...");
            releaseStr = null;
            p_comment_id = 0;
            position = -1;
        } else {
            releaseStr = null;
            p_comment_id = 0;
            position = -1;
            ToastUtil.showToast("评论失败");
        }
        // Cleared on both outcomes, after the reply target was reset, so later keyboard hides
        // clear the target again.
        releaseing = false;
    }

    @Subscribe
    public void CommentItemClick(CommentItemClick event) {
        // Opening the popup shows the dim view bac, and the popup's dismiss listener hides it
        // again. Choosing reply stores the comment id and list position as the reply target before
        // the keyboard opens, so the next post from onClick goes to that comment.
        KeyboardUtils.hideKeyboard(this, releaseComment);
        bac.setVisibility(View.VISIBLE);
        final CommentPopupWindow plusPopupWindow = new CommentPopupWindow(this, event.getItem(), event.getPosition());
        plusPopupWindow.showAtLocation(linear, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        plusPopupWindow.setReply(new CommentPopupWindow.Reply() {
            @Override
            public void reply(int replyId, int position) {
                CommentListActivity.this.p_comment_id = replyId;
                CommentListActivity.this.position = position;
                showSoft();
                plusPopupWindow.dismiss();
            }
        });
        plusPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bac.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe
    public void ChildCommentItemClick(ChildCommentItemClick event) {
        KeyboardUtils.hideKeyboard(this, releaseComment);
        // Opens the detail screen for the tapped comment, passing the post text and id that it
        // needs for its header and for posting replies.
        mAppNavigator.gotoCommentDetail(mainComment, feed_id, event.getItem());
    }

    private void showSoft() {
        // Focus is forced onto the input before the keyboard is shown, and the hint tells the user
        // that the next post is a reply.
        releaseComment.setHint("回复评论...");
        releaseComment.setFocusable(true);
        releaseComment.setFocusableInTouchMode(true);
        releaseComment.requestFocus();
        KeyboardUtils.showKeyboard(this, releaseComment);
    }
}
