/*
 * Holds one relation id as a String, read and written only through its getter and setter pair.
 */
package com.velmero.spendmoreprovinces.model.main;

/****
 * 首页返回信息
 */

public class GetRelationResponse {
    private String relation_id;//排位ID

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }
}
