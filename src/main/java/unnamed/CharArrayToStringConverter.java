/*
 * Converts a mapped value to a String. Char arrays and Character arrays become the text of their
 * characters, and any other value becomes its toString() result. getMatchType reports how well a
 * pair of source and target classes fits this conversion.
 */
package unnamed;

public class CharArrayToStringConverter implements ConversionMatcher {

  @Override
  public Object convert(ConversionContext conversionContext) {
    // The cast means convert accepts only a MappingContext; any other ConversionContext throws
    // ClassCastException.
    MappingContext mappingContext = (MappingContext) conversionContext;
    Object value = mappingContext.value;
    String result;
    if (value == null) {
      result = null;
    } else {
      Class type = mappingContext.type;
      // The branch is chosen by mappingContext.type, not by the runtime value. For a char[] type,
      // {'h','i'} gives "hi". A Character[] type is appended element by element. Any other type
      // uses toString().
      result = type.isArray() && type.getComponentType() == char.class
              ? String.valueOf((char[]) value)
              : type.isArray() && type.getComponentType() == Character.class
              ? charactersToString((Character[]) value) : value.toString();
    }
    return result;
  }

  private static String charactersToString(Character[] chars) {
    StringBuilder builder = new StringBuilder(chars.length);
    // StringBuilder appends a null element as the four characters "null".
    for (Character c : chars) {
      builder.append(c);
    }
    return builder.toString();
  }

  @Override
  public ConversionMatcher.MatchType getMatchType(Class sourceType, Class targetType) {
    // FULL only for String to String, PARTIAL for any other source converted into String, and NONE
    // whenever the target is not String.
    return (targetType == String.class)
            ? (sourceType == String.class) ? ConversionMatcher.MatchType.FULL : ConversionMatcher.MatchType.PARTIAL
            : ConversionMatcher.MatchType.NONE;
  }

}
