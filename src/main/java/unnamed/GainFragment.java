/*
 * Records list fixed to the "INTEGRAL_ENTER" type, which it passes to RecordsFragment.
 */
package unnamed;

/** Points gained (recharges). */
public class GainFragment extends RecordsFragment {
    public GainFragment() {
        super("INTEGRAL_ENTER");
    }

    public static GainFragment newInstance() {
        return new GainFragment();
    }
}
