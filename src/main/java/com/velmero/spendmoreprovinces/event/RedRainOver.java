/*
 * Holds no state at all; only its type carries meaning to a receiver.
 */
package com.velmero.spendmoreprovinces.event;

public class RedRainOver {
    /**
     * 红包雨消失，比如用户手动删除或者点击红包后对话框消失
     */
}
