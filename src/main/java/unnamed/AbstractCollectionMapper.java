/*
 * Converts an array or collection element by element into a destination chosen by a subclass.
 * convert reuses the context's destination or calls createTarget with the source size, converts
 * each non-null item through the context's converter using getElementClass, and stores it with
 * addElement.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractCollectionMapper<S, D> implements ConversionMatcher<S, D> {

    @Override
    @SuppressWarnings("unchecked")
    public D convert(MappingContext<S, D> context) {
        Object source = ((MappingSource<S, D>) context).source;

        // A null source returns null before any subclass method runs.
        if (source == null) {
            return null;
        }

        int srcSize;
        if (source.getClass().isArray()) {
            srcSize = Array.getLength(source);
        } else {
            // A non-array source must be a Collection, or this cast throws ClassCastException.
            Collection<?> srcCollection = (Collection<?>) source;
            srcSize = srcCollection.size();
        }
        D dest = (D) ((MappingSource<S, D>) context).destination;

        if (dest == null) {
            dest = createTarget(context, srcSize);
        }
        MappingSource<S, D> dispatcher = ((MappingSource<S, D>)context);
        Class<?> elementType = getElementClass(context);
        Iterator sourceIterator = source.getClass().isArray() ?
                new ArrayIterator(source) :
                ((Iterable) source).iterator();
        // i counts nulls too, so for [a, null, b] addElement gets positions 0, 1 and 2, with null
        // stored at 1.
        for (int i = 0; sourceIterator.hasNext(); i++) {
            Object item = sourceIterator.next();
            Object dstItem = null;
            if (item != null) {
                MappingContext<Object, Object> ctx = dispatcher.contextFor(item, elementType);
                dstItem = ((Converter) dispatcher.converter)
                        .convert(ctx);
            }
            addElement(dest, dstItem, i);
        }
        return dest;

    }
    public abstract D createTarget(MappingContext<S, D> context, int size);

    public abstract Class<?> getElementClass(MappingContext<S, D> context);

    public abstract void addElement(D dest, Object item, int pos);
}
