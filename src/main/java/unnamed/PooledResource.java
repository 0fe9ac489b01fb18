/*
 * Wraps a RecyclableResource in an instance that is reused through POOL, and forwards size, class
 * and get to the inner resource. obtain takes an instance from the pool and locks it. recycle
 * marks the wrapper, but the inner resource is only recycled and the wrapper returned to the pool
 * once it is unlocked. If recycle comes before unlock, that work is deferred until unlock.
 */
package unnamed;

/**
 * A wrapper resource that allows reusing instances to wrap different resources to avoid object
 * garbage.
 */
public final class PooledResource<Z> implements RecyclableResource<Z>, ObjectPools.Poolable {
	public static final Pool<PooledResource<?>> POOL = ObjectPools.create(20,
			new ObjectPools.Factory<PooledResource<?>>() {
				@Override
				public PooledResource<?> create() {
					return new PooledResource<>();
				}
			});

	public RecyclableResource<Z> resource;
	public boolean isRecycled;
	public boolean isLocked;
	public final StateChecker stateVerifier = StateChecker.newInstance();

	public static <Z> PooledResource<Z> obtain(RecyclableResource<Z> resource) {
		PooledResource<Z> result = Ensure.notNull((PooledResource<Z>) POOL.acquire());
		result.init(resource);
		return result;
	}

	@Override
	public int getSize() {
		return resource.getSize();
	}

	@Override
	public Class<Z> getResourceClass() {
		return resource.getResourceClass();
	}

	public final void init(RecyclableResource<Z> resource) {
		isRecycled = false;
		isLocked = true;
		this.resource = resource;
	}

	@Override
	public StateChecker getVerifier() {
		return stateVerifier;
	}

	public final void release() {
		// Drops the inner reference before returning the wrapper, so a pooled instance holds no
		// resource until init sets one.
		resource = null;
		POOL.release(this);
	}

	public synchronized void unlock() {
		stateVerifier.throwIfRecycled();
		if (!isLocked) {
			throw new IllegalStateException("Already unlocked");
		}
		isLocked = false;
		if (isRecycled) {
			recycle();
		}
	}

	@Override
	public Z get() {
		return resource.get();
	}

	@Override
	public synchronized void recycle() {
		stateVerifier.throwIfRecycled();
		isRecycled = true;
		if (!isLocked) {
			resource.recycle();
			release();
		}
	}
}
