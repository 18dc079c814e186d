package unnamed;

/**
 * The reply of a call whose body carries nothing the app reads.
 */
public class EmptyResponse {
}
