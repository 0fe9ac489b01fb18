/*
 * One static method takes a multi-device listener, event, target and extras, and does nothing.
 */
package unnamed;

import com.hyphenate.EMMultiDeviceListener;

import java.util.List;

public final class EmMultiDeviceNotifier {
    public static void notifyMultiDeviceEvent(EMMultiDeviceListener messageListener, int event,
                                              String target, List<String> ext) {
    }
}
