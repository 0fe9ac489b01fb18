// Stand-in for the face-verification SDK's scan result.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
