/*
 * Runnable holding an owner and two longs; running it passes a new p25 built from itself to
 * owner.b.a.c().r.
 */
package unnamed;

public final class ReportScheduler implements Runnable {
    public final t25 owner;
    public final long first;
    public final long second;

    public ReportScheduler(t25 owner, long first, long second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.owner.b.a.c().r(new p25(this));
    }
}
