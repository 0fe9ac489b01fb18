package unnamed;

/** Points spent (calls and gifts). */
public class ConsumeFragment extends RecordsFragment {
    public ConsumeFragment() {
        super("INTEGRAL_OUT");
    }

    public static ConsumeFragment newInstance() {
        return new ConsumeFragment();
    }
}
