/*
 * Immutable record of one audio publish state change: its channel, the states before and after,
 * and the time since the previous change.
 */
package com.lorronor.api_utils.global;

/**
 * 音频发布状态改变
 */
public class AudioStateBean {
    public final String channel;
    public final int oldState, newState, elapseSinceLastState;

    public AudioStateBean(String channel, int oldState, int newState, int elapseSinceLastState) {
        this.channel = channel;
        this.oldState = oldState;
        this.newState = newState;
        this.elapseSinceLastState = elapseSinceLastState;
    }
}
