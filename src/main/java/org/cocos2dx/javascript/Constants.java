/*
 * Holds the ad app id passed to TGSDK and the channel SDKCtrl.getChannel returns.
 */
package org.cocos2dx.javascript;

public class Constants {
    public static final String YomobAppID = "YOMOB_APP_ID_PLACEHOLDER";
    public static final String UmengChannel = "default";
}
