/*
 * Single-method callback interface; implementers decide what runs when onVerify is called.
 */
package com.hyphenate.easeui.modules.chat.interfaces;

public interface MessageVerifyListener {

    void onVerify();
}
