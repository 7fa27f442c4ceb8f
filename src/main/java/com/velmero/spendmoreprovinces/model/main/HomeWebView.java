/*
 * Holds a show flag and one String for the home web view, both plain properties with no derived
 * values.
 */
package com.velmero.spendmoreprovinces.model.main;

/**
 * 首页webView 配置
 */

public class HomeWebView {

    private boolean isshow;//是否展示
    private String ratio ;//打底图和跳转地址
    public HomeWebView(){

    }

    /**
     * The boolean getter is named isIsshow because the field name itself already starts with "is".
     */
    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
