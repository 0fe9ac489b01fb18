package unnamed;

/**
 * One recorded voice clip: its file, length in seconds and the unit shown after the length.
 */
public class VoiceMessage {
    public String path;
    public String msg;
    public int second;
    public String tag = "\"";
    public String time;
}
