/*
 * Fallback encoder whose encode always throws an EncodingException naming the value's canonical
 * class name. The context argument is ignored, and a null value fails on getClass instead.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

/**
 * Fallback encoder that fails for any type without a registered encoder.
 */
public final class UnsupportedEncoder implements TypeEncoder {

    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public void encode(Object o, Object context) {
        EncoderRegistry.DefaultEncoder defaultEncoder = EncoderRegistry.DEFAULT_ENCODER;
        throw new EncodingException(HashAndStringHelper.newBuilderWithString(
                "Couldn't find encoder for type ").append(o.getClass().getCanonicalName()).toString());
    }
}
