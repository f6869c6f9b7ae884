/*
 * Stand-in for WeChat SDK's response (the SDK is not served; pay is a billing service):
 * its type and error code.
 */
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
