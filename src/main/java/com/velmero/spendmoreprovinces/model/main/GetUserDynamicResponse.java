/*
 * Holds a list of entries, each pairing an avatar string with a dynamic text string.
 */
package com.velmero.spendmoreprovinces.model.main;

import java.util.List;

public class GetUserDynamicResponse {
    /**
     * Has a getter but no setter, so the list is null unless filled by field-level access.
     */
    private List<DynamicsBean> dynamics;

    public List<DynamicsBean> getDynamics() {
        return dynamics;
    }

    public static class DynamicsBean {
        private String avatar;
        private String dynamic;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDynamic() {
            return dynamic;
        }

        public void setDynamic(String dynamic) {
            this.dynamic = dynamic;
        }
    }
}
