/*
 * Bundles a GetGoldLeaderBoardResponse with a tag string and a success flag forwarded to
 * BaseEvent; the two getters hand back the stored references unchanged.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldleaderboard.GetGoldLeaderBoardResponse;

/** 全民任务榜
 */
public class GetGoldLeaderBoardResponseEvent extends BaseEvent {

    private GetGoldLeaderBoardResponse response;

    private String tag;

    public GetGoldLeaderBoardResponseEvent(boolean isSuccess, GetGoldLeaderBoardResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * In this tag-only form getResponse() returns null afterwards, so readers need to check the
     * response before dereferencing it.
     */
    public GetGoldLeaderBoardResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public GetGoldLeaderBoardResponse getResponse() {
        return response;
    }
}
