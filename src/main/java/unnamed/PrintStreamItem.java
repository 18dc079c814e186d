/*
 * One public mutable field, whose text PrintStreamUtils.getValue parses.
 */
package unnamed;

/**
 * One printed document of an order; PrintStream holds its named fields (see PrintStreamUtils).
 */
public class PrintStreamItem {
    public String PrintStream;
}
