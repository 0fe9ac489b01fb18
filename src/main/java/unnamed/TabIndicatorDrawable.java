package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

/** The selected-tab indicator: a short rounded bar of the given width, centred under the tab. */
public class TabIndicatorDrawable extends BasePaintDrawable {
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
}
