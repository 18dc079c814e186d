/*
 * Writes values as JSON through an Android JsonWriter. It serves as the context object encoders
 * use to add named fields, and as the context value encoders use to write one bare value.
 * encodeValue tries types in this order: null, numbers, arrays (byte[] as Base64 text),
 * collections, String-keyed maps, registered object encoders, registered value encoders, enums by
 * name, and finally the fallback encoder. The named add methods write a field name and then a
 * value, so they must be called while a JSON object is open.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * {@link ObjectEncoderContext} implementation that knows how to encode things to JSON.
 */
public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
  /**
   * Looked up by exact runtime class, so a subclass of a registered type does not match and falls
   * through to later checks.
   */
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final JsonWriter writer;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * When true, add(name, null) writes neither the name nor a null value.
   */
  public final boolean skipNulls;
  /**
   * Read by ensureActive; while it is false, guarded writes throw IllegalStateException.
   */
  public boolean active = true;

  public JsonValueWriter(
      @NonNull Writer writer,
      @NonNull Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      @NonNull Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder,
      boolean skipNulls) {
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.skipNulls = skipNulls;
  }

  @NonNull
  @Override
  public JsonValueWriter add(@NonNull String name, @Nullable Object object)
      throws IOException {
    // Skipping before writer.name keeps the field out of the output entirely, instead of writing
    // it as null.
    if (skipNulls && object == null) {
      return this;
    }

    ensureActive();
    writer.name(name);
    if (object == null) {
      writer.nullValue();
      return this;
    }

    // Not inline, so object and fallback encoders wrap their output in braces, forming this
    // field's nested object.
    return encodeValue(object, /* inline */ false);
  }

  @NonNull
  @Override
  public ObjectEncoderContext add(@NonNull String name, int number) throws IOException {
    ensureActive();
    writer.name(name);

    ensureActive();
    writer.value(number);
    return this;
  }

  @NonNull
  @Override
  public ObjectEncoderContext add(@NonNull String name, long number) throws IOException {
    ensureActive();
    writer.name(name);

    ensureActive();
    writer.value(number);
    return this;
  }

  @NonNull
  @Override
  public ObjectEncoderContext add(@NonNull String name, boolean bool) throws IOException {
    ensureActive();
    writer.name(name);

    ensureActive();
    writer.value(bool);
    return this;
  }

  @NonNull
  @Override
  public ValueEncoderContext add(@Nullable String string) throws IOException {
    ensureActive();
    writer.value(string);
    return this;
  }

  @NonNull
  @Override
  public ValueEncoderContext add(boolean bool) throws IOException {
    ensureActive();
    writer.value(bool);
    return this;
  }

  @NonNull
  public JsonValueWriter encodeValue(@Nullable Object value, boolean inline) {
    try {
      // With inline set, null, arrays, collections, dates, enums and numbers are rejected because
      // they cannot become fields of an already open object. For example, encodeValue(5, true)
      // throws EncodingException. The rejection happens before anything is written.
      if (inline
          && !(true
              && !(value == null || value.getClass().isArray())
              && !(value instanceof Collection)
              && !(value instanceof Date)
              && !(value instanceof Enum)
              && !(value instanceof Number))) {
        throw new EncodingException(
            String.format("%s cannot be encoded inline", value == null ? null : value.getClass()));
      }

      // Handle null values
      if (value == null) {
        writer.nullValue();
        return this;
      }

      // Handle primitives
      if (value instanceof Number) {
        {
          // Covers boxed Integer, Long, Double and other Number subclasses.
          writer.value((Number) value);
          return this;
        }
      }

      Class clazz = value.getClass();
      if (clazz.isArray()) {
        // Byte arrays become a single Base64 string without line breaks, so {1,2,3} is written as
        // "AQID".
        if (value instanceof byte[]) {
          ensureActive();
          writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
          return this;
        }

        // int, long, double and boolean arrays write their elements directly. Number[] and other
        // object arrays recurse per element, so null elements and nested arrays get full handling.
        writer.beginArray();
        if (value instanceof int[]) {
          for (int v : (int[]) value) {
            {
              writer.value(v);
            }
          }
        } else if (value instanceof long[]) {
          for (long v : (long[]) value) {
            {
              ensureActive();
              writer.value(v);
            }
          }
        } else if (value instanceof double[]) {
          for (double v : (double[]) value) {
            {
              writer.value(v);
            }
          }
        } else if (value instanceof boolean[]) {
          for (boolean v : (boolean[]) value) {
            {
              writer.value(v);
            }
          }
        } else if (value instanceof Number[]) {
          for (Number v : (Number[]) value) {
            {
              encodeValue(v, /* inline */ false);
            }
          }
        } else {
          for (Object v : (Object[]) value) {
            {
              encodeValue(v, /* inline */ false);
            }
          }
        }
        writer.endArray();
        return this;
      }

      if (value instanceof Collection) {
        writer.beginArray();
        for (Object v : (Collection<?>) value) {
          {
            encodeValue(v, /* inline */ false);
          }
        }
        writer.endArray();
        return this;
      }

      if (value instanceof Map) {
        writer.beginObject();
        // Each entry goes through add(name, value), so skipNulls also applies to map values. A key
        // that is not a String raises EncodingException.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
          Object v = entry.getKey();
          try {
            add((String) v, entry.getValue());
          } catch (ClassCastException ex) {
            throw new EncodingException(
                String.format(
                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                    v, v.getClass()),
                ex);
          }
        }
        writer.endObject();
        return this;
      }

      // Can the object be encoded with a registered object encoder?
      ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
      if (objectEncoder != null) {
        // When inline, the encoder's add calls write into the object the caller already opened.
        if (!inline) {
          writer.beginObject();
        }
        objectEncoder.encode(value, this);
        if (!inline) {
          writer.endObject();
        }
        return this;
      }

      // Does the object have a registered primitive encoder?
      ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
      if (valueEncoder != null) {
        valueEncoder.encode(value, this);
        return this;
      }

      // Enums are written as their name().
      if (value instanceof Enum<?>) {
        ensureActive();
        writer.value(((Enum<?>) value).name());
        return this;
      }

      // Otherwise, fall back to the fallbackEncoder.
      objectEncoder = fallbackEncoder;
      if (!inline) {
        writer.beginObject();
      }
      objectEncoder.encode(value, this);
      if (!inline) {
        writer.endObject();
      }
      return this;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; it rethrows the original exception, including a checked
      // IOException, without wrapping it. The throw keyword only satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Make sure that the Context is still active and the output Writer used by this {@link
   * JsonValueWriter} can be used.
   *
   * @throws IllegalStateException if this Context is not active anymore.
   */
  public final void ensureActive() {
    if (!active) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }

  // Rethrows checked exceptions such as IOException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure turns the cast to T into a cast to Throwable, so no check happens and a checked
    // exception escapes undeclared.
    throw (T) thrown;
  }
}
