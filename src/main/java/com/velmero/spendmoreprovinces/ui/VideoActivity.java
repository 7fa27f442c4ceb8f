/*
 * Plays one video whose URL arrives as an intent extra: the URL is passed through the
 * application's proxy, handed to a Jzvd player with the Ijk media engine, and playback starts at
 * once. The back key is first offered to the player, and pausing the screen releases all playing
 * videos.
 */
package com.velmero.spendmoreprovinces.ui;

import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.util.JZMediaIjk;
import com.velmero.spendmoreprovinces.ui.widget.VoiceJzvdStd;

/**
 * 视频播放
 */
public class VideoActivity extends BaseActivity {

    public static final String VIDEO_URL = "videoUrl";

    @BindView(R.id.jz_video)
    VoiceJzvdStd jzVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.btn_back);
        String videoUrl = getIntent().getStringExtra(VIDEO_URL);
        // The player receives the proxy URL rather than the raw extra, with an empty title and the
        // normal (non-fullscreen) screen mode.
        jzVideo.setUp(MyApplication.getProxy(this).getProxyUrl(videoUrl), "", Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
        jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the screen leaves the foreground; initView
        // runs only from onCreate, so playback is not restarted on return.
        Jzvd.releaseAllVideos();
    }
}
