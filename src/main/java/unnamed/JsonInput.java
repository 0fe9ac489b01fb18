package unnamed;

/** The source JsonAdapter.parse reads from. */
public interface JsonInput {
}
