/*
 * Abstract drawing step with a start point; subclasses implement apply.
 */
package unnamed;

public abstract class RenderStep {

    public int startX, startY;

    public abstract void apply(final RenderTarget target);
}
