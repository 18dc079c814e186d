/*
 * Holds a small message with two optional values, a count and a timestamp, whose presence is
 * tracked by bits in flags rather than by the values themselves. The static setters write a value
 * and set its bit, and the has methods read that bit back, so a field set to zero still reports as
 * present. One default instance is made and registered with Message2 when the class loads.
 * dynamicMethod hands the message runtime that instance, fresh objects, schema data or a lazily
 * built parser.
 */
package unnamed;

public final class CacheMetadata extends Message2<CacheMetadata, CacheMetadata.Builder> implements MessageOrBuilder {
    private static final CacheMetadata defaultInstance;
    private static volatile Parser<CacheMetadata> parser;
    private int count_;
    /**
     * Bit 1 marks count as set and bit 2 marks timestamp; for example, setCount followed by
     * setTimestamp leaves flags at 1 | 2 = 3.
     */
    private int flags;
    private long timestamp_;

    public static final class Builder extends Message2.MessageBuilder<CacheMetadata, Builder> implements MessageOrBuilder {
        public Builder(MethodSwitchMap marker) {
            super(CacheMetadata.getDefaultInstance());
        }

        public Builder() {
            super(CacheMetadata.getDefaultInstance());
        }
    }

    public static CacheMetadata getDefaultInstance() {
        return defaultInstance;
    }

    public static void setCount(CacheMetadata cacheMetadata, int i) {
        cacheMetadata.flags |= 1;
        cacheMetadata.count_ = i;
    }

    public static void setTimestamp(CacheMetadata cacheMetadata, long j) {
        cacheMetadata.flags |= 2;
        cacheMetadata.timestamp_ = j;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    // Answers the message runtime's requests, selected by a one-based method index.
    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        switch (MethodSwitchMap.map[method - 1]) {
            case 1:
                return new CacheMetadata();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the volatile field lets callers skip the lock once the
                // parser exists, and the second read inside the lock stops two threads from each
                // building one.
                Parser<CacheMetadata> result = parser;
                if (result == null) {
                    synchronized (CacheMetadata.class) {
                        result = parser;
                        if (result == null) {
                            result = new Message2.DefaultInstanceFactory<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasCount() {
        return (this.flags & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final boolean hasTimestamp() {
        return (this.flags & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    static {
        // Runs at class load, before getDefaultInstance, newBuilder or a Builder constructor can
        // be reached from outside, so they see the registered instance.
        CacheMetadata cacheMetadata = new CacheMetadata();
        defaultInstance = cacheMetadata;
        Message2.registerDefaultInstance(CacheMetadata.class, cacheMetadata);
    }
}
