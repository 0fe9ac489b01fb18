package unnamed;

/** All commission records: income and withdrawals. */
public class AllIncomeFragment extends RecordsFragment {
    public AllIncomeFragment() {
        super("COMMISSION");
    }

    public static AllIncomeFragment newInstance() {
        return new AllIncomeFragment();
    }
}
