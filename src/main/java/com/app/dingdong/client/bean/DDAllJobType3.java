/*
 * Level-3 job category filled by Gson; its name is both its getter value and its list label.
 */
package com.app.dingdong.client.bean;

public class DDAllJobType3 {

    private String level3_id;
    private String level3_name;

    public String getLevel3_id() {
        return level3_id;
    }

    public String getLevel3_name() {
        return level3_name;
    }

    @Override
    public String toString() {
        return level3_name;
    }
}
