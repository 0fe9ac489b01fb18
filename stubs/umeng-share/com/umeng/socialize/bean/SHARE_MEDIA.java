// Stand-in for the Umeng U-Share SDK (not served; it shares through the WeChat app): only the members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
