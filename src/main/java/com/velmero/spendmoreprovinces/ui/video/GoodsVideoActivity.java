/*
 * Plays goods videos in a vertical list, one snapped item at a time, starting from the list, page
 * and position passed in the intent. When scrolling stops on a new item, playCurrent starts that
 * item's player. At the end of the list it also requests the next batch for the category. The
 * batch arrives as an Otto event, is appended to the list and inserted into the adapter, and an
 * empty batch stops further requests. Pausing the screen releases all players.
 */
package com.velmero.spendmoreprovinces.ui.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetGoodsVideosResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.JZMediaIjk;
import com.velmero.spendmoreprovinces.ui.widget.VoiceJzvdStd;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖货视频：上下翻页播放，翻到末尾加载更多
 */
public class GoodsVideoActivity extends BaseActivity {
    public static final String TAG = "GoodsVideoActivity";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private GoodsVideoAdapter adapter;
    /**
     * The items shown by the adapter. Later batches are appended here and reported to the adapter
     * as an inserted range.
     */
    private List<GoodsVideoListResponse.DataBean> goodsVideos;
    /**
     * The cursor sent with the next request. It starts from the intent value and is then replaced
     * by the response's minid, not increased by one.
     */
    private int page;
    /**
     * The adapter position of the item currently meant to play.
     */
    private int currentPosition;
    private int categoryId;
    /**
     * Stays true while a request is in flight, so repeated scroll stops do not send duplicate
     * requests.
     */
    private boolean isLoading;
    /**
     * Set once a response has no items. After that, no more requests are sent.
     */
    private boolean isEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_goods_video;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        setLeft1Btn(R.mipmap.btn_back);
        // The cast is unchecked, and a missing extra gives an empty list.
        goodsVideos = (List<GoodsVideoListResponse.DataBean>) getIntent().getSerializableExtra("goodsVideos");
        if (goodsVideos == null) {
            goodsVideos = new ArrayList<>();
        }
        page = getIntent().getIntExtra("page", 1);
        currentPosition = getIntent().getIntExtra("position", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Makes every fling stop on a single item instead of between two.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new GoodsVideoAdapter();
        adapter.setNewData(goodsVideos);
        recyclerView.setAdapter(adapter);
        // Jumps to the tapped item. Playback for it is started by the posted call below.
        recyclerView.scrollToPosition(currentPosition);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only an item that is fully visible counts. The same position as before is
                    // skipped so the video that is playing is not restarted.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        currentPosition = position;
                        playCurrent();
                    }
                }
            }
        });
        // Posted so it runs after the first layout pass, when findViewByPosition can find the view
        // for currentPosition.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                playCurrent();
            }
        });
    }

    private void playCurrent() {
        // Requests more once the last item is reached: with 20 items, position 19 triggers a
        // request for 20 more unless one is pending or the end was reached. An empty list also
        // triggers a request, because 0 >= -1.
        if (currentPosition >= goodsVideos.size() - 1 && !isLoading && !isEnd) {
            isLoading = true;
            APIRequestUtil.getGoodsVideoListResponse(categoryId, page, 20, TAG + categoryId);
        }
        // Returns null if the item has not been laid out yet, and then nothing plays.
        View view = layoutManager.findViewByPosition(currentPosition);
        if (view == null) {
            return;
        }
        VoiceJzvdStd jzvdStd = view.findViewById(R.id.jz_video);
        jzvdStd.startVideo();
    }

    @Subscribe
    public void getGoodsVideosResponseEvent(GetGoodsVideosResponseEvent event) {
        // The tag filters out responses meant for other categories or screens.
        if (!event.getTag().equals(TAG + categoryId))
            return;
        // Cleared even on failure, so a later playCurrent at the end can try again.
        isLoading = false;
        if (event.isSuccess()) {
            page = event.getResponse().getMinid();
            List<GoodsVideoListResponse.DataBean> data = event.getResponse().getData();
            if (data == null || data.size() == 0) {
                isEnd = true;
            } else {
                int start = goodsVideos.size();
                goodsVideos.addAll(data);
                // Inserts the new range at the old end instead of rebinding the whole list.
                adapter.notifyItemRangeInserted(start, data.size());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When a player handles the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every Jzvd player as soon as the screen is paused.
        Jzvd.releaseAllVideos();
    }

    class GoodsVideoAdapter extends BaseQuickAdapter<GoodsVideoListResponse.DataBean, BaseViewHolder> {

        public GoodsVideoAdapter() {
            super(R.layout.item_goods_video);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GoodsVideoListResponse.DataBean item) {
            VoiceJzvdStd jzvdStd = helper.getView(R.id.jz_video);
            // The video URL is passed through MyApplication's proxy before playback. The first
            // frame and the goods id are also passed to the player.
            jzvdStd.setUp(MyApplication.getProxy(GoodsVideoActivity.this).getProxyUrl(item.getDy_video_url()), ""
                    , Jzvd.SCREEN_NORMAL, JZMediaIjk.class, item.getFirst_frame(), item.getGoods_id());
            // Uses the goods name when the video has no title.
            helper.setText(R.id.txt_title, TextUtils.isEmpty(item.getDy_video_title()) ? item.getGoods_name() : item.getDy_video_title());
            helper.setText(R.id.txt_price, "券后￥" + StringUtils.remove0(item.getCoupon_price()));
            // A null or zero coupon clears the label, which also removes text left over from a
            // reused row.
            if (item.getCoupon() != null && Double.valueOf(item.getCoupon()) != 0) {
                helper.setText(R.id.quan, StringUtils.remove0(item.getCoupon()) + "元券");
            } else {
                helper.setText(R.id.quan, "");
            }
            helper.getView(R.id.buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for this row's goods id.
                    mAppNavigator.gotoTbDetailScreen(item.getGoods_id());
                }
            });
        }
    }
}
