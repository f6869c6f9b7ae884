/*
 * Stand-in for WeChat SDK's factory (the SDK is not served; pay is a billing service). Its API
 * hands the handler the response that an intent carries (extras "type" and "errCode") and
 * never reports a payment by itself: without an "errCode" the answer is -1, WeChat's general
 * failure.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("type")) {
                    return false;
                }
                handler.onResp(new BaseResp(intent.getIntExtra("type", 0), intent.getIntExtra("errCode", -1)));
                return true;
            }
        };
    }
}
