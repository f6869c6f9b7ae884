/*
 * Stand-in for WeChat SDK's API (the SDK is not served; pay is a billing service).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
