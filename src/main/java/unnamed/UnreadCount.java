package unnamed;

/** Unread notices counted outside the IM conversations. */
public class UnreadCount {
    private int count;

    public int getCount() {
        return count;
    }
}
