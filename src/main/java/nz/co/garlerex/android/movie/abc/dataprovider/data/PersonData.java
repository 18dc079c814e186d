package nz.co.garlerex.android.movie.abc.dataprovider.data;

/**
 * Holder for people (cast and crew) data; nothing is cached in it yet.
 */
public class PersonData {
}
