/*
 * Id and text pair used for industries and skill tags; lists display the text while matching uses
 * the id.
 */
package com.app.dingdong.client.bean;

public class DDValue {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
