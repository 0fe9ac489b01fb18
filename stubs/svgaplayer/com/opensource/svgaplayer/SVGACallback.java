// Stand-in for the SVGAPlayer library (not served by any registry): told when an SVGAImageView's animation repeats, steps and finishes.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
