/*
 * Sends every form POST through one shared async client to the base URL plus the given API path.
 * The outcome becomes a ResponseData passed back with the caller's tag, so one callback can tell
 * its requests apart.
 */
package com.app.dingdong.client.http;

import com.app.dingdong.client.constant.IDDFieldConstants;
import com.base.app.http.util.IRequestCallback;
import com.base.app.http.util.ResponseData;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class DDHttpUtils {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void postHttp(String api, RequestParams params, final int tag, final IRequestCallback callback) {
        client.post(IDDFieldConstants.BASE_URL_DEFAULT + api, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject json = new JSONObject(responseString);
                    // A reply whose code is 0 is reported as an error carrying its msg text. Any
                    // other code, a missing code (read as 1) or a body that is not JSON falls
                    // through to the line below. There the raw body is delivered as a non-error
                    // result for parseData to read.
                    if (json.optInt("code", 1) == 0) {
                        callback.callback(new ResponseData(true, json.optString("msg"), responseString), tag);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.callback(new ResponseData(false, null, responseString), tag);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                callback.callback(new ResponseData(true, "网络请求失败(" + statusCode + ")", responseString), tag);
            }
        });
    }
}
