/*
 * Wraps a list of user entries, each with a nickname, an avatar string and an int level, all with
 * plain getters and setters.
 */
package com.velmero.spendmoreprovinces.model.my;

import java.util.List;

public class ActivateFansResponse {
    /**
     * Null until setList runs, which is distinct from an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String nickName;
        private String avatar;
        /**
         * Primitive int, so an entry without a level reads 0, not null.
         */
        private int level;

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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
