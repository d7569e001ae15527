/*
 * Receives WeChat SDK callbacks and turns each response's error code into a numeric status shown
 * as a toast. When a successful response carries an auth code, it exchanges that code over HTTP
 * for an access token and shows the returned openid. Two API handles are created in onCreate, and
 * both process the launching intent. Later intents reach only the first handle. onResp is the hub:
 * the SDK calls it for handled responses, and it alone starts getOpenID.
 */
package com.alsalix.cordova.wechatpay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    private IWXAPI loginApi;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(this, "22222", Toast.LENGTH_LONG).show();
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_PAY_APP_ID");
        api.handleIntent(getIntent(), this);
        loginApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_LOGIN_APP_ID", false);
        loginApi.registerApp("YOUR_WX_LOGIN_APP_ID");
        loginApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the latest delivery; without it, getIntent would
		// keep returning the original launch intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Toast.makeText(this, "3333", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only SendAuth responses supply an auth code, and any other response type is replaced by
		// an empty SendAuth.Resp. The switch still reads errCode from the original resp.
		SendAuth.Resp re = resp instanceof SendAuth.Resp ? (SendAuth.Resp) resp : new SendAuth.Resp();

		String code = re.code;
		int result;
		// Status mapping: success is 1, user cancel is 2, auth denied is 3, and anything else is
		// 4. For example, a cancelled login shows "2" and skips the token request.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = 1;
			 if (code != null) getOpenID(code);
			
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = 2;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = 3;
			break;
		default:
			result = 4;
			break;
		}

		Toast.makeText(this, String.valueOf(result), Toast.LENGTH_LONG).show();
		if (code != null) Toast.makeText(this, code, Toast.LENGTH_LONG).show();
	}

	// Exchanges the auth code for an access token and shows the returned openid.
	private void getOpenID(final String code) {
        // Builds a GET request to the WeChat OAuth token endpoint with the auth code as a query
        // parameter.
        String urlPath = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_LOGIN_APP_ID&secret=YOUR_WX_APP_SECRET&code="+code+"&grant_type=authorization_code";
        HttpUtils http = new HttpUtils();

        // The request is sent asynchronously, so getOpenID returns before either callback runs.
        http.send(HttpRequest.HttpMethod.GET,
                urlPath,
                null,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Toast.makeText(getApplicationContext(), responseInfo.result, Toast.LENGTH_SHORT).show();
                        try {
                            // A body that isn't JSON or lacks openid throws JSONException, which
                            // is only printed. In that case the user sees just the raw-body toast.
                            JSONObject obj = new JSONObject(responseInfo.result);
                            Toast.makeText(getApplicationContext(), obj.getString("openid"), Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }
	public void toast(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}
}
