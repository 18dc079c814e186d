/*
 * Plain holder of five public long fields, all starting at 0.
 */
package unnamed;

public final class TimingStats {
    public long last;

    public long total;

    public long minimum;

    public long maximum;

    public long count;
}
