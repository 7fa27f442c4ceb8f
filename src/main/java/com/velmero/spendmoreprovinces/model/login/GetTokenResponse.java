/*
 * Holds the result of a token request: the access and refresh token strings, their expiry and
 * type, and a profile of the user (id, nickname, avatar, mobile, level, invitation code and
 * weChatName). Each field has a plain getter and setter with no checks, so values pass through
 * unchanged.
 */
package com.velmero.spendmoreprovinces.model.login;

public class GetTokenResponse {
    private String access_token;
    /**
     * Expiry is kept as a String, so a caller needing a number must parse it and handle a null or
     * non-numeric value.
     */
    private String expires_in;
    private String token_type;
    private String refresh_token;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; the same holds for level.
     */
    private int fanId;
    private String nickname;
    private String avatar;
    private String mobile;
    private int level;
    private String invitationCode;
    private String weChatName;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getFanId() {
        return fanId;
    }

    public void setFanId(int fanId) {
        this.fanId = fanId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getWeChatName() {
        return weChatName;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }
}
