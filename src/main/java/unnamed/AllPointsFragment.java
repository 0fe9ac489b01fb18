package unnamed;

/** All points records: gained and spent. */
public class AllPointsFragment extends RecordsFragment {
    public AllPointsFragment() {
        super("");
    }

    public static AllPointsFragment newInstance() {
        return new AllPointsFragment();
    }
}
