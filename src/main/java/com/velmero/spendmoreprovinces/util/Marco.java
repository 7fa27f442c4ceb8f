/*
 * Global configuration: server roots, the endpoint and page URLs derived from them, and mutable
 * runtime values shared across the app. The development root comes from a system property,
 * stripped of trailing slashes, with exactly one slash appended. The static block builds every URL
 * for that server, and setRequestURL rebuilds them all at once when the environment changes. Code
 * that copied a URL before a switch keeps the old server.
 */
package com.velmero.spendmoreprovinces.util;

import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * 全局配置：接口地址、H5地址与常量
 */
public class Marco {

    /**
     * 开发环境的服务器地址（本机），可用系统属性 spendmore.server 修改
     */
    public static final String SERVER_DEVELOP = System.getProperty("spendmore.server", "http://127.0.0.1:8080").replaceAll("/+$", "") + "/";

    /**
     * 生产环境的服务器地址（只是名字，开发与测试中不访问）
     */
    public static final String SERVER_PRODUCT = "https://api.spendmoreprovinces.invalid/";

    /**
     * 运行环境：0 开发环境，1 生产环境
     */
    public static final int ENVIRONMENT_DEVELOP = 0;
    /**
     * Only these two values are named; setRequestURL treats every other value as development.
     */
    public static final int ENVIRONMENT_PRODUCT = 1;

    //用户中心
    public static String API_USER;
    //商城
    public static String API_SHOP;
    //淘客（拼多多、淘宝、京东）
    public static String API_PDD;
    //抖货
    public static String API_VIDEO_SHOP;
    //版本检查（完整地址）
    public static String API_VERSION;
    //H5页面
    public static String API_H5_SHOP;
    //红包分享页面
    public static String API_RED_PACKET;
    //商品分享页面
    public static String API_SHARE;
    //微信公众号页面
    public static String API_WECHAT;
    //车主服务页面
    public static String API_CAR;

    //三方平台订单地址
    public static String ORDER_TB;
    public static String ORDER_JD;
    public static String ORDER_PDD;

    static {
        //默认开发环境
        setRequestURL(ENVIRONMENT_DEVELOP);
    }

    /**
     * 切换运行环境
     *
     * @param environment 0 开发环境，1 生产环境
     */
    public static void setRequestURL(int environment) {
        // Both roots end in "/", so each suffix below is appended without a leading slash.
        String server = environment == ENVIRONMENT_PRODUCT ? SERVER_PRODUCT : SERVER_DEVELOP;
        // The user, shop, rebate and video-shop APIs all share the server root; the other fields
        // append a path to it.
        API_USER = server;
        API_SHOP = server;
        API_PDD = server;
        API_VIDEO_SHOP = server;
        API_VERSION = server + "app/version";
        API_H5_SHOP = server + "h5/";
        API_RED_PACKET = server + "hb/";
        API_SHARE = server + "share/";
        API_WECHAT = server + "wechat/";
        // Ends with "mobile=", so callers append the phone number.
        API_CAR = server + "car/index?mobile=";
        ORDER_TB = server + "thirdorder/taobao/";
        ORDER_JD = server + "thirdorder/jd/";
        ORDER_PDD = server + "thirdorder/pdd/";
    }

    //淘宝分享类型 0 淘口令
    public static String TBSHARETYPE = "0";

    //提现比例
    public static List<GetLastVersionResponse.BountyRatioBean> bountyRatio;
    //提现积分比价（按用户等级）
    public static BigDecimal[] cashs = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
    //优惠券积分比例（按用户等级）
    public static BigDecimal[] hbqbl = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};

    //定位信息
    public static double lat;
    /**
     * Coordinates start at 0.0 and the place names at null until assigned.
     */
    public static double lng;
    public static String province;
    public static String cityName;
    public static String county;

    //设备标识
    public static String IMEI;

    //是否是vip邀请码注册
    public static boolean ISVIPRESIGER = false;

    //红包广告关闭倒计时（秒）
    public static int ADTIME = 5;

    //翻倍视频广告类型
    public static final String FBSPNAME = "翻倍视频";

    //签到激励视频代码位
    public static final String SIGNCODE = "sign_reward_video";

    //妙点签名
    public static final String applicationId = "spendmoreprovinces";
    public static final String encrypt_key = "spendmoreprovinces-develop-key";

    //自营精品商品分类
    public static final int GOODSCATEID = 1;

    //H5路径
    public static final String SHOPMONEY = "shopmoney/";            //省钱攻略 + taobao/pdd/jd
    /**
     * These paths have no leading slash, so they join directly onto a base URL ending in "/".
     */
    public static final String XXDPXY = "Privacy/Store";            //线下店铺入驻协议
    public static final String DJLB = "goldmouse/gift";             //道具礼包
    public static final String CJ = "goldmouse/lottery";            //抽奖
    public static final String JSSHBGL = "goldmouse/strategy";      //金鼠送红包攻略
}
