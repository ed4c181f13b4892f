/* Stand-in for WeChat's SDK (a billing service, not served here): every payment answers unpaid (errCode -1); only a test's own call sets payErrCode. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static int payErrCode = -1;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                handler.onResp(new BaseResp(5, payErrCode));
                return true;
            }
        };
    }
}
