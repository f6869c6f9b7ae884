/*
 * Receives the WeChat payment result that the WeChat SDK delivers to this activity and hands its
 * error code to a static listener. onCreate builds the API object from the app ID held by
 * AppContext and passes the launching intent to handleIntent, which calls back into onReq or
 * onResp. onNewIntent does the same when an existing instance is reused. The listener lives in a
 * static field, so it must be set through setPayCallback before the payment starts, and the code
 * here leaves it set after a result arrives.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;

/**
 * 微信支付sdk
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    //微信支付监听回调
    public static PayCallback payCallback;
    private IWXAPI wxApi;

    /**
     * Replaces any earlier listener; after passing null, later results are dropped.
     */
    public static void setPayCallback(PayCallback payCallback) {
        WXPayEntryActivity.payCallback = payCallback;
    }

    public interface PayCallback {

        /**
         * 支付结果回调
         */
        void onPayResult(int errCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no configured app ID, wxApi stays null and the next check closes the activity
        // without reporting any result.
        if (AppContext.getInstance().appConfig.getWeixin_APP_ID() != null) {
            wxApi = WXAPIFactory.createWXAPI(this, AppContext.getInstance().appConfig.getWeixin_APP_ID());
        }
        if (wxApi == null) {
            finish();
            return;
        }
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the intent that
        // created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // 5: pay-by-WeChat response type
        if (resp.getType() == 5) {
            // errCode is forwarded as received. With no listener the result is discarded but the
            // activity still closes, while any other response type leaves the activity open.
            if (payCallback != null) {
                payCallback.onPayResult(resp.errCode);
            }
            finish();
        }

    }
}
