/*
 * A marker class with no fields or data. It extends no event base class, so it carries no success
 * flag.
 */
package com.velmero.spendmoreprovinces.event;

public class GetRedRainSuccess {

    public GetRedRainSuccess() {
    }
}
