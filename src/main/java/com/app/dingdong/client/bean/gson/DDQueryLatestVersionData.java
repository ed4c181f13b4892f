/*
 * Latest-version payload filled by Gson from keys of the same names: two integer fields, an update
 * text and a download URL, each exposed only through a getter.
 */
package com.app.dingdong.client.bean.gson;

public class DDQueryLatestVersionData {

    private int latest_code_android;
    private int type_android;
    private String update_content_android;
    private String download_url_android;

    public int getLatest_code_android() {
        return latest_code_android;
    }

    public int getType_android() {
        return type_android;
    }

    public String getUpdate_content_android() {
        return update_content_android;
    }

    public String getDownload_url_android() {
        return download_url_android;
    }
}
