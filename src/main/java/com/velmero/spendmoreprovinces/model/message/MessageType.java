/*
 * Holds one order message: order details as Strings, a jump target, a goods id and platform, and
 * an int message kind. Values are only stored and returned; no method interprets the kind or the
 * platform codes.
 */
package com.velmero.spendmoreprovinces.model.message;

/******
 *  消息订单情况
 */

public class MessageType {

    /**
     * The field names start with capitals, while the setters take lower-case parameters. The
     * setters therefore assign without this., which works because the two names differ in case.
     */
    private String OrderFansName;
    private String OrderNo;
    private String OrderType;
    private String OrderPrice;
    private String OrderScore;
    private String jump_url;//跳转路径
    private String goods_id;//商品id
    /**
     * goods_type is a String even though its codes are numbers, so it compares as text, for
     * example "1", not as an int.
     */
    private String goods_type;//商品平台	1：淘宝；2：天猫；3：京东华南

    /**
     * The accessors for Type sit above the field's declaration. Java allows this, because
     * declaration order does not affect access from methods.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * As a primitive int this field is 0 until set, and 0 is not one of the listed kinds. An unset
     * message therefore cannot be mistaken for any listed kind.
     */
    private int Type;///订单消息类型	1：升级、2：订单完成 3：订单抵用券发放，4签名红包  5决斗 10000:其它

    public String getOrderFansName() {
        return OrderFansName;
    }

    public void setOrderFansName(String orderFansName) {
        OrderFansName = orderFansName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        OrderPrice = orderPrice;
    }

    public String getOrderScore() {
        return OrderScore;
    }

    public void setOrderScore(String orderScore) {
        OrderScore = orderScore;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

}
