/*
 * Holds a list of records, each with an id, a double amount, an avatar, a creator name, a created
 * time, an integer type with its text description and an isReceive flag. Type and typeDesc are
 * separate fields, so nothing here keeps them consistent; setting one leaves the other unchanged.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

import java.util.List;

public class RedReceiveResponse {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String id;
        private double amount;
        private String avatar;
        /**
         * Has only a getter, so this class never writes it.
         */
        private String createdName;
        private String createdTime;
        private int type;
        private String typeDesc;
        /**
         * Primitive, so it reads false until filled, and its only accessor is isIsReceive.
         */
        private boolean isReceive;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreatedName() {
            return createdName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public boolean isIsReceive() {
            return isReceive;
        }
    }
}
