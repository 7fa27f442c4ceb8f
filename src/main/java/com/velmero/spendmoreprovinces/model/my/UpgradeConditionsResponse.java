/*
 * Pairs a numeric level with its upgrade conditions as free text, returned unchanged; level reads
 * 0 and the text null until set.
 */
package com.velmero.spendmoreprovinces.model.my;

public class UpgradeConditionsResponse {


    /**
     * level : 1
     * upgradeConditions : 升级条件升级条件升级条件升级条件升级条件升级条件
     */

    private int level;
    private String upgradeConditions;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUpgradeConditions() {
        return upgradeConditions;
    }

    public void setUpgradeConditions(String upgradeConditions) {
        this.upgradeConditions = upgradeConditions;
    }
}
