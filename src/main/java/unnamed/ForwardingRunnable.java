/*
 * When run, passes target and holder to the static j45.B, then calls R() on target, in that order.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {
	public final j45 target;
	public final ApplicationContextHolder holder;

	public ForwardingRunnable(j45 target, ApplicationContextHolder holder) {
		this.target = target;
		this.holder = holder;
	}

	@Override // java.lang.Runnable
	public final void run() {
		j45.B(this.target, this.holder);
		this.target.R();
	}
}
