/*
 * KeyedRequest keyed by a String, built from the request with a null second argument.
 */
package unnamed;

public final class StringKeyedRequest extends KeyedRequest<String> {

    public StringKeyedRequest(String request) {
        super(request, null);
    }
}
