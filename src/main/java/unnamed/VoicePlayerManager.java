package unnamed;

import com.lorrirel.balabala.modle.voicerecord.PlayService;

/**
 * Holds the bound PlayService (set by VoiceServiceConnection) so any screen can stop playback.
 */
public class VoicePlayerManager {

    private static VoicePlayerManager instance;
    public PlayService service;

    public static synchronized VoicePlayerManager getInstance() {
        if (instance == null) {
            instance = new VoicePlayerManager();
        }
        return instance;
    }

    public void stop() {
        if (service != null) {
            service.stop();
        }
    }
}
