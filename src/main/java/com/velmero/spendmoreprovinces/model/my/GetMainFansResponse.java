/*
 * Holds one fan's record as a flat set of fields. The first group is the fan's own id, amount and
 * two fan counts. The second group holds the same kind of figures for the inviter, plus the
 * inviter's id, nickname, mobile, avatar, WeChat number and level, and a registration time. Every
 * accessor reads or writes one field with no checks, so int and double fields read 0 and strings
 * read null until they are set.
 */
package com.velmero.spendmoreprovinces.model.my;

public class GetMainFansResponse {

    /**
     * fanId : 7
     * amount : 1
     */

    private int fanId;
    /**
     * Stored as a double, like inviterAmount below; an unset value reads 0.0, which looks the same
     * as a real zero.
     */
    private double amount;
    /**
     * Kept apart from directlyFansNum; the class never adds the two, so any total must be computed
     * by the caller.
     */
    private int normalFansNum;
    private int directlyFansNum;
    /**
     * These two inviter counts mirror normalFansNum and directlyFansNum, but they describe the
     * inviter, not the fan in fanId.
     */
    private int inviterNormalFansNum;
    private int inviterDirectlyFansNum;
    private double inviterAmount;
    private String inviterNickName;
    private int inviterId;
    private String inviterMobile;
    private String inviterAvatar;
    private int inviterLevel;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String registrationTime;
    private String inviterWeChatNo;

    public int getFanId() {
        return fanId;
    }

    public void setFanId(int fanId) {
        this.fanId = fanId;
    }

    public int getNormalFansNum() {
        return normalFansNum;
    }

    public void setNormalFansNum(int normalFansNum) {
        this.normalFansNum = normalFansNum;
    }

    public int getDirectlyFansNum() {
        return directlyFansNum;
    }

    public void setDirectlyFansNum(int directlyFansNum) {
        this.directlyFansNum = directlyFansNum;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getInviterNormalFansNum() {
        return inviterNormalFansNum;
    }

    public void setInviterNormalFansNum(int inviterNormalFansNum) {
        this.inviterNormalFansNum = inviterNormalFansNum;
    }

    public int getInviterDirectlyFansNum() {
        return inviterDirectlyFansNum;
    }

    public void setInviterDirectlyFansNum(int inviterDirectlyFansNum) {
        this.inviterDirectlyFansNum = inviterDirectlyFansNum;
    }

    public double getInviterAmount() {
        return inviterAmount;
    }

    public void setInviterAmount(double inviterAmount) {
        this.inviterAmount = inviterAmount;
    }

    public String getInviterNickName() {
        return inviterNickName;
    }

    public void setInviterNickName(String inviterNickName) {
        this.inviterNickName = inviterNickName;
    }

    public int getInviterId() {
        return inviterId;
    }

    public void setInviterId(int inviterId) {
        this.inviterId = inviterId;
    }

    public String getInviterMobile() {
        return inviterMobile;
    }

    public void setInviterMobile(String inviterMobile) {
        this.inviterMobile = inviterMobile;
    }

    public String getInviterAvatar() {
        return inviterAvatar;
    }

    public void setInviterAvatar(String inviterAvatar) {
        this.inviterAvatar = inviterAvatar;
    }

    public int getInviterLevel() {
        return inviterLevel;
    }

    public void setInviterLevel(int inviterLevel) {
        this.inviterLevel = inviterLevel;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getInviterWeChatNo() {
        return inviterWeChatNo;
    }

    public void setInviterWeChatNo(String inviterWeChatNo) {
        this.inviterWeChatNo = inviterWeChatNo;
    }
}
