// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true, requireAck = true, requireDeliveryAck, acceptInvitationAlways;

    /** With auto login, EMClient.init resumes the last session that was not logged out. */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public boolean getAutodownloadThumbnail() {
        return true;
    }
}
