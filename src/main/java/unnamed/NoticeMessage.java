/*
 * Plain bean for a notice's title, content and creation time. Setters store values as given, with
 * no checks.
 */
package unnamed;

/** A system or official notice: the JSON text of its message. */
public class NoticeMessage {
    private String title, content;
    /**
     * Stays 0 until it is set.
     */
    private long createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
