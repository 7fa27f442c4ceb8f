package com.velmero.spendmoreprovinces.model;

import java.util.List;

public class GetLastVersionResponse {
    private AndroidBean android;
    private List<BountyRatioBean> bountyRatio;
    private String tbShareType;
    private ThirdPartyOrderBean thirdPartyOrder;

    public AndroidBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    public List<BountyRatioBean> getBountyRatio() {
        return bountyRatio;
    }

    public void setBountyRatio(List<BountyRatioBean> bountyRatio) {
        this.bountyRatio = bountyRatio;
    }

    public String getTbShareType() {
        return tbShareType;
    }

    public void setTbShareType(String tbShareType) {
        this.tbShareType = tbShareType;
    }

    public ThirdPartyOrderBean getThirdPartyOrder() {
        return thirdPartyOrder;
    }

    public void setThirdPartyOrder(ThirdPartyOrderBean thirdPartyOrder) {
        this.thirdPartyOrder = thirdPartyOrder;
    }

    public static class AndroidBean {
        private String version;
        private String description;
        private String downloadUrl;
        private boolean forcedUpdate;
        private String h5Domain;
        private String redPacketDomain;
        private String shareDomainNew;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public boolean isForcedUpdate() {
            return forcedUpdate;
        }

        public void setForcedUpdate(boolean forcedUpdate) {
            this.forcedUpdate = forcedUpdate;
        }

        public String getH5Domain() {
            return h5Domain;
        }

        public void setH5Domain(String h5Domain) {
            this.h5Domain = h5Domain;
        }

        public String getRedPacketDomain() {
            return redPacketDomain;
        }

        public void setRedPacketDomain(String redPacketDomain) {
            this.redPacketDomain = redPacketDomain;
        }

        public String getShareDomainNew() {
            return shareDomainNew;
        }

        public void setShareDomainNew(String shareDomainNew) {
            this.shareDomainNew = shareDomainNew;
        }
    }

    public static class BountyRatioBean {
        private String bountyRatio;
        private String couponRatio;

        public String getBountyRatio() {
            return bountyRatio;
        }

        public void setBountyRatio(String bountyRatio) {
            this.bountyRatio = bountyRatio;
        }

        public String getCouponRatio() {
            return couponRatio;
        }

        public void setCouponRatio(String couponRatio) {
            this.couponRatio = couponRatio;
        }
    }

    public static class ThirdPartyOrderBean {
        private String receiptUrlTaobao;
        private String receiptUrlJingdong;
        private String receiptUrlPdd;

        public String getReceiptUrlTaobao() {
            return receiptUrlTaobao;
        }

        public void setReceiptUrlTaobao(String receiptUrlTaobao) {
            this.receiptUrlTaobao = receiptUrlTaobao;
        }

        public String getReceiptUrlJingdong() {
            return receiptUrlJingdong;
        }

        public void setReceiptUrlJingdong(String receiptUrlJingdong) {
            this.receiptUrlJingdong = receiptUrlJingdong;
        }

        public String getReceiptUrlPdd() {
            return receiptUrlPdd;
        }

        public void setReceiptUrlPdd(String receiptUrlPdd) {
            this.receiptUrlPdd = receiptUrlPdd;
        }
    }
}
