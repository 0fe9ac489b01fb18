package unnamed;

import java.util.TreeSet;

/**
 * A bounded queue of packets, sorted by sequence number.
 */
public final class PacketQueue {
    /**
     * A queue entry, including the packet itself and the reception timestamp.
     */
    public static final class Entry {
        public final p33 packet;
        public final long timeMillis;

        public Entry(p33 packet, long timeMillis) {
            this.packet = packet;
            this.timeMillis = timeMillis;
        }
    }

    public final TreeSet<Entry> queue;
    public int lastQueued;
    public int lastDequeued;
    public boolean started;

    public PacketQueue() {
        // Ordering uses sequence numbers only. A packet whose number equals a queued one compares
        // as 0, and TreeSet.add drops it.
        this.queue = new TreeSet<>(PacketQueue::compareEntries);
        reset();
    }

    // Returns the signed difference between two sequence numbers,
    // accounting for wrap around.
    public static int wrappedDiff(int lhs, int rhs) {
        // Numbers more than 1000 apart are treated as wrapped. For lhs 65530 and rhs 5, other is 5
        // - 65530 + 65536 = 11, giving -11, so 65530 sorts before 5.
        final int diff = lhs - rhs;
        if (Math.abs(diff) > 1000) {
            // Likely we wrapped around.
            final int other = Math.min(lhs, rhs) - Math.max(lhs, rhs) + 65536;
            if (other < 1000) {
                if (lhs >= rhs) {
                    return -other;
                } else {
                    return other;
                }
            }
        }
        return diff;
    }

    public static int compareEntries(Entry lhs, Entry rhs) {
        return wrappedDiff(lhs.packet.g, rhs.packet.g);
    }

    public final synchronized void insertEntry(Entry entry) {
        // Records the latest inserted number, which is not always the highest.
        lastQueued = entry.packet.g;
        queue.add(entry);
    }

    public synchronized boolean offer(p33 packet, long timeMillis) {
        // A full queue throws instead of dropping packets.
        if (queue.size() >= 5000) {
            throw new IllegalStateException("Queue size limit of 5000 reached.");
        }

        final int seq = packet.g;

        if (!started) {  // This is the first packet.
            reset();
            lastDequeued = p33.c(seq);
            started = true;
            insertEntry(new Entry(packet, timeMillis));
            return true;
        }

        // A jump of 1000 or more from the last insert discards the queue and restarts from this
        // packet.
        if (Math.abs(wrappedDiff(seq, p33.b(lastQueued))) >= 1000) {
            // Something is very wrong. We seem to have skipped forward
            // too far. Give up.
            lastDequeued = p33.c(seq);
            queue.clear();
            insertEntry(new Entry(packet, timeMillis));
            return true;
        }

        // Packets at or before the last dequeued number are refused.
        if (wrappedDiff(seq, lastDequeued) <= 0) {
            return false;  // Too old, can't add packet
        }

        insertEntry(new Entry(packet, timeMillis));
        return true;
    }

    public synchronized p33 poll(long now) {
        if (queue.isEmpty()) {
            return null;
        }

        Entry entry = queue.first();

        final int seq = entry.packet.g;
        // A head packet that is not next in sequence is held until now reaches its timeMillis.
        // After that it is released with the gap skipped.
        if (seq != p33.b(lastDequeued) && now < entry.timeMillis) {
            return null;
        }

        queue.pollFirst();

        lastDequeued = seq;

        return entry.packet;
    }

    public synchronized void reset() {
        queue.clear();
        started = false;
        lastDequeued = -1;
        lastQueued = -1;
    }
}
