/*
 * Base for drawables that draw with the shared paint field; alpha and colour filter are applied to
 * that paint, so a subclass's draw calls pick them up.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that paints with one anti-aliased fill paint (grey 0xffaaaaaa until changed). */
public abstract class BasePaintDrawable extends Drawable {
    /**
     * Public, so callers can change its colour after construction, replacing the grey set below.
     */
    public Paint paint = new Paint();

    protected BasePaintDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT is reported whatever the paint's alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
