// Stand-in for the face-verification SDK's result callback.
package com.alipay.face.api;

public interface ZIMCallback {
    /** Returns whether the SDK may close its screen. */
    boolean response(ZIMResponse response);
}
