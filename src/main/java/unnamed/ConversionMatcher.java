/*
 * ValueConverter that also reports how well it matches a given source and destination class pair.
 */
package unnamed;

public interface ConversionMatcher<S, D> extends ValueConverter<S, D> {

    enum MatchType {
        FULL, PARTIAL, NONE;
    }

    MatchType getMatchType(Class<?> sourceClazz, Class<?> destClazz);
}
