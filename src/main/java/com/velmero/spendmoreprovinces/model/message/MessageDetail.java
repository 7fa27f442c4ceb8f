/*
 * Describes one message item with an id, title, summary, thumbnail, jump URL and creation time,
 * all as strings; MessageListResponse holds a list of these.
 */
package com.velmero.spendmoreprovinces.model.message;

public class MessageDetail {
    private String id;
    private String title;
    /**
     * Has a getter but no setter, so it stays null unless filled by field-level access.
     */
    private String summary;
    private String thumb;
    private String jump_url;
    /**
     * Kept as a raw String; no parsing or format check happens here.
     */
    private String created_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
