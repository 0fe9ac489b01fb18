/*
 * Pairs the Agora speaker volume list, kept as the same list object, with the total volume of one
 * report.
 */
package com.lorronor.api_utils.global;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.List;

/**
 * 说话音量提示
 */
public class OnOurSpeakBean {
    public final List<IRtcEngineEventHandler.AudioVolumeInfo> speakers;
    public final int totalVolume;

    public OnOurSpeakBean(List<IRtcEngineEventHandler.AudioVolumeInfo> speakers, int totalVolume) {
        this.speakers = speakers;
        this.totalVolume = totalVolume;
    }
}
