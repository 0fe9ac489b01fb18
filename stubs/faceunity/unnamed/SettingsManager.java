// Stand-in for the face-effects SDK's settings: reset() restores the defaults, which this stand-in does not keep.
package unnamed;

public class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();

    public static SettingsManager getInstance() {
        return instance;
    }

    public void reset() {
    }
}
