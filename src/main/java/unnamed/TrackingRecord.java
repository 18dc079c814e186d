/*
 * Holds a record of timestamp, name, label, duration and scale, tracking which fields were set in
 * a bit mask. Static setters and clearers change an instance's field and its bit together, and the
 * Builder forwards its setters to them. One shared default instance, created in the static block,
 * seeds new builders and is returned for default-instance requests, while o() dispatches instance,
 * builder, parser and default lookups.
 */
package unnamed;

import java.util.Objects;

public final class TrackingRecord extends op0<TrackingRecord, TrackingRecord.Builder> implements wq0 {
    private static final TrackingRecord DEFAULT_INSTANCE;
    private static volatile fr0<TrackingRecord> PARSER;
    /**
     * Bit mask of set fields: 1 timestamp, 2 name, 4 label, 8 duration, 32 scale; e.g. setting
     * timestamp then label leaves 5.
     */
    private int presenceBits;
    private long timestamp;
    private String name;
    private String label;
    private long duration;
    private float unusedFloat;
    private double scale;

    /**
     * Strings start empty rather than null, so getName and getLabel return "" on a fresh instance.
     */
    public TrackingRecord() {
        name = "";
        label = "";
    }

    public static void setTimestamp(TrackingRecord instance, long value) {
        instance.presenceBits |= 1;
        instance.timestamp = value;
    }

    public static void setName(TrackingRecord instance, String value) {
        Objects.requireNonNull(instance);
        // Calling getClass() throws NullPointerException for a null value before the bit or field
        // changes.
        value.getClass();
        instance.presenceBits |= 2;
        instance.name = value;
    }

    public static void setLabel(TrackingRecord instance, String value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.presenceBits |= 4;
        instance.label = value;
    }

    public static void setDuration(TrackingRecord instance, long value) {
        instance.presenceBits |= 8;
        instance.duration = value;
    }

    public static void setScale(TrackingRecord instance, double value) {
        instance.presenceBits |= 32;
        instance.scale = value;
    }

    public static void clearScale(TrackingRecord instance) {
        // -33 is the complement of 32, so only the scale bit is cleared and the others stay.
        instance.presenceBits &= -33;
        instance.scale = 0.0D;
    }

    public final boolean hasTimestamp() {
        return (presenceBits & 1) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasLabel() {
        return (presenceBits & 4) != 0;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasDuration() {
        return (presenceBits & 8) != 0;
    }

    public final long getDuration() {
        return duration;
    }

    public final boolean hasScale() {
        return (presenceBits & 32) != 0;
    }

    public final double getScale() {
        return scale;
    }

    public static final class Builder extends op0.a<TrackingRecord, Builder> implements wq0 {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(TrackingRecord.getDefaultInstance());
        }

        public final Builder setTimestamp(long value) {
            if (c) {
                p();
                c = false;
            }
            TrackingRecord.setTimestamp((TrackingRecord) b, value);
            return this;
        }

        public final Builder setName(String value) {
            if (c) {
                p();
                c = false;
            }
            TrackingRecord.setName((TrackingRecord) b, value);
            return this;
        }

        public final Builder setDuration(long value) {
            if (c) {
                p();
                c = false;
            }
            TrackingRecord.setDuration((TrackingRecord) b, value);
            return this;
        }

    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.r();
    }

    public static TrackingRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearLabel(TrackingRecord instance) {
        instance.presenceBits &= -5;
        // Resets to the default instance's label, which its constructor set to the empty string.
        instance.label = DEFAULT_INSTANCE.label;
    }

    public static void clearDuration(TrackingRecord instance) {
        instance.presenceBits &= -9;
        instance.duration = 0L;
    }

    @Override
    public final Object o(int method, Object arg0, Object arg1) {
        // Requests are mapped through MethodSwitchMap.cases with a one-based index, so method 1
        // reads entry 0; unmapped results throw UnsupportedOperationException.
        switch(MethodSwitchMap.cases[method - 1]) {
            case 1:
                return new TrackingRecord();
            case 2:
                return new Builder();
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                TrackingRecord defaultInstance = DEFAULT_INSTANCE;
                return new ir0(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so the unsynchronized read sees a
                // fully built parser, and the locked re-read stops two threads each creating one.
                fr0 parser = PARSER;
                if (parser == null) {
                    synchronized(TrackingRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new op0.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte)1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Created once when the class loads, so every call of getDefaultInstance returns the same
        // object.
        TrackingRecord defaultInstance = new TrackingRecord();
        DEFAULT_INSTANCE = defaultInstance;
        q(TrackingRecord.class, defaultInstance);
    }
}
