/*
 * Models a shop profile with name, description, address and coordinates, opening times, the
 * responsible person and phone, bank details, a coupon allotment value, several picture strings
 * and a status description. It implements Serializable, so a whole instance can be written to and
 * restored from a byte stream. Every field except the other-pictures list is a String, including
 * latitude, longitude and the times, so callers parse them before using them as numbers or times.
 */
package com.velmero.spendmoreprovinces.model.myshop;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances fail to deserialize.
 */
public class MyShopResponse implements Serializable {
    private String name;
    private String storedesc;
    private String address;
    private String addressDetail;
    /**
     * Latitude and longitude are strings; an unset or non-numeric value must be handled before
     * parsing, since Double.parseDouble throws on null and on text that is not a number.
     */
    private String lat;
    private String lng;
    /**
     * Begin and end times are independent strings; nothing here checks that one comes before the
     * other.
     */
    private String beginTime;
    private String endTime;
    private String principal;
    private String principalPhone;
    private String bankName;
    private String subBankName;
    private String bankCard;
    /**
     * Has a getter but no setter, so it changes only through direct writes to the private field.
     */
    private String wechatAuthNickName;
    private String couponAllot;
    private String licensePic;
    private String cardFrontPic;
    private String cardBackendPic;
    private String storeEntrancePic;
    private String storeIndoorPic;
    /**
     * The only non-String field; for serialization to succeed, the list object assigned here must
     * itself be serializable.
     */
    private List<String> otherPic;
    /**
     * Like wechatAuthNickName, it can be read but not set through this class's methods.
     */
    private String statusDesc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoredesc() {
        return storedesc;
    }

    public void setStoredesc(String storedesc) {
        this.storedesc = storedesc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getWechatAuthNickName() {
        return wechatAuthNickName;
    }

    public String getCouponAllot() {
        return couponAllot;
    }

    public void setCouponAllot(String couponAllot) {
        this.couponAllot = couponAllot;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getCardFrontPic() {
        return cardFrontPic;
    }

    public void setCardFrontPic(String cardFrontPic) {
        this.cardFrontPic = cardFrontPic;
    }

    public String getCardBackendPic() {
        return cardBackendPic;
    }

    public void setCardBackendPic(String cardBackendPic) {
        this.cardBackendPic = cardBackendPic;
    }

    public String getStoreEntrancePic() {
        return storeEntrancePic;
    }

    public void setStoreEntrancePic(String storeEntrancePic) {
        this.storeEntrancePic = storeEntrancePic;
    }

    public String getStoreIndoorPic() {
        return storeIndoorPic;
    }

    public void setStoreIndoorPic(String storeIndoorPic) {
        this.storeIndoorPic = storeIndoorPic;
    }

    public List<String> getOtherPic() {
        return otherPic;
    }

    public void setOtherPic(List<String> otherPic) {
        this.otherPic = otherPic;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
