/*
 * Game-specific activity that supplies fixed settings to the GameCenterActivity base through small
 * getters and can send a one-off reward notification on sign-up. notifyWhenSignup acts only for
 * one fixed recommender ID. It builds a signed GET URL on the calling thread and sends it from a
 * new background thread, so the caller never waits on the network.
 */
package com.uc108.mobile.mztw;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.uc108.mobile.common.CommonActivity;
import com.uc108.mobile.gamecenter.GameCenterActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MainActivity extends GameCenterActivity
{
	private static String APP_ID = "YOUR_WECHAT_APP_ID"; // appId
	
	private static final String  s_saveFile   = "mztw_an.apk";
	private static final String  s_SharedString = "tianwang";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		// Keeps the screen from dimming for as long as this activity's window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}		

	public String getWeiXinAPPId()
	{
		return APP_ID;
	}
	
	public String getSaveFileName()
	{
		return s_saveFile;
	}
	
	public String getExitTip()
	{
		return this.getString(R.string.exit_tip);
	}	
		
	public String getSharedName()
	{
		return s_SharedString;
	}

	public void notifyWhenSignup()
	{

		// Any other recommender ID returns at once, without building a URL or starting a thread.
		if (CommonActivity.getRecommenderID() == 109830055)
		{
			// 91
			String url = "http://mjoy.91.com/index.php/awardaction/actionaward";

			String id = "YOUR_91_APP_ID";
			String appkey = "com.uc108.mztw";
			String imei = CommonActivity.getImei();
			String amount = "70";
			String action_id = "27";
			String award_type = "2";
			String os = "4";
			
			String key = "YOUR_91_SIGN_KEY";
			
			// The signature input is the parameter values joined in one fixed order with the key
			// appended. Only the lowercased digest goes into the URL, never the key.
			String sign = id + appkey + imei + amount + action_id + award_type + os + key;
			sign = md5(sign);
			sign = sign.toLowerCase(Locale.getDefault());

			StringBuilder notifyurl = new StringBuilder(url);
			
			notifyurl.append("?id=" + id);
			notifyurl.append("&app_key=" + appkey);
			notifyurl.append("&imei=" + imei);
			notifyurl.append("&amount=" + amount);
			notifyurl.append("&action_id=" + action_id);
			
			notifyurl.append("&award_type=" + award_type);
			notifyurl.append("&os=" + os);
			notifyurl.append("&sign=" + sign);
			
			final String notifyString = notifyurl.toString();
			
			// The blocking HttpClient call runs here so it stays off the UI thread.
			Thread messageThread = new Thread(new Runnable() {
				public void run() {
					HttpClient httpclient = new DefaultHttpClient();
					HttpResponse response;
					String responseString = null;
					try {
						response = httpclient.execute(new HttpGet(notifyString));
						StatusLine statusLine = response.getStatusLine();
						if(statusLine.getStatusCode() == HttpStatus.SC_OK){
							ByteArrayOutputStream out = new ByteArrayOutputStream();
							response.getEntity().writeTo(out);
							out.close();
							responseString = out.toString();						
							
							// Both branches only log the body, so the response never changes app
							// state.
							if (responseString.startsWith("0|"))
							{						
								Log.v("M", responseString);
							}
							else
							{
								Log.v("M", responseString);
							}
							
						} else{
						    //Closes the connection.
							response.getEntity().getContent().close();
						}
					} catch (ClientProtocolException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						// Runs whether the request succeeded or threw, releasing the client's
						// connections.
						httpclient.getConnectionManager().shutdown();
					}
				}
			});
			
			messageThread.start();
		}
	}
	
}
