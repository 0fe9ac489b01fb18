/*
 * Draws a subclass-defined shape in one color taken from a ColorStateList for the current state,
 * with the drawable's alpha multiplied into that color's own alpha. setState resolves the color
 * again and invalidates only when it changes. draw sets the paint color and alpha, then passes the
 * paint to drawShape.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class StateColorDrawable extends Drawable {
    public int alpha = 255;
    public ColorStateList tintList;
    public int currentColor;
    public final Paint paint;

    public StateColorDrawable(ColorStateList colorStateList) {
        // Runs before paint is assigned; it only sets tintList and currentColor, and a null list
        // fails in getDefaultColor.
        setColorStateList(colorStateList);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private boolean updateColorForState(int[] stateSet) {
        // The current color is the fallback, so a state set with no matching entry keeps the
        // previous color.
        int colorForState = tintList.getColorForState(stateSet, currentColor);
        if (colorForState == currentColor) {
            return false;
        }
        currentColor = colorForState;
        invalidateSelf();
        return true;
    }

    // Scales a color alpha by the drawable alpha (0..255 mapped to 0..256).
    public int scaleAlpha(int value) {
        int drawableAlpha = alpha;
        // Alpha 255 becomes 256, so full alpha leaves the value unchanged: 200*256>>8 = 200; alpha
        // 128 gives 200*129>>8 = 100.
        return (value * (drawableAlpha + (drawableAlpha >> 7))) >> 8;
    }

    @Override
    public void draw(Canvas canvas) {
        // setColor also overwrites the paint's alpha, so the scaled alpha must be applied after
        // it.
        paint.setColor(this.currentColor);
        paint.setAlpha(scaleAlpha(Color.alpha(this.currentColor)));
        drawShape(canvas, paint);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return tintList.isStateful() || super.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        boolean changed = super.setState(stateSet);
        // The color update is written first, so it always runs even when super already reported a
        // change.
        return updateColorForState(stateSet) || changed;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public void setColorStateList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        this.currentColor = colorStateList.getDefaultColor();
    }
}
