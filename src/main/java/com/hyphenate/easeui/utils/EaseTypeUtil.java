/*
 * Decides from attributes written by the call kit whether a chat message is a one-to-one voice
 * call record.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;

public class EaseTypeUtil {

    /**
     * 是否是语音聊天
     * @param message
     * @return
     */
    public static boolean isVoiceType(EMMessage message){
        boolean voiceType = false;
        // Missing attributes fall back to an empty string and 0, so a message without call
        // attributes yields false.
        String content = message.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE,"");
        boolean isCall;
        boolean isVoiceCall;
        if(content.equals(EaseMsgUtils.CALL_MSG_INFO)) {
            isCall = true;
        }else{
            isCall = false;
        }

        if( message.getIntAttribute(EaseMsgUtils.CALL_TYPE,0) == EaseCallType.SINGLE_VOICE_CALL.code){
            isVoiceCall = true;
        }else{
            isVoiceCall = false;
        }
        // All three must hold: text type, the call-info marker and the single voice call code;
        // e.g. a video call record with the same marker returns false.
        if(message.getType() == EMMessage.Type.TXT && isCall && isVoiceCall){
            voiceType = true;
        }
        return voiceType;
    }
}
