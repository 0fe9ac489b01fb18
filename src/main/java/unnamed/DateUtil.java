/*
 * Whole minutes between two millisecond times.
 */
package unnamed;

/**
 * 时间差计算
 */
public class DateUtil {
    /** 两个毫秒时间之间相隔的分钟数 */
    public static long diff(long from, long to) {
        // The division truncates toward zero, so 119999 ms gives 1.
        return (to - from) / 60000;
    }
}
