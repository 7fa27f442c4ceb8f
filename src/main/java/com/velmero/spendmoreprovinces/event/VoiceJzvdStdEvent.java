/*
 * Event pairing a VoiceJzvdStd widget instance with a goods id string, so a receiver gets the
 * widget reference and the id together.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.ui.widget.VoiceJzvdStd;

public class VoiceJzvdStdEvent {
    public VoiceJzvdStdEvent(VoiceJzvdStd voiceJzvdStd, String goodsId) {
        this.voiceJzvdStd = voiceJzvdStd;
        this.goodsId = goodsId;
    }

    private VoiceJzvdStd voiceJzvdStd;

    private String goodsId;

    public VoiceJzvdStd getVoiceJzvdStd() {
        return voiceJzvdStd;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
