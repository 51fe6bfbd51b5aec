/*
 * Holds the app's custom Android permission names as string constants, nested in permission so
 * code reads them as Manifest.permission.NAME.
 */
package com.netease.nim.demo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.yueyexia.app.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.yueyexia.app.push.permission.MESSAGE";
    /** 小米推送使用的 */
    public static final String MIPUSH_RECEIVE = "com.yueyexia.app.permission.MIPUSH_RECEIVE";
    /** 接收push消息 */
    public static final String RECEIVE_MSG = "com.yueyexia.app.permission.RECEIVE_MSG";
  }
}
