package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** The selected-tab indicator: a short rounded bar of the given width, centred under the tab. */
public class TabIndicatorDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;

    public TabIndicatorDrawable(int width) {
        this.width = width;
        paint.setColor(Color.parseColor("#E7166B"));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float h = b.height(), x = b.centerX() - width / 2f;
        canvas.drawRoundRect(x, b.top, x + width, b.bottom, h / 2, h / 2, paint);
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
        return PixelFormat.TRANSLUCENT;
    }
}
