/*
 * Common reply envelope of a numeric code and a message, filled by Gson.
 */
package com.app.dingdong.client.bean.gson;

public class DDBaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
