/*
 * Holds a list of id/name pairs; both the outer class and GoodsTypesData implement Serializable,
 * since Java serialization of the outer object writes every element and throws
 * NotSerializableException on any element that is not serializable.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.io.Serializable;
import java.util.List;

public class GoodsTypes implements Serializable {
    private List<GoodsTypesData> data;

    public List<GoodsTypesData> getData() {
        return data;
    }

    public void setData(List<GoodsTypesData> data) {
        this.data = data;
    }

    public static class GoodsTypesData implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
