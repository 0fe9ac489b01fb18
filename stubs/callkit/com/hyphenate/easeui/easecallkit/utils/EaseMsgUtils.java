// Stand-in for the call kit (the real one needs Agora 3, not served): keys and values of call messages.
package com.hyphenate.easeui.easecallkit.utils;

public class EaseMsgUtils {
    public static final String CALL_MSG_TYPE = "msgType";
    public static final String CALL_MSG_INFO = "rtcCallWithAgora";
    public static final String CALL_TYPE = "type";
    public static final String CALL_ACTION = "action";
    public static final String CALL_RESULT = "result";
    public static final String CALL_ANSWER_BUSY = "busy";
    public static final String CALL_ANSWER_ACCEPT = "accept";
    public static final String CALL_ANSWER_REFUSE = "refuse";
    /** cmd of the server's chat commands (guard messages) on message_cmd_change. */
    public static final int CMD_CHAT_MSG = 1;
}
