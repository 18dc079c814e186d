package eu.inmite.android.lib.validations;

/**
 * Wrapper class for library resources
 */
public final class R {
	private R() {
		// don't construct
	}
}
