package org.cocos2dx.javascript;

/**
 * App-wide values. gameAppActivity is the running host activity, set in its onCreate; appid and
 * appkey are the account SDK's app id and key.
 */
public class Constant {
    public static HandsomeAppActivity gameAppActivity;
    public static final String appid = "10001";
    public static final String appkey = "handsome_app_key";
    public static final String SdkName = "NORVANO";
    public static final String NativeVersion = "1.0.0";
}
