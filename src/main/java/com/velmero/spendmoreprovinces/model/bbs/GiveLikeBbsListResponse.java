/*
 * Wraps a list of entries, each holding a feedMap whose only field reuses the DataBeanX type of
 * GetBuyerShowDetailResponse, so any change to that type reshapes every item here.
 */
package com.velmero.spendmoreprovinces.model.bbs;

import java.util.List;

public class GiveLikeBbsListResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has a getter but no setter, so within this class the field is only read.
         */
        private FeedMapBean feedMap;

        public FeedMapBean getFeedMap() {
            return feedMap;
        }

        public static class FeedMapBean {
            private GetBuyerShowDetailResponse.DataBeanX data;

            public GetBuyerShowDetailResponse.DataBeanX getData() {
                return data;
            }

            public void setData(GetBuyerShowDetailResponse.DataBeanX data) {
                this.data = data;
            }
        }
    }
}
