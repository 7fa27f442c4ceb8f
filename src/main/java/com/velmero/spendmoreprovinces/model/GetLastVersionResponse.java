/*
 * Response model grouping Android release details, a list of ratio pairs, a share-type string and
 * three receipt URLs. Most values have getters only, so they arrive only through deserialization.
 * bountyRatio, the description and each ratio entry's bountyRatio also have setters, so callers
 * can overwrite them after parsing.
 */
package com.velmero.spendmoreprovinces.model;

import java.util.List;

public class GetLastVersionResponse {
    private AndroidBean android;
    /**
     * Null, not empty, when never set, so callers must check it before iterating.
     */
    private List<BountyRatioBean> bountyRatio;
    private String tbShareType;
    private ThirdPartyOrderBean thirdPartyOrder;

    public AndroidBean getAndroid() {
        return android;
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

    public ThirdPartyOrderBean getThirdPartyOrder() {
        return thirdPartyOrder;
    }

    /**
     * Android release details; forcedUpdate is false unless set, and the version and domain
     * strings are kept exactly as received, with no parsing or validation.
     */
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public boolean isForcedUpdate() {
            return forcedUpdate;
        }

        public String getH5Domain() {
            return h5Domain;
        }

        public String getRedPacketDomain() {
            return redPacketDomain;
        }

        public String getShareDomainNew() {
            return shareDomainNew;
        }
    }

    /**
     * Both ratios stay strings, so arithmetic needs parsing first; for example, "0.5" would become
     * 0.5.
     */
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
    }

    /**
     * One receipt URL per entry, all read-only and null when absent.
     */
    public static class ThirdPartyOrderBean {
        private String receiptUrlTaobao;
        private String receiptUrlJingdong;
        private String receiptUrlPdd;

        public String getReceiptUrlTaobao() {
            return receiptUrlTaobao;
        }

        public String getReceiptUrlJingdong() {
            return receiptUrlJingdong;
        }

        public String getReceiptUrlPdd() {
            return receiptUrlPdd;
        }
    }
}
