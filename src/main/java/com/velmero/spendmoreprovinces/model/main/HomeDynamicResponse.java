/*
 * Carries a flat set of home-screen configuration strings, with one private field per entry and a
 * plain getter and setter pair for each. No method reads another field or derives a value, so
 * every field starts as null and stays null until its own setter runs. Each accessor name is built
 * from its field name, underscores and digits included. Renaming a field therefore means renaming
 * both of its accessors with it.
 */
package com.velmero.spendmoreprovinces.model.main;

/**
 * 动态配置
 */

public class HomeDynamicResponse {

    /**
     * The first thirteen entries are mostly icon values, all held as Strings. Nothing here checks
     * whether a value is a path, a link or empty.
     */
    private String index_material_icon;//--主题素材
    private String index_game_icon;//--游戏充值
    /**
     * index_redpack_icon and index_tlj_icon carry the same existing comment but are separate
     * fields with separate accessors. Setting one leaves the other untouched.
     */
    private String index_redpack_icon;//淘礼金
    private String index_69_icon;  // 1元聚爆款
    private String index_new_icon;  // 新鲜上市B
    private String index_taobao_icon; //淘宝全球购B
    private String index_pdd_icon; //超值拼团
    private String index_clear_icon; //  2+2特价清仓
    private String index_recharge_icon; //话费充值
    private String index_price_icon; //你的价格抢不抢
    /**
     * Unlike its neighbours this entry holds a colour value, still as a plain String with no
     * format check. Parsing it is left to whoever reads it.
     */
    private String index_background_color; //首页弹窗背景色
    private String index_jd_icon; //京东优惠劵
    private String index_tlj_icon; //淘礼金

    /**
     * The second group, up to index_petrol_list, follows the same pattern: Strings with no
     * defaults and no validation.
     */
    private String index_zero_icon; //0元购
    private String index_sign_icon; //签到红包
    private String index_gold_icon; //金币专区
    private String index_juhuasuan_icon; //聚划算
    private String index_tmchaoshi_icon; //天猫超
    private String index_ele_icon; //电器城
    /**
     * The three entries ending in _list are single Strings, not collections, so each holds one
     * text value despite its name.
     */
    private String index_fans_list; //我的团队
    private String index_gold_list; //金币明细
    private String index_petrol_list; // 签到类型


    public String getIndex_material_icon() {
        return index_material_icon;
    }

    public void setIndex_material_icon(String index_material_icon) {
        this.index_material_icon = index_material_icon;
    }

    public String getIndex_game_icon() {
        return index_game_icon;
    }

    public void setIndex_game_icon(String index_game_icon) {
        this.index_game_icon = index_game_icon;
    }

    public String getIndex_redpack_icon() {
        return index_redpack_icon;
    }

    public void setIndex_redpack_icon(String index_redpack_icon) {
        this.index_redpack_icon = index_redpack_icon;
    }

    /**
     * The accessor names copy the field name exactly, digits included, which gives
     * getIndex_69_icon and setIndex_69_icon.
     */
    public String getIndex_69_icon() {
        return index_69_icon;
    }

    public void setIndex_69_icon(String index_69_icon) {
        this.index_69_icon = index_69_icon;
    }

    public String getIndex_new_icon() {
        return index_new_icon;
    }

    public void setIndex_new_icon(String index_new_icon) {
        this.index_new_icon = index_new_icon;
    }

    public String getIndex_taobao_icon() {
        return index_taobao_icon;
    }

    public void setIndex_taobao_icon(String index_taobao_icon) {
        this.index_taobao_icon = index_taobao_icon;
    }

    public String getIndex_pdd_icon() {
        return index_pdd_icon;
    }

    public void setIndex_pdd_icon(String index_pdd_icon) {
        this.index_pdd_icon = index_pdd_icon;
    }

    public String getIndex_clear_icon() {
        return index_clear_icon;
    }

    public void setIndex_clear_icon(String index_clear_icon) {
        this.index_clear_icon = index_clear_icon;
    }

    public String getIndex_recharge_icon() {
        return index_recharge_icon;
    }

    public void setIndex_recharge_icon(String index_recharge_icon) {
        this.index_recharge_icon = index_recharge_icon;
    }

    public String getIndex_price_icon() {
        return index_price_icon;
    }

    public void setIndex_price_icon(String index_price_icon) {
        this.index_price_icon = index_price_icon;
    }

    /**
     * Returns the colour text exactly as stored, or null if setIndex_background_color was never
     * called.
     */
    public String getIndex_background_color() {
        return index_background_color;
    }

    public void setIndex_background_color(String index_background_color) {
        this.index_background_color = index_background_color;
    }

    public String getIndex_jd_icon() {
        return index_jd_icon;
    }

    public void setIndex_jd_icon(String index_jd_icon) {
        this.index_jd_icon = index_jd_icon;
    }

    public String getIndex_tlj_icon() {
        return index_tlj_icon;
    }

    public void setIndex_tlj_icon(String index_tlj_icon) {
        this.index_tlj_icon = index_tlj_icon;
    }

    public String getIndex_zero_icon() {
        return index_zero_icon;
    }

    public void setIndex_zero_icon(String index_zero_icon) {
        this.index_zero_icon = index_zero_icon;
    }

    public String getIndex_sign_icon() {
        return index_sign_icon;
    }

    public void setIndex_sign_icon(String index_sign_icon) {
        this.index_sign_icon = index_sign_icon;
    }

    public String getIndex_gold_icon() {
        return index_gold_icon;
    }

    public void setIndex_gold_icon(String index_gold_icon) {
        this.index_gold_icon = index_gold_icon;
    }

    public String getIndex_juhuasuan_icon() {
        return index_juhuasuan_icon;
    }

    public void setIndex_juhuasuan_icon(String index_juhuasuan_icon) {
        this.index_juhuasuan_icon = index_juhuasuan_icon;
    }

    public String getIndex_tmchaoshi_icon() {
        return index_tmchaoshi_icon;
    }

    public void setIndex_tmchaoshi_icon(String index_tmchaoshi_icon) {
        this.index_tmchaoshi_icon = index_tmchaoshi_icon;
    }

    public String getIndex_ele_icon() {
        return index_ele_icon;
    }

    public void setIndex_ele_icon(String index_ele_icon) {
        this.index_ele_icon = index_ele_icon;
    }

    /**
     * Returns the raw String for this entry, or null if the setter was never called.
     */
    public String getIndex_fans_list() {
        return index_fans_list;
    }

    public void setIndex_fans_list(String index_fans_list) {
        this.index_fans_list = index_fans_list;
    }

    public String getIndex_gold_list() {
        return index_gold_list;
    }

    public void setIndex_gold_list(String index_gold_list) {
        this.index_gold_list = index_gold_list;
    }

    public String getIndex_petrol_list() {
        return index_petrol_list;
    }

    public void setIndex_petrol_list(String index_petrol_list) {
        this.index_petrol_list = index_petrol_list;
    }
}
