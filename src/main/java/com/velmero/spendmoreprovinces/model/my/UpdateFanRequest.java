/*
 * Groups a fan's editable profile values: avatar, WeChat number, nickname, a WeChat code and a
 * bonus type. Fields are filled one at a time through setters with no validation, and any string
 * left unset stays null.
 */
package com.velmero.spendmoreprovinces.model.my;

public class UpdateFanRequest {


    /**
     * avatar : http://www.baidu.com
     * weChatNo : 3213213123
     * nickName : 测试用户
     * weChatCode : WECHAT_CODE_PLACEHOLDER
     * bonusType : 0
     */

    private String avatar;
    private String weChatNo;
    private String nickName;
    private String weChatCode;
    /**
     * Defaults to 0, the same value shown in the sample, so leaving it unset looks identical to
     * setting 0.
     */
    private int bonusType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(String weChatNo) {
        this.weChatNo = weChatNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getWeChatCode() {
        return weChatCode;
    }

    public void setWeChatCode(String weChatCode) {
        this.weChatCode = weChatCode;
    }

    public int getBonusType() {
        return bonusType;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }
}
