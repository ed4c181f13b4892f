/*
 * Level-2 job category filled by Gson from the category reply, holding its id, display name and
 * nested level-3 entries.
 */
package com.app.dingdong.client.bean;

import java.util.List;

public class DDAllJobType2 {

    private String level2_id;
    private String level2_name;
    private List<DDAllJobType3> level3_list;

    public String getLevel2_id() {
        return level2_id;
    }

    public List<DDAllJobType3> getLevel3_list() {
        return level3_list;
    }

    /**
     * ArrayAdapter shows this text as the row label.
     */
    @Override
    public String toString() {
        return level2_name;
    }
}
