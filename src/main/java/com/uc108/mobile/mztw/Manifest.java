/*
 * Gathers the custom permission names as string constants, so code can use them without repeating
 * the long literals.
 */
package com.uc108.mobile.mztw;

public final class Manifest {
  public static final class permission {
    public static final String ACCESS_DOWNLOAD_MANAGER="com.uc108.mobile.gamecenter.permission.ACCESS_DOWNLOAD_MANAGER";
    public static final String ACCESS_DOWNLOAD_MANAGER_ADVANCED="com.uc108.mobile.gamecenter.permission.ACCESS_DOWNLOAD_MANAGER_ADVANCED";
    public static final String SEND_DOWNLOAD_COMPLETED_INTENTS="com.uc108.mobile.gamecenter.permission.SEND_DOWNLOAD_COMPLETED_INTENTS";
  }
}
