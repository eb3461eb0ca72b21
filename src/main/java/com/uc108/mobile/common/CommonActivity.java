/*
 * Reads the device ID and the RecommenderID application meta-data once per activity creation and
 * keeps both in static fields. Any code can then read them through the static getters without a
 * Context. Before the first onCreate of a subclass they are null and 0, and each later creation
 * overwrites them.
 */
package com.uc108.mobile.common;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class CommonActivity extends Activity
{
	private static String s_imei;
	private static int s_recommenderID;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		s_imei = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
		try {
			Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
			// A missing meta-data bundle gives 0, and Bundle.getInt also gives 0 when the key is
			// absent.
			s_recommenderID = metaData == null ? 0 : metaData.getInt("RecommenderID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static String getImei()
	{
		return s_imei;
	}

	public static int getRecommenderID()
	{
		return s_recommenderID;
	}
}
