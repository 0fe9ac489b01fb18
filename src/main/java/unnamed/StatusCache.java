/*
 * Static holder for one StatusBean; get returns null until set has run.
 */
package unnamed;

/**
 * 最近一次取到的通用配置
 */
public class StatusCache {
    private static StatusBean status;

    public static StatusBean get() {
        return status;
    }

    public static void set(StatusBean bean) {
        status = bean;
    }
}
