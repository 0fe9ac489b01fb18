/*
 * Number formatting helpers: a shared one-decimal DecimalFormat with HALF_UP rounding, a
 * whole-number test, and a printer that drops the fraction of whole values.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberFormatUtils {

    /**
     * 保留1位小数,并且四舍五入
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.#");

    static {
        // 设置四舍五入的模式
        DECIMAL_FORMAT.setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * 是否是整数
     */
    public static boolean isWholeNumber(double value) {
        // Only the distance above the floor is tested, so 2.9999999999 counts as fractional.
        return value - Math.floor(value) < 0.0000000001;
    }

    public static String toTrimmedString(double value) {
        if (isWholeNumber(value)) {
            // The long cast truncates, so 3.00000000001 prints as "3".
            return "" + (long)value;
        } else {
            return "" + value;
        }
    }

}
