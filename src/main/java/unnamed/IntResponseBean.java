package unnamed;

/** A reply whose data is one number (the follow state: 0 followed, 1 not). */
public class IntResponseBean extends BaseResponse {
    private int data;

    public int getData() {
        return data;
    }
}
