/*
 * Wraps a t34 held in the inherited field a: a() returns a.i(), b() returns t34.class, initialize
 * calls prepareToDraw on a.e(), and recycle calls stop() then l() on a.
 */
package unnamed;

public class AnimatorEntry extends ag0<t34> {

    public AnimatorEntry(t34 animatorDrawable) {
        super(animatorDrawable);
    }

    @Override
    public int a() {
        return a.i();
    }

    @Override
    public Class<t34> b() {
        return t34.class;
    }

    @Override
    public void initialize() {
        t34 animatorDrawable = a;
        animatorDrawable.e().prepareToDraw();
    }

    @Override
    public void recycle() {
        t34 animatorDrawable = a;
        animatorDrawable.stop();
        animatorDrawable.l();
    }

}
