/*
 * Wraps a byte array and a name; both the stored data and getData go through
 * CommonUtils.cloneBytes.
 */
package unnamed;

public class BytesPayload extends PayloadBase {
    public final byte[] data;

    public BytesPayload(byte[] data, String name) {
        super(false, name);
        this.data = CommonUtils.cloneBytes(data);
    }

    public byte[] getData() {
        return CommonUtils.cloneBytes(data);
    }

}
