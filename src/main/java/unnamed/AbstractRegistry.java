/*
 * Empty generic base type whose first parameter must be an ApiRequest.Client subtype.
 */
package unnamed;

public abstract class AbstractRegistry<A extends ApiRequest.Client, L> {}
