/*
 * One work-experience record filled by Gson, with fields named after the reply's keys and read
 * only through getters. Every field except the skill-tag list is a string, including ids,
 * yyyy-MM-dd dates and the tag count, so callers convert as needed. The test fixture shows the
 * shape: ids such as "1" and "101", category, company and industry names, start and end dates, and
 * one tag.
 */
package com.app.dingdong.client.bean;

import java.util.List;

public class DDWorkExperienceWJL {

    private String workexperienceid;
    private String categorylevel2id;
    private String categorylevel3id;
    private String categorylevel3name;
    private String jobtitle;
    private String companyname;
    private String industryid;
    private String industryname;
    private String startdate;
    private String enddate;
    private String department;
    private String jobdesc;
    /**
     * Skill tags as id and text pairs; jobstrenthscount carries their number separately as text.
     */
    private List<DDValue> jobstrenths;
    private String jobstrenthscount;

    public String getWorkexperienceid() {
        return workexperienceid;
    }

    public String getCategorylevel2id() {
        return categorylevel2id;
    }

    public String getCategorylevel3id() {
        return categorylevel3id;
    }

    public String getCategorylevel3name() {
        return categorylevel3name;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getIndustryid() {
        return industryid;
    }

    public String getIndustryname() {
        return industryname;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getDepartment() {
        return department;
    }

    public String getJobdesc() {
        return jobdesc;
    }

    public List<DDValue> getJobstrenths() {
        return jobstrenths;
    }

    public String getJobstrenthscount() {
        return jobstrenthscount;
    }
}
