// Stand-in for Umeng's analytics: logs each event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent
{
	public static void onEvent(Context context, String eventId)
	{
		// Only logs the event ID under tag MobclickAgent, whereas Umeng's SDK records and uploads
		// it.
		Log.i("MobclickAgent", eventId);
	}
}
