/*
 * Combines several message info factories into one. Each question goes to the first wrapped
 * factory, in array order, that supports the message type. If no factory supports it,
 * messageInfoFor throws instead of returning null.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * The varargs array is kept as given. Its order decides which factory wins when several
     * support a type.
     */
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        int loopIndex;
        MessageInfoFactory factory;
        int length = this.factories.length;
        // Every wrapped factory is consulted, in array order.
        for (loopIndex = 0; loopIndex < length; loopIndex++) {
            factory = this.factories[loopIndex];
            if (factory.isSupported(messageType)) {
                // Stops at the first match, so later factories are not asked. An empty array gives
                // false.
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        int length;
        int loopIndex;
        MessageInfoFactory factory;
        length = this.factories.length;
        for (loopIndex = 0; loopIndex < length; loopIndex++) {
            factory = this.factories[loopIndex];
            if (factory.isSupported(messageType)) {
                // Example: if factories[1] and factories[2] both support a type, factories[1]
                // answers it.
                return factory.messageInfoFor(messageType);
            }
        }
        // Reached when no factory supports the type. The message names the class.
        String name = messageType.getName();
        // The capacity is sized to the prefix plus the name, so the builder does not need to grow.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + "No factory is available for message type: ".length());
        sb.append("No factory is available for message type: ");
        sb.append(name);
        throw new UnsupportedOperationException(sb.toString());
    }
}
