// Stand-in for the SVGAPlayer library (not served by any registry): draws one frame of an SVGAVideoEntity, scaled to its bounds.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** Kept for callers; frames are always scaled to the bounds. */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Releases nothing here: frames are drawn from the entity's bitmaps. */
    public void clear() {
    }

    /** Stops the sound of the animation; these animations have none. */
    public void stop() {
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float sx = b.width() / videoItem.width, sy = b.height() / videoItem.height;
        for (SVGAVideoEntity.Sprite s : videoItem.sprites) {
            if (s.bitmap == null || currentFrame >= s.frames.length) continue;
            float[] f = s.frames[currentFrame];
            if (f[0] <= 0) continue;
            paint.setAlpha((int) (f[0] * 255));
            canvas.drawBitmap(s.bitmap, null, new RectF(b.left + f[1] * sx, b.top + f[2] * sy,
                    b.left + (f[1] + f[3]) * sx, b.top + (f[2] + f[4]) * sy), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
