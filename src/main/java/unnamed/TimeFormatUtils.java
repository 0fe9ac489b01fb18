package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Record times: the server's "yyyy-MM-dd HH:mm:ss" shown as "MM-dd HH:mm". */
public class TimeFormatUtils {
    public static String formatTime(String time) throws ParseException {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
    }
}
