/* Stand-in for WeChat's SDK (a billing service, not served here): a request from WeChat. */
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
}
