/*
 * Stores strings in a list whose elements may stay as String, ProtoBytes or byte[] until read. get
 * decodes an element as UTF-8 and writes the String back in its place only when the bytes are
 * valid. The raw elements stay reachable through getRaw and getUnmodifiableView. Each change to
 * the list first calls ensureIsMutable from the parent class, and changes that alter its size also
 * bump modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends MutableLongList implements LazyStringList, RandomAccess {
    /**
     * A single shared empty instance whose isMutable flag is cleared in the static block at the
     * end.
     */
    public static final LazyStringArrayList EMPTY = new LazyStringArrayList();
    /**
     * Mixed element types; get may replace an entry with its decoded String.
     */
    public final List<Object> list;

    public LazyStringArrayList() {
        this(10);
    }

    /**
     * Decodes without caching; any element that is neither String nor ProtoBytes is cast to
     * byte[], so other types throw ClassCastException.
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ProtoBytes) {
            return ((ProtoBytes) o).asUtf8String();
        }
        byte[] bArr = (byte[]) o;
        Charset charset = ProtoInternal.UTF_8;
        return new String(bArr, ProtoInternal.UTF_8);
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int capacity) {
        // Capacity must be at least the current size: size 3 with capacity 2 throws
        // IllegalArgumentException. The new list holds the same element objects, not decoded
        // copies.
        if (capacity >= this.size()) {
            ArrayList<Object> arrayList = new ArrayList<>(capacity);
            arrayList.addAll(this.list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int index, Object obj) {
        // The cast comes first, so a non-String argument fails before the list or modCount
        // changes.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(index, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final List<?> getUnmodifiableView() {
        // A live read-only view, so later changes show through it, and it holds raw elements
        // rather than decoded Strings.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final LazyStringList makeImmutable() {
        // A mutable list is wrapped instead of being frozen, so this object itself stays mutable;
        // a list already frozen is returned as is.
        if (this.isMutable) {
            return new UnmodifiableLazyStringList(this);
        }
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public final Object get(int i) {
        ProtoBytes bytes;
        List<Object> list = this.list;
        // The write-back below skips ensureIsMutable and modCount, so reading a frozen list still
        // caches decoded Strings.
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ProtoBytes) {
            bytes = (ProtoBytes) obj;
            String text = bytes.asUtf8String();
            if (bytes.isUtf8()) {
                list.set(i, text);
            }
            return text;
        }
        // new String swaps malformed input for replacement characters, so validity has to be
        // checked apart from the decoding.
        byte[] bArr = (byte[]) obj;
        Charset charset = ProtoInternal.UTF_8;
        String str = new String(bArr, ProtoInternal.UTF_8);
        // Cache the decoded string only when the bytes are valid UTF-8.
        if (Utf8Check.processor.partialIsValid(0, bArr, 0, bArr.length) == 0) {
            list.set(i, str);
        }
        return str;
    }

    @Override
    public final void addByteString(ProtoBytes bytes) {
        ensureIsMutable();
        this.list.add(bytes);
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        Object remove = this.list.remove(index);
        this.modCount++;
        // The removed element comes back decoded, but nothing is cached.
        return asString(remove);
    }

    @Override
    public final Object set(int index, Object element) {
        String str = (String) element;
        ensureIsMutable();
        // Gives back the old element decoded; modCount is left alone, since replacing an element
        // does not change the size.
        return asString(this.list.set(index, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public LazyStringArrayList(int capacity) {
        // The no-argument constructor lands here with capacity 10.
        this(new ArrayList<Object>(capacity));
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        if (collection instanceof LazyStringList) {
            // Another lazy list gives up its raw elements through its view, so ProtoBytes entries
            // are copied undecoded instead of being decoded by reading through get.
            collection = ((LazyStringList) collection).getUnmodifiableView();
        }
        boolean addAll = this.list.addAll(i, collection);
        // Incremented even when the collection was empty and nothing was added.
        this.modCount++;
        return addAll;
    }

    /**
     * Takes the given list without copying, so changes made through the caller's own reference
     * show up here too.
     */
    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    static {
        // Runs after EMPTY is built, which leaves the shared instance frozen.
        EMPTY.isMutable = false;
    }
}
