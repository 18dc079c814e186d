/*
 * Stores three strings plus a bit field that records which of them were set, and exposes the
 * protobuf runtime hooks through dynamicMethod. The static block builds one shared default
 * instance and registers it with ProtoMessage, and both newBuilder and the parser start from it.
 * Each static setter requires a non-null value, sets that field's bit and then stores the string;
 * hasSessionId and hasPackageName test bits 1 and 2.
 */
package unnamed;

import java.util.Objects;

/**
 * Protobuf message holding three optional string fields.
 */
public final class ConfigMessage extends ProtoMessage<
        ConfigMessage, ConfigMessage.Builder>
        implements ProtoMessageOrBuilder {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<ConfigMessage> parser;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    /**
     * Bit 1 marks sessionId, bit 2 packageName and bit 4 version; for example, setting sessionId
     * and version leaves 5, so hasPackageName returns false.
     */
    private int bitField;

    private String sessionId;

    private String packageName;

    private String version;


    /**
     * Every string starts empty with no bit set, so an unset field reads as empty while its
     * has-method returns false.
     */
    public ConfigMessage() {
        sessionId = "";
        packageName = "";
        version = "";
    }

    public static void setSessionId(ConfigMessage obj, String str) {
        Objects.requireNonNull(str);
        obj.bitField |= 1;
        obj.sessionId = str;
    }

    public static void setPackageName(ConfigMessage configMessage, String str) {
        Objects.requireNonNull(str);
        configMessage.bitField |= 2;
        configMessage.packageName = str;
    }

    public static void setVersion(ConfigMessage configMessage, String str) {
        Objects.requireNonNull(str);
        configMessage.bitField |= 4;
        configMessage.version = str;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefaultInstanceCopy() {
        // Returns the same shared instance as getDefaultInstance, not a new object.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(ProtoMessage.Operation d, Object obj, Object obj2) {
        switch (d.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once outside the lock and again inside it, so only
                // one DefaultParser is stored even when threads race.
                ProtoParser<ConfigMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (ConfigMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasSessionId() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasPackageName() {
        return (this.bitField & 2) != 0;
    }

    public static final class Builder extends
            ProtoMessage.AbstractBuilder<ConfigMessage, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
