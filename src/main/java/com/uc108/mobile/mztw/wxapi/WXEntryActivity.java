/*
 * Activity the WeChat SDK opens to deliver a callback. onCreate passes the launching intent to
 * handleIntent, which calls onReq or onResp. Both callbacks finish the activity, so it lives for
 * only one delivery.
 */
package com.uc108.mobile.mztw.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.plugin.SocialWechat;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    	api.handleIntent(getIntent(), this);
    	

    }

	@Override
	public void onReq(BaseReq req) 
	{	
		this.finish();
	}

	@Override
	public void onResp(BaseResp resp) 
	{		
		int resultCode;
		String msg;
		
		// Maps the SDK code to a result code: 0 for OK, 2 for user cancel, and 1 for denied or any
		// other code. Each branch logs a matching analytics event.
		switch (resp.errCode) 
		{
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			resultCode = 1;
			msg = "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd";
			MobclickAgent.onEvent(this, "wx_fail");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			resultCode = 2;
			MobclickAgent.onEvent(this, "wx_cancel");
			msg = "\ufffd\u00fb\ufffd\u0221\ufffd\ufffd";
			break;
		case BaseResp.ErrCode.ERR_OK:
			resultCode = 0;
			msg = "\ufffd\ufffd\ufffd\u0373\u0279\ufffd";
			MobclickAgent.onEvent(this, "wx_ok");
			break;
		default:
			resultCode = 1;
			MobclickAgent.onEvent(this, "wx_fail");
			msg = "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd";
			break;
		}				
		
		Log.v("WXEntryActivity", msg);
		
		// Passes the outcome to the cocos2d-x plugin before the activity closes.
		SocialWechat.shareResult(resultCode, msg);
		
		this.finish();	
	}
	
}
