package unnamed;

/** A fixed entry of a legacy grid: its type and its number. */
public class PropCategory {
    public int type;
    public int b;
}
