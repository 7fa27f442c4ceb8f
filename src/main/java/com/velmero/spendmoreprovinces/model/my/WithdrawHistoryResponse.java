/*
 * Wraps a withdrawal history: a total amount string plus a list of RecordBean rows, each with an
 * account, an integer account type and status, an amount string, a creation time and a remark.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class WithdrawHistoryResponse {
    /**
     * A String with no setter; it is not summed from the records here and stays null unless
     * written directly.
     */
    private String totalAmount;
    private List<RecordBean> record;

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        /**
         * Has a getter but no setter, unlike every other field in the row.
         */
        private String account;
        private int accountType;
        /**
         * The row amount is a String while WithdrawRequest sends an int amount, so values need
         * conversion between the two.
         */
        private String amount;
        private String createdTime;
        private String remark;
        private int status;

        public String getAccount() {
            return account;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
