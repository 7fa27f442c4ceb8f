/*
 * Holds a canSign flag and a list of per-day entries, each with a dayId, a base amount, a
 * videoAmount, two mark strings and isDouble and isSignIn flags.
 */
package com.velmero.spendmoreprovinces.model.goldmouse;

import java.util.List;

public class GetSignListResponse {
    private boolean canSign;
    private List<ListBean> list;

    public boolean isCanSign() {
        return canSign;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int dayId;
        /**
         * A double, so adding several days can show binary rounding, e.g. 0.1 + 0.2 evaluates to
         * 0.30000000000000004.
         */
        private double amount;
        private double videoAmount;
        private String mark;
        private String doubleMark;
        private boolean isDouble;
        private boolean isSignIn;

        public int getDayId() {
            return dayId;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getVideoAmount() {
            return videoAmount;
        }

        public String getMark() {
            return mark;
        }

        public String getDoubleMark() {
            return doubleMark;
        }

        /**
         * Named isIsDouble because the field itself is isDouble; the same holds for isIsSignIn.
         */
        public boolean isIsDouble() {
            return isDouble;
        }

        public boolean isIsSignIn() {
            return isSignIn;
        }
    }
}
