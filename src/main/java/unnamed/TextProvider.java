/*
 * Single-method source of a String through getText.
 */
package unnamed;

public interface TextProvider {
    String getText();
}
