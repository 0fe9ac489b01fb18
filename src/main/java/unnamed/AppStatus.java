package unnamed;

/**
 * 进程状态：1 表示从启动页正常启动
 */
public class AppStatus {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final AppStatus INSTANCE = new AppStatus();
    /**
     * Starts at 0 and has no locking around reads or writes; only 1 has a documented meaning.
     */
    private int status;

    public static AppStatus getInstance() {
        return INSTANCE;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
