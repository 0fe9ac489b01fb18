package com.lorronor.api_utils.rtc_engine;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * RTC events that AgoraRtcHandler hands to the listeners registered with it.
 */
public interface RtcEventHandler {
    void onRtcJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onRtcAudioRouteChanged(int routing);

    void onRtcRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onRtcChannelMediaRelayEvent(int code);

    void onRtcChannelMediaRelayStateChanged(int state, int code);
}
