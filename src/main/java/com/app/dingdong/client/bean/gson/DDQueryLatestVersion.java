/*
 * Version-query reply: the common envelope plus its data object.
 */
package com.app.dingdong.client.bean.gson;

public class DDQueryLatestVersion extends DDBaseBean {

    private DDQueryLatestVersionData data;

    public DDQueryLatestVersionData getData() {
        return data;
    }
}
