/*
 * Holds a list of entries that each carry only a name; neither the list nor the name has a setter.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.util.List;

public class CloseOrderReasonResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
