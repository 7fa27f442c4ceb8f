/*
 * Holds a success flag and a list of theme responses, with no tag field. The list is set only by
 * the second constructor.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.GetPddThemeResponse;

import java.util.List;

public class GetPddThemeEvent extends BaseEvent {
    private List<GetPddThemeResponse> getPddThemeResponses;
    /**
     * With this constructor getGetPddTheme returns null, so a receiver has to check success first.
     */
    public GetPddThemeEvent(boolean success) {
        super(success);
    }
    public GetPddThemeEvent(boolean success, List<GetPddThemeResponse> getPddThemeResponses) {
        super(success);
        this.getPddThemeResponses = getPddThemeResponses;
    }

    public List<GetPddThemeResponse> getGetPddTheme() {
        return getPddThemeResponses;
    }
}
