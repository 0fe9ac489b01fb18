/*
 * When a() runs, it makes three calls on the presenter and its d field, passing the same b().b()
 * value to the last two.
 */
package unnamed;

public final class RefreshAction extends ih4 {
	public final x25 presenter;

	public RefreshAction(x25 presenter, lv4 host) {
		super(host);
		this.presenter = presenter;
	}

	@Override
	public final void a() {
		x25 presenter = this.presenter;
		presenter.d.h();
		presenter.d(false, false, presenter.d.a.b().b());
		presenter.d.a.g().k(presenter.d.a.b().b());
	}
}
