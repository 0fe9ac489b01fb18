package unnamed;

/** What a RenderStep draws onto. */
public interface RenderTarget {
}
