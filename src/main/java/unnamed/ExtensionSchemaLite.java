/*
 * Adapts Message2 extendable messages to the ExtensionHandler contract. It reads a message's
 * extension set straight from its extensions field or through mutableExtensions, and freezes that
 * set in place. Extension info is found in the byNumber map of an ExtensionLookup, keyed by the
 * default instance and field number. Whether a prototype can carry extensions at all is decided by
 * a type test.
 */
package unnamed;

import java.util.Map;

public final class ExtensionSchemaLite extends ExtensionHandler<Message2.ExtensionDescriptor> {
    @Override
    public final int getExtensionNumber(Map.Entry<?, ?> mapEntry) {
        Message2.ExtensionDescriptor descriptor = (Message2.ExtensionDescriptor) mapEntry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final ExtensionFieldSet<Message2.ExtensionDescriptor> getExtensions(Object message) {
        // Returns the field's own object, so changes to it show on the message; an argument that
        // is not an ExtendableMessage fails the cast with ClassCastException.
        return ((Message2.ExtendableMessage) message).extensions;
    }

    @Override
    public final <UT, UB> UB parseMessageSetItem(ProtoReader reader, Object extension, ExtensionLookup extensionRegistry, ExtensionFieldSet<Message2.ExtensionDescriptor> extensions, UB unknownFields, UnknownFieldsHandler<UT, UB> unknownFieldSchema) {
        Message2.ExtensionInfo builder = (Message2.ExtensionInfo) extension;
        throw new NoSuchMethodError();
    }

    @Override
    public final Object findExtensionByNumber(ExtensionLookup extensionRegistry, ProtoMessage defaultInstance, int number) {
        // A new Key is built on each call, so a hit depends on how Key compares equal, not on
        // reuse of an earlier key object; a stored value that is not an ExtensionInfo fails the
        // cast.
        return (Message2.ExtensionInfo<?, ?>) extensionRegistry.byNumber.get(new ExtensionLookup.Key(defaultInstance, number));
    }

    @Override
    public final void serializeExtension(ProtoBytes writer, Object extension, ExtensionLookup extensionRegistry, ExtensionFieldSet<Message2.ExtensionDescriptor> extensions) {
        Message2.ExtensionInfo builder = (Message2.ExtensionInfo) extension;
        throw new NoSuchMethodError();
    }

    @Override
    public final void parseExtension(ProtoReader reader, Object extension, ExtensionLookup extensionRegistry, ExtensionFieldSet<Message2.ExtensionDescriptor> extensions) {
        Message2.ExtensionInfo builder = (Message2.ExtensionInfo) extension;
        throw new NoSuchMethodError();
    }

    @Override
    public final void serializeExtensionEntry(ProtoWriter writer, Map.Entry<?, ?> extension) {
        Message2.ExtensionDescriptor descriptor = (Message2.ExtensionDescriptor) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean hasExtensions(ProtoMessage prototype) {
        // Decided by runtime type alone; a null prototype gives false, since instanceof is false
        // for null.
        return prototype instanceof Message2.ExtendableMessage;
    }

    @Override
    public final ExtensionFieldSet<Message2.ExtensionDescriptor> getExtensionsOrEmpty(Object message) {
        // Unlike getExtensions, this goes through the message's mutableExtensions method instead
        // of reading the extensions field directly.
        return ((Message2.ExtendableMessage) message).mutableExtensions();
    }

    /**
     * Freezes the set held by the message itself through its makeImmutable, rather than a copy of
     * it.
     */
    @Override
    public final void markExtensionsImmutable(Object message) {
        ((Message2.ExtendableMessage) message).extensions.makeImmutable();
    }
}
