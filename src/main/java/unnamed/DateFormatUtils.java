/*
 * Reduces a date or date-time string to its "yyyy-MM-dd" date part.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 把 "yyyy-MM-dd[ HH:mm:ss]" 显示为日期 "yyyy-MM-dd"；不是日期的文字抛出 ParseException
 */
public class DateFormatUtils {
    public static String format(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Strict parsing throws on an impossible month or day instead of rolling it over. Null
        // becomes an empty string and also throws.
        format.setLenient(false);
        return format.format(format.parse(time == null ? "" : time));
    }
}
