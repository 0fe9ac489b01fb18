// Stand-in for the call kit (the real one needs Agora 3, not served): keys and values of call messages.
package com.hyphenate.easecallkit.utils;

public class EaseMsgUtils {
    public static final String CALL_MSG_TYPE = "msgType";
    public static final String CALL_MSG_INFO = "rtcCallWithAgora";
    public static final String CALL_TYPE = "type";
}
