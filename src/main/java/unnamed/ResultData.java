/*
 * Carries a status with optional data, a code and a message in public fields; the empty
 * constructor leaves status and data null and code 0.
 */
package unnamed;

/**
 * 带状态的结果：成功、失败或加载中
 */
public class ResultData<T> {
    public ResultStatus status;
    public T data;
    public int code;
    public String message;

    public ResultData() {
    }

    public ResultData(ResultStatus status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
