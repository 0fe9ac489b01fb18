package unnamed;

import java.io.Serializable;

/** Marks a recorded voice with its length in seconds; it travels in intents, so it is Serializable. */
public class MarkBean implements Serializable {
    private String voiceTime;

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }
}
