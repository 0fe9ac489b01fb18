/*
 * Map key that pairs an object, compared by reference, with an int slot. Hashing uses the identity
 * hash, so the target's own equals and hashCode never matter.
 */
package unnamed;

public final class IdentityKey {

	public final Object target;

	public final int slot;

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof IdentityKey)) {
			return false;
		}
		IdentityKey other = (IdentityKey) obj;
		return this.target == other.target && this.slot == other.slot;
	}

	@Override
	public final int hashCode() {
		return System.identityHashCode(this.target) * 65535 + this.slot;
	}

	public IdentityKey(Object target, int slot) {
		this.target = target;
		this.slot = slot;
	}

}
