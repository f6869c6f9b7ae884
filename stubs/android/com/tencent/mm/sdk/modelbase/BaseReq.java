/*
 * Stand-in for WeChat SDK's request (the SDK is not served; pay is a billing service).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
