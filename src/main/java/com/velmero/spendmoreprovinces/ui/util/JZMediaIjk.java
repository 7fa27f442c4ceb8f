/*
 * Media engine for Jzvd players that only passes the player on to JZMediaSystem.
 */
package com.velmero.spendmoreprovinces.ui.util;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 视频播放内核（原为ijkplayer，这里用系统MediaPlayer）
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
