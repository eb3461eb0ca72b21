/*
 * Adds an MD5 hex helper to the common activity.
 */
package com.uc108.mobile.gamecenter;

import com.uc108.mobile.common.CommonActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GameCenterActivity extends CommonActivity
{
	public String md5(String s)
	{
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			// Signum 1 keeps the number non-negative, and %032X pads it back to 32 uppercase
			// digits when the digest starts with zero bytes.
			return String.format("%032X", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
