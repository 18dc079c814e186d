package unnamed;

/** Says whether a date may be chosen. */
public interface DateFilter<T> {
    boolean apply(T item);
}
