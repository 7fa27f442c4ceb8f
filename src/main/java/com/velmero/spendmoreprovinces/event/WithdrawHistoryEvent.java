/*
 * Reports a withdrawal-history result with a success flag and an optional WithdrawHistoryResponse,
 * and has no tag field.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.WithdrawHistoryResponse;

public class WithdrawHistoryEvent extends BaseEvent {
    public WithdrawHistoryEvent(boolean isSuccess, WithdrawHistoryResponse response) {
        super(isSuccess);
        this.response = response;
    }

    /**
     * Sets only the flag, so getResponse returns null for events built this way.
     */
    public WithdrawHistoryEvent(boolean isSuccess) {
        super(isSuccess);
    }

    private WithdrawHistoryResponse response;

    public WithdrawHistoryResponse getResponse() {
        return response;
    }
}
