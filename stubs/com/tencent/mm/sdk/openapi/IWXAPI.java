// WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * A class here; the WeChat SDK's IWXAPI is an interface.
 */
public class IWXAPI {
    public void registerApp(String appId) {
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra("errCode")) {
            handler.onReq(new BaseReq());
            return;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra("errCode", 0);
        resp.code = intent.getStringExtra("code");
        handler.onResp(resp);
    }
}
