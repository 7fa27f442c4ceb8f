/*
 * Event carrying a success flag, which goes to BaseEvent, a tag string kept as passed, and
 * optionally a ProductDescResponse; the constructor chosen decides whether that response is
 * present.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.myshop.ProductDescResponse;

public class ProductDescResponseEvent extends BaseEvent {

    private ProductDescResponse response;

    private String tag;


    public ProductDescResponseEvent(boolean isSuccess, ProductDescResponse response, String tag) {
        super(isSuccess);

        this.response = response;
        this.tag = tag;
    }

    /**
     * The response field stays null here, so getResponse returns null for this form.
     */
    public ProductDescResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);

        this.tag = tag;
    }


    public String getTag() {
        return tag;
    }


    public ProductDescResponse getResponse() {
        return response;
    }

}
