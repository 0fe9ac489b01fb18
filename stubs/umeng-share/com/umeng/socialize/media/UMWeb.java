// Stand-in for the Umeng U-Share SDK (not served; it shares through the WeChat app): only the members the app calls.
package com.umeng.socialize.media;

/** A link card: url, title and description. */
public class UMWeb {
    public final String url;
    public String title, description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
