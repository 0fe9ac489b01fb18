package unnamed;

import android.graphics.Color;

/**
 * 颜色文本（如 #FF7A45）转颜色值，无法解析时为灰色
 */
public class ColorParser {
    /**
     * Any RuntimeException from parseColor, such as for "#GG0000" or null, gives light grey.
     */
    public static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.LTGRAY;
        }
    }
}
