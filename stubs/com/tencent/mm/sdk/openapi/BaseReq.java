// Stand-in for the WeChat SDK's request that WeChat hands to the app.
package com.tencent.mm.sdk.openapi;

public class BaseReq
{
}
