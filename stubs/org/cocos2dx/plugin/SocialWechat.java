// Stand-in for the cocos2d-x WeChat plug-in: logs the result meant for the game.
package org.cocos2dx.plugin;

import android.util.Log;

public class SocialWechat
{
	public static void shareResult(int code, String msg)
	{
		Log.i("SocialWechat", code + " " + msg);
	}
}
