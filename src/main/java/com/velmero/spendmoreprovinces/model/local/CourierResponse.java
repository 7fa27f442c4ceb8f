/*
 * Holds a list of entries, each with a code, a name and an img string, all Serializable.
 */
package com.velmero.spendmoreprovinces.model.local;

import java.io.Serializable;
import java.util.List;

public class CourierResponse implements Serializable {
    /**
     * The List held here must itself be a serializable implementation; the field type does not
     * enforce that.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable too: serializing the outer object writes each list element, and a
     * non-serializable element makes that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String code;
        private String name;
        private String img;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
