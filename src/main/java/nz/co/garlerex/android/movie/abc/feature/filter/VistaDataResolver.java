package nz.co.garlerex.android.movie.abc.feature.filter;

import nz.co.garlerex.android.movie.abc.dataprovider.data.VistaData;

/**
 * Finds the application's cache of one kind of server data by its class.
 */
public interface VistaDataResolver {
    <T extends VistaData> T getVistaData(Class<T> vistaDataClass);
}
