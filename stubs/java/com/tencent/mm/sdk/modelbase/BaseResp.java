/* Stand-in for WeChat's SDK (a billing service, not served here): a response from WeChat. */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public int errCode;

    private final int type;

    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() {
        return type;
    }
}
