/*
 * Runnable that sends one conditional user property to the measurement service through its owner's
 * proxy, then disconnects the owner.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;

public final class ConditionalPropertyTask implements Runnable{

	public final MeasurementServiceClient owner;
	public final zzp appInfo;
	public final boolean reset;
	public final zzaa property;
	public final zzaa expiredProperty;

	/**
	 * The fourth argument is stored as reset and the fifth as property; the second argument is not
	 * stored at all.
	 */
	public ConditionalPropertyTask(MeasurementServiceClient serviceClient, boolean userSet, zzp appInfo, boolean expired, zzaa expiredProperty, zzaa reset) {
		this.owner = serviceClient;
		this.appInfo = appInfo;
		this.reset = expired;
		this.property = expiredProperty;
		this.expiredProperty = reset;
	}

	@Override
	public final void run() {
		MeasurementProxy proxy = MeasurementServiceClient.getProxy(this.owner);
		// With no proxy, the data is logged as discarded and the method returns without
		// disconnecting the owner.
		if (proxy == null) {
			this.owner.runtime.getLogger().getError().log("Discarding data. Failed to send conditional user property to service");
			return;
		}
		Checks.checkNotNull(this.appInfo);
		// When reset is true, null is sent in place of the property, so the call carries only the
		// app info.
		zzaa property = this.reset ? null : this.property;
		this.owner.sendConditionalProperty(proxy, property, this.appInfo);
		MeasurementServiceClient.disconnect(this.owner);
	}
}
