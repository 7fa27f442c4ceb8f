/*
 * Holds one feed entry as two Strings, an avatar address and the entry text, with no checks and no
 * default other than null.
 */
package com.velmero.spendmoreprovinces.model.main;

/*****
 * 排行榜
 */

public class SharetipsResponse {
    private String avatar;//头像地址
    private String dynamic;//动态内容

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }
}
