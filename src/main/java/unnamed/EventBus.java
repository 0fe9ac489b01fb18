package unnamed;

/**
 * Keyed event bus: a value posted under a key reaches the observers of that key on LiveDataBus.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    public static EventBus getInstance() {
        return instance;
    }

    public void post(String key, Object value) {
        LiveDataBus.get().with(key).postValue(value);
    }
}
