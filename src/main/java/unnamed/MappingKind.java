/*
 * Lists three kinds of mapping: field, method and generic.
 */
package unnamed;

public enum MappingKind {
    FIELD, METHOD, GENERIC
}
