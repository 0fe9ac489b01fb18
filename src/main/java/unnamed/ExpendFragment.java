/*
 * A records list fixed to the "COMMISSION_OUT" type, which is passed to RecordsFragment.
 */
package unnamed;

/** Commission paid out (withdrawals). */
public class ExpendFragment extends RecordsFragment {
    public ExpendFragment() {
        super("COMMISSION_OUT");
    }

    public static ExpendFragment newInstance() {
        return new ExpendFragment();
    }
}
