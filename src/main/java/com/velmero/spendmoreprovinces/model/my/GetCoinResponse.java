/*
 * Holds coin and score state: current and summed coins as ints, a coin balance as a double, and
 * several boolean claim and display flags. It also holds today's and this month's figures and a
 * score estimate as Strings, and two score values as doubles. Values are only stored and returned.
 * Nothing converts coin into coinBalance or relates coin to oldCoin.
 */
package com.velmero.spendmoreprovinces.model.my;

/****
 * 金币 龙币
 */

public class GetCoinResponse{
    private int coin;//当前余额（int）
    private int oldCoin;//汇总金币（int）
    private double coinBalance;//金币折合余额（double）
    private boolean received;//（bool）true领过，false未领过
    private boolean dailyBalance;//（bool）是否显示日结余额
    private boolean giftCoupon;//(bool) 新手大礼包
    private boolean giftCouponNew;//大礼包领取状态

    private boolean giftCouponNeedTaoBao;//新手大礼包隐藏按钮 true为隐藏； false为不隐藏
    /**
     * scoreToday and scoreMonth are Strings, while score and oldScore are doubles, so combining
     * them needs a parse first, for example "12.5" to 12.5.
     */
    private String scoreToday;//今日消费（string）
    private String scoreMonth;//本月消费（string）
    private double score;//积分
    /**
     * oldScore is a double that stays 0.0 until setOldScore is called.
     */
    private double oldScore;


    /**
     * As in GetBalanceResponse, coupon150 and coupon550 are booleans, but this class has no
     * coupon650 flag.
     */
    public boolean isCoupon150() {
        return coupon150;
    }

    public void setCoupon150(boolean coupon150) {
        this.coupon150 = coupon150;
    }


    private boolean coupon150;//优惠劵赠送150元


    public boolean isCoupon550() {
        return coupon550;
    }

    public void setCoupon550(boolean coupon550) {
        this.coupon550 = coupon550;
    }

    private boolean coupon550;//优惠劵赠送550元

    /**
     * estimateOfScore is a String like the other daily figures, not a number, and it is null until
     * set.
     */
    private String estimateOfScore;//预估分

    public String getEstimateOfScore() {
        return estimateOfScore;
    }

    public void setEstimateOfScore(String estimateOfScore) {
        this.estimateOfScore = estimateOfScore;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getOldScore() {
        return oldScore;
    }

    public void setOldScore(double oldScore) {
        this.oldScore = oldScore;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getOldCoin() {
        return oldCoin;
    }

    public void setOldCoin(int oldCoin) {
        this.oldCoin = oldCoin;
    }

    public double getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(double coinBalance) {
        this.coinBalance = coinBalance;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public boolean isDailyBalance() {
        return dailyBalance;
    }

    public void setDailyBalance(boolean dailyBalance) {
        this.dailyBalance = dailyBalance;
    }


    /**
     * giftCoupon and giftCouponNew are separate flags; setting one does not change the other.
     */
    public boolean isGiftCoupon() {
        return giftCoupon;
    }

    public void setGiftCoupon(boolean giftCoupon) {
        this.giftCoupon = giftCoupon;
    }

    public void setScoreToday(String scoreToday) {
        this.scoreToday = scoreToday;
    }

    public String getScoreToday() {
        return scoreToday;
    }

    public void setScoreMonth(String scoreMonth) {
        this.scoreMonth = scoreMonth;
    }

    public String getScoreMonth() {
        return scoreMonth;
    }

    public boolean isGiftCouponNew() {
        return giftCouponNew;
    }

    public void setGiftCouponNew(boolean giftCouponNew) {
        this.giftCouponNew = giftCouponNew;
    }


    /**
     * Per the field's comment, true means hide. Since the field defaults to false, the button
     * counts as shown until the setter is called with true.
     */
    public boolean isGiftCouponNeedTaoBao() {
        return giftCouponNeedTaoBao;
    }

    public void setGiftCouponNeedTaoBao(boolean giftCouponNeedTaoBao) {
        this.giftCouponNeedTaoBao = giftCouponNeedTaoBao;
    }
}
