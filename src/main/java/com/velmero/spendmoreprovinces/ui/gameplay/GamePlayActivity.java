/*
 * Shows a game web page and hides the title bar when the intent asks for full-screen play.
 */
package com.velmero.spendmoreprovinces.ui.gameplay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.PureWebViewActivity;

/**
 * 游戏网页（标题用网页标题），is_play 时游戏全屏（不显示标题栏）
 */
public class GamePlayActivity extends PureWebViewActivity {

    public static final String IS_PLAY = "is_play";

    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    @Override
    public int getLayoutID() {
        return R.layout.activity_game_play;
    }

    @Override
    public void initView() {
        // A missing is_play extra counts as false, so the title stays visible. The bar's
        // visibility is set before the parent's setup runs.
        boolean isPlay = getIntent().getBooleanExtra(IS_PLAY, false);
        layoutTitle.setVisibility(isPlay ? View.GONE : View.VISIBLE);
        super.initView();
    }
}
