/*
 * Launches MainActivity under Robolectric with a faked device ID and RecommenderID, then checks
 * what it exposes. It also checks whether notifyWhenSignup calls a local award endpoint.
 */
package com.uc108.mobile.mztw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;
import com.uc108.mobile.common.CommonActivity;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private static final String IMEI = "359881030314356";

	/**
	 * The shadows must be set before setup(), because CommonActivity reads both values inside
	 * onCreate.
	 */
	private MainActivity start(int recommenderID)
	{
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
		Bundle metaData = new Bundle();
		metaData.putInt("RecommenderID", recommenderID);
		// Writes into the package info that getApplicationInfo later returns, so the activity sees
		// this bundle as its meta-data.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launches()
	{
		MainActivity activity = start(42);
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertEquals(IMEI, CommonActivity.getImei());
		assertEquals(42, CommonActivity.getRecommenderID());
		assertEquals("确定要退出游戏吗？", activity.getExitTip());
	}

	@Test
	public void signupNotifies91Only() throws Exception
	{
		LinkedBlockingQueue<String> queries = new LinkedBlockingQueue<>();
		// Binds loopback port 80. The handler queues each query string and answers "0|ok".
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/index.php/awardaction/actionaward", exchange -> {
			queries.add(exchange.getRequestURI().getQuery());
			byte[] body = "0|ok".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			// This recommender ID is expected to send the request. The poll waits up to 10 seconds
			// for it.
			start(109830055).notifyWhenSignup();
			String query = queries.poll(10, TimeUnit.SECONDS);
			// The IMEI must be an inner parameter, and the sign must be the last one.
			assertTrue(query.contains("&imei=" + IMEI + "&"));
			assertTrue(query, query.endsWith("&sign=3274f66a423e211d4161df982c13829d"));

			start(42).notifyWhenSignup();
			// A null after two seconds means recommender 42 sent no request.
			assertNull(queries.poll(2, TimeUnit.SECONDS));
			// The log is not cleared between launches, so index 0 is the earliest "M" entry,
			// expected to be the body from the first call.
			assertEquals("0|ok", ShadowLog.getLogsForTag("M").get(0).msg);
		} finally {
			server.stop(0);
		}
	}
}
