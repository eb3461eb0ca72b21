package com.uc108.mobile.mztw;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
