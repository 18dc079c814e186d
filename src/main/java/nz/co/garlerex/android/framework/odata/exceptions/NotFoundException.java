package nz.co.garlerex.android.framework.odata.exceptions;

/**
 * The item asked for does not exist on the server or in the cache.
 */
public class NotFoundException extends Exception {
}
