// Stand-in for the SVGAPlayer library (not served by any registry): a parsed animation.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    public final float width;
    public final float height;
    public final int fps;
    public final int frames;
    public final List<Sprite> sprites = new ArrayList<>();

    public SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
    }

    /** One image with, per frame, {alpha, x, y, width, height} in the view box. */
    public static class Sprite {
        public final Bitmap bitmap;
        public final float[][] frames;

        public Sprite(Bitmap bitmap, float[][] frames) {
            this.bitmap = bitmap;
            this.frames = frames;
        }
    }
}
