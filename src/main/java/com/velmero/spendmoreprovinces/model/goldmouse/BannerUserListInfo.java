/*
 * Holds a list of records, each with a nick name, an avatar string and an amount description, all
 * plain text.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

import java.util.List;

public class BannerUserListInfo {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String nickName;
        private String avatar;
        /**
         * Unlike the other two fields it has a getter but no setter, so this class only ever reads
         * it.
         */
        private String amountDesc;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAmountDesc() {
            return amountDesc;
        }
    }
}
