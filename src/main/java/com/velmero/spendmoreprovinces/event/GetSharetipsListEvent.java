/*
 * Holds a success flag and a list of share tip responses, with no tag field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.SharetipsResponse;

import java.util.List;

public class GetSharetipsListEvent extends BaseEvent {
    private List<SharetipsResponse> responses;

    /**
     * The list stays null here, so getResponses returns null for events built this way.
     */
    public GetSharetipsListEvent(boolean success) {
        super(success);
    }

    public GetSharetipsListEvent(boolean success,List<SharetipsResponse> responses) {
        super(success);
        this.responses = responses;
    }

    public List<SharetipsResponse> getResponses(){
        return responses;
    }
}
