/*
 * Wraps a success flag for BaseEvent and an optional HomeWebView result. The one-argument
 * constructor leaves that result null.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.HomeWebView;

public class HomeWebViewEvent extends BaseEvent {


    private HomeWebView response;

    public HomeWebViewEvent(boolean success) {
        super(success);
    }

    public HomeWebViewEvent(boolean success, HomeWebView response) {
        super(success);
        this.response = response;
    }

    public HomeWebView getResponse() {
        return response;
    }

}
