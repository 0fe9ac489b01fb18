package unnamed;

/** The same click guard as FastClickUtil, sharing its last-click time. */
public class ClickDebouncer {
    public static boolean isFastClick() {
        return FastClickUtil.isFastClick();
    }
}
