/*
 * Holds a user profile summary: a nickname, a head image URL, a level, two int counts, a like
 * count and an act string.
 */
package com.velmero.spendmoreprovinces.model.my;

public class BuyerShowUserResponse {
    private String nickname;
    private String headimgurl;
    private int level;
    /**
     * The two counts are ints and read 0 when unset, while like_cnt below is a String and reads
     * null. Callers must therefore handle the two kinds differently.
     */
    private int fans_cnt;
    private int foucs_cnt;
    private String like_cnt;
    /**
     * Opaque string passed through unchanged; nothing here checks its value.
     */
    private String act;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFans_cnt() {
        return fans_cnt;
    }

    public void setFans_cnt(int fans_cnt) {
        this.fans_cnt = fans_cnt;
    }

    public int getFoucs_cnt() {
        return foucs_cnt;
    }

    public void setFoucs_cnt(int foucs_cnt) {
        this.foucs_cnt = foucs_cnt;
    }

    public String getLike_cnt() {
        return like_cnt;
    }

    public void setLike_cnt(String like_cnt) {
        this.like_cnt = like_cnt;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }
}
