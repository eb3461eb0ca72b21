// Stand-in for the WeChat SDK's factory.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory
{
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature)
	{
		// Unlike the SDK, ignores context, app ID and signature check. An errCode extra yields a
		// response, anything else a request, and it always returns true.
		return (intent, handler) -> {
			if (intent.hasExtra("errCode")) {
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("errCode", 0);
				handler.onResp(resp);
			} else {
				handler.onReq(new BaseReq());
			}
			return true;
		};
	}
}
