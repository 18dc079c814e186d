package nz.co.garlerex.android.movie.abc.dataprovider.data;

/**
 * Thrown by a data store asked for data that it has not got (never loaded, or cleared).
 */
public class NoDataAvailableException extends Exception {
}
