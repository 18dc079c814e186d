/*
 * Holds a message built on Message2 with an int code, two Payload sub-messages and an enabled
 * flag. A single default instance is registered when the class loads and is the starting point for
 * builders and the parser. Static setters write a field and mark it present in bitField0, which
 * the has methods read back, and the payload getters fall back to Payload's default instance when
 * nothing is stored. dynamicMethod is the generic hook that returns new instances, builders, the
 * parser and message metadata.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfig
        extends Message2<ProtoConfig, ProtoConfig.Builder>
        implements MessageLiteOrBuilder {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private static volatile Parser<ProtoConfig> PARSER;
    /**
     * Presence bits: 0x1 code, 0x2 first payload, 4 second payload, 8 enabled. A setter always
     * sets its bit, so setting code to 0 still makes hasCode true.
     */
    private int bitField0;
    private int code;
    private Payload firstPayload;
    private Payload secondPayload;
    private boolean enabled;

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        Message2.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCode(ProtoConfig protoConfig, int n) {
        protoConfig.bitField0 |= 0x1;
        protoConfig.code = n;
    }

    public static void setFirstPayload(ProtoConfig protoConfig, Payload payload) {
        Objects.requireNonNull(protoConfig);
        // Only the message is null-checked; a null payload is stored with its bit still set, and
        // getFirstPayload then returns the default instance.
        protoConfig.firstPayload = payload;
        protoConfig.bitField0 |= 0x2;
    }

    public static void setEnabled(ProtoConfig protoConfig, boolean bl) {
        protoConfig.bitField0 |= 8;
        protoConfig.enabled = bl;
    }

    public static void setSecondPayload(ProtoConfig protoConfig, Payload payload) {
        // Both getClass calls act as null checks, throwing NullPointerException before anything is
        // written.
        protoConfig.getClass();
        payload.getClass();
        protoConfig.secondPayload = payload;
        protoConfig.bitField0 |= 4;
    }

    public final boolean hasSecondPayload() {
        return (this.bitField0 & 4) != 0;
    }

    public final Payload getSecondPayload() {
        Payload payload = this.secondPayload;
        return payload == null ? Payload.getDefaultInstance() : payload;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The incoming method number is remapped before dispatch.
        switch (ProtoConfigSwitchMap.methodIndex[method - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 7: {
                return null;
            }
            case 6: {
                return (byte) 1;
            }
            case 5: {
                Parser<ProtoConfig> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER ensures at most one parser is
                    // created and published.
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new Message2.DefaultInstanceFactory<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 3: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 2: {
                return new Builder(null);
            }
            case 1: {
                return new ProtoConfig();
            }
        }
    }

    public final boolean hasCode() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCode() {
        return this.code;
    }

    public final Payload getFirstPayload() {
        Payload payload = this.firstPayload;
        return payload == null ? Payload.getDefaultInstance() : payload;
    }

    public static final class Builder
            extends Message2.MessageBuilder<ProtoConfig, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(ProtoConfig.getDefaultInstance());
        }

        public Builder(ProtoConfigSwitchMap switchMap) {
            super(ProtoConfig.getDefaultInstance());
        }
    }
}
