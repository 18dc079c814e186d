/*
 * Declares no methods; its static initializer calls ExtensionRegistry.getEmpty once, when the
 * class is initialized.
 */
package unnamed;

public class GeneratedMessageParser<MessageType extends ProtoMessageLite> implements ProtoParser<MessageType> {
    static {
        ExtensionRegistry.getEmpty();
    }
}
