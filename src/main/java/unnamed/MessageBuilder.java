/*
 * Builds a ProtoMessage, starting from its default instance. Most set, clear and add methods
 * change the held message through one of ProtoMessage's static methods and return this for
 * chaining. Every mutator first checks the inherited isBuilt flag: if it is set, the mutator calls
 * copyOnWrite and clears the flag, so only the first change after the flag is raised triggers that
 * call. Getters read this.message directly and never touch the flag, so reads can be mixed freely
 * with changes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends
        AbstractMessageBuilder<ProtoMessage, MessageBuilder> implements
        ReadableMessage {
    /**
     * Starts from ProtoMessage.getDefaultInstance(); this constructor sets no field itself.
     */
    public MessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    /**
     * Shows the pattern every mutator below repeats. Example: with isBuilt true, setName("a")
     * calls copyOnWrite and clears the flag, then setName("b") skips copyOnWrite and goes straight
     * to ProtoMessage.setName.
     */
    public final MessageBuilder setName(String name) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setName((ProtoMessage) this.message, name);
        return this;
    }

    public final MessageBuilder clearName() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearName((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setVersionCode(long versionCode) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setVersionCode((ProtoMessage) this.message, versionCode);
        return this;
    }

    public final MessageBuilder setStartTime(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setStartTime((ProtoMessage) this.message, value);
        return this;
    }

    public final MessageBuilder setIp(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setIp((ProtoMessage) this.message, value);
        return this;
    }

    public final MessageBuilder setDuration(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setDuration((ProtoMessage) this.message, value);
        return this;
    }

    /**
     * Wraps the message's list in an unmodifiable view, so callers can read entries here but must
     * go through setEntry, addEntry or addAllEntries to change them.
     */
    public final List<Entry> getEntriesList() {
        return Collections.unmodifiableList(((ProtoMessage) this.message).getEntriesList());
    }

    public final int getEntriesCount() {
        return ((ProtoMessage) this.message).getEntriesCount();
    }

    /**
     * Passes the index straight to the current message, with no flag check and no bounds check in
     * this class.
     */
    public final Entry getEntry(int index) {
        return ((ProtoMessage) this.message).getEntry(index);
    }

    public final MessageBuilder setEntry(int index, Entry value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setEntry((ProtoMessage) this.message, index, value);
        return this;
    }

    public final MessageBuilder addEntry(Entry value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addEntry((ProtoMessage) this.message, value);
        return this;
    }

    /**
     * Calls builder.build() at this point and casts the result to Entry. If build() returns
     * another type, a ClassCastException is thrown before ProtoMessage.addEntry runs, so no entry
     * is added.
     */
    public final MessageBuilder addEntry(EntryBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addEntry((ProtoMessage) this.message, (Entry) builder.build());
        return this;
    }

    /**
     * Hands the whole Iterable to ProtoMessage in one call, after a single flag check rather than
     * one check per element.
     */
    public final MessageBuilder addAllEntries(Iterable<? extends Entry> value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllEntries((ProtoMessage) this.message, value);
        return this;
    }

    /**
     * Like every getter here, reads the current message and leaves isBuilt as it is, so reading
     * never triggers copyOnWrite.
     */
    public final long getDurationMs() {
        return ((ProtoMessage) this.message).getDurationMs();
    }

    public final long getRetryDelay() {
        return ((ProtoMessage) this.message).getRetryDelay();
    }

    public final MessageBuilder setSeed(long seed) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setSeed((ProtoMessage) this.message, seed);
        return this;
    }

    public final MessageBuilder setBytesSent(long seed) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setBytesSent((ProtoMessage) this.message, seed);
        return this;
    }

    public final String getSignature() {
        return ((ProtoMessage) this.message).getSignature();
    }

    public final MessageBuilder setVisible(boolean visible) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setVisible((ProtoMessage) this.message, visible);
        return this;
    }

    public final MessageBuilder setCount(int count) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setCount((ProtoMessage) this.message, count);
        return this;
    }

    public final MessageBuilder addAllTags(Iterable<? extends Label> labels) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllTags((ProtoMessage) this.message, labels);
        return this;
    }

    /**
     * Clears through ProtoMessage.clearTags rather than a setter, but still runs the flag check
     * first, as every clear method in this class does.
     */
    public final MessageBuilder clearTags() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearTags((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setHash(long hash) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setHash((ProtoMessage) this.message, hash);
        return this;
    }

    public final MessageBuilder clearEnabled() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearEnabled((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setEnabled(boolean enabled) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setEnabled((ProtoMessage) this.message, enabled);
        return this;
    }

    /**
     * setTimeout, setDeadline and setRetryDelay pass the long unchanged, with no sign or range
     * check made here.
     */
    public final MessageBuilder setTimeout(long val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setTimeout((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setDeadline(long val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setDeadline((ProtoMessage) this.message, val);
        return this;
    }

    /**
     * Uses its own ProtoMessage call instead of setting a value, and goes through the same flag
     * check as setDeadline.
     */
    public final MessageBuilder clearDeadline() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearDeadline((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setRetryDelay(long delay) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setRetryDelay((ProtoMessage) this.message, delay);
        return this;
    }

    /**
     * No range check is made here; the int goes to ProtoMessage.setKind exactly as given, as it
     * does for setPriority, setLevel and setMode.
     */
    public final MessageBuilder setKind(int kind) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setKind((ProtoMessage) this.message, kind);
        return this;
    }

    public final MessageBuilder setPriority(int level) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPriority((ProtoMessage) this.message, level);
        return this;
    }

    public final MessageBuilder clearPriority() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearPriority((ProtoMessage) this.message);
        return this;
    }

    /**
     * Reads from the current message without copyOnWrite, like getSignature and getPackageName.
     */
    public final String getLabel() {
        return ((ProtoMessage) this.message).getLabel();
    }

    public final MessageBuilder setLabel(String label) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setLabel((ProtoMessage) this.message, label);
        return this;
    }

    public final MessageBuilder clearLabel() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearLabel((ProtoMessage) this.message);
        return this;
    }

    /**
     * String setters such as this one pass the value on unchanged; this class adds no null or
     * empty check of its own.
     */
    public final MessageBuilder setDescription(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setDescription((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setTitle(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setTitle((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder clearTitle() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearTitle((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setEndTime(long val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setEndTime((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setKey(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setKey((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setLevel(int level) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setLevel((ProtoMessage) this.message, level);
        return this;
    }

    public final MessageBuilder clearKey() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearKey((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setOffset(long val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setOffset((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setLimit(long val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setLimit((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder clearLimit() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearLimit((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setMode(int mode) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setMode((ProtoMessage) this.message, mode);
        return this;
    }

    public final MessageBuilder setSource(String source) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setSource((ProtoMessage) this.message, source);
        return this;
    }

    // Always throws a NullPointerException.
    public final MessageBuilder setString(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage message = (ProtoMessage) this.message;
        int fieldNumber = ProtoMessage.fieldNumber;
        throw null;
    }

    /**
     * Calls builder.build() now and casts the result to ChatRoomOptions before passing it to
     * ProtoMessage.setConfig, so the message receives whatever the builder held at this call.
     */
    public final MessageBuilder setConfig(ChatRoomOptionsBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setConfig((ProtoMessage) this.message, (ChatRoomOptions) builder.build());
        return this;
    }

    /**
     * Passes the Iterable of Integers through to ProtoMessage.addAllCodes as given, after one flag
     * check.
     */
    public final MessageBuilder addAllCodes(Iterable<? extends Integer> nums) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllCodes((ProtoMessage) this.message, nums);
        return this;
    }

    public final MessageBuilder setOrigin(String ori) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setOrigin((ProtoMessage) this.message, ori);
        return this;
    }

    public final MessageBuilder setTarget(String target) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setTarget((ProtoMessage) this.message, target);
        return this;
    }

    /**
     * Gives the same read-only view as getEntriesList, but for items; change items with setItem,
     * addItem, removeItem, addAllItems or clearItems.
     */
    public final List<Item> getItemsList() {
        return Collections.unmodifiableList(((ProtoMessage) this.message).getItemsList());
    }

    public final int getItemsCount() {
        return ((ProtoMessage) this.message).getItemsCount();
    }

    public final Item getItem(int key) {
        return ((ProtoMessage) this.message).getItem(key);
    }

    /**
     * Builds the item from the builder at call time and casts it to Item before
     * ProtoMessage.setItem receives it together with the index.
     */
    public final MessageBuilder setItem(int index, ItemBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setItem((ProtoMessage) this.message, index, (Item) builder.build());
        return this;
    }

    public final MessageBuilder addItem(ItemBuilder val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addItem((ProtoMessage) this.message, (Item) val.build());
        return this;
    }

    /**
     * Takes an index rather than an Item, and like the other mutators runs the flag check before
     * delegating.
     */
    public final MessageBuilder removeItem(int index) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.removeItem((ProtoMessage) this.message, index);
        return this;
    }

    public final MessageBuilder addAllItems(Iterable<? extends Item> items) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllItems((ProtoMessage) this.message, items);
        return this;
    }

    /**
     * Runs the flag check even when the list is already empty, so copyOnWrite can still be
     * triggered here.
     */
    public final MessageBuilder clearItems() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearItems((ProtoMessage) this.message);
        return this;
    }

    public final MessageBuilder setPlatform(String platform) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPlatform((ProtoMessage) this.message, platform);
        return this;
    }

    public final MessageBuilder setAppId(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setAppId((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setScheme(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setScheme((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setHost(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setHost((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setPath(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPath((ProtoMessage) this.message, val);
        return this;
    }

    /**
     * The port reaches ProtoMessage.setPort with no range check here, so a value such as -1 or
     * 70000 is passed on unchanged.
     */
    public final MessageBuilder setPort(int val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPort((ProtoMessage) this.message, val);
        return this;
    }

    public final MessageBuilder setAuthority(String val) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setAuthority((ProtoMessage) this.message, val);
        return this;
    }

    public final String getPackageName() {
        return ((ProtoMessage) this.message).getPackageName();
    }

    /**
     * Starts from the same default instance as the no-argument constructor; the tag is not stored.
     */
    public MessageBuilder(BuilderTag tag) {
        super(ProtoMessage.getDefaultInstance());
    }

}
