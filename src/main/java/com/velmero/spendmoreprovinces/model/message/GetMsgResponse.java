/*
 * Holds a list of messages, each with a title, a text, an int messageType and a creation time
 * string.
 */
package com.velmero.spendmoreprovinces.model.message;

import java.util.List;

public class GetMsgResponse {
    /**
     * Has no setter, so the list is null unless filled by field-level access.
     */
    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public static class MessagesBean {
        private String title;
        private String text;
        /**
         * Primitive int with no setter, so it reads 0 unless filled by field-level access.
         */
        private int messageType;
        private String createdTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
