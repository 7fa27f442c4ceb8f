/*
 * Pairs a success flag for BaseEvent with a tag string and an ImgBase64Response that is set only
 * by the three-argument constructor.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.local.ImgBase64Response;

public class ImgBase64ResponseEvent extends BaseEvent {
    private ImgBase64Response response ;
    private  String tag;

    public ImgBase64ResponseEvent(boolean success, ImgBase64Response response,String tag) {
        super(success);
        this.response = response;
         this.tag=tag;
    }

    /**
     * Only the flag and the tag are stored, so getResponse returns null here.
     */
    public ImgBase64ResponseEvent(boolean success,String tag) {
        super(success);
       this.tag = tag;
    }


    public String getTag() {
        return tag;
    }

    public   ImgBase64Response getResponse(){
        return response;
    }
}
