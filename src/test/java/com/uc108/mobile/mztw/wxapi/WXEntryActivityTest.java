/*
 * Launches WXEntryActivity with intents the stub WeChat API turns into responses or requests. It
 * checks the result code passed to SocialWechat and the analytics event logged.
 */
package com.uc108.mobile.mztw.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest
{
	/**
	 * Clearing first makes index 0 belong to this launch. Every launch must finish the activity,
	 * and null means nothing was logged under the tag.
	 */
	private String start(Intent intent, String tag)
	{
		ShadowLog.clear();
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
		return ShadowLog.getLogsForTag(tag).isEmpty() ? null : ShadowLog.getLogsForTag(tag).get(0).msg;
	}

	@Test
	public void handsWeChatAnswersToTheGame()
	{
		// Cancel (-2) maps to code 2 with wx_cancel. -5 maps to code 1 with wx_fail. An intent
		// without errCode becomes a request and reports nothing.
		assertTrue(start(new Intent().putExtra("errCode", -2), "SocialWechat").startsWith("2 "));
		assertEquals("wx_cancel", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
		assertTrue(start(new Intent().putExtra("errCode", -5), "SocialWechat").startsWith("1 "));
		assertEquals("wx_fail", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
		assertNull(start(new Intent(), "SocialWechat"));
	}
}
