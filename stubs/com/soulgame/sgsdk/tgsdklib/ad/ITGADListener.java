// A stand-in for the ad SDK's listener, not rebuilt here.
package com.soulgame.sgsdk.tgsdklib.ad;

public interface ITGADListener {
    void onShowSuccess(String adType, String channelID);
    void onShowFailed(String adType, String channelID, String errMessage);
    void onADClick(String adType, String channelID);
    void onADClose(String adType, String channelID, boolean isComplete);
}
