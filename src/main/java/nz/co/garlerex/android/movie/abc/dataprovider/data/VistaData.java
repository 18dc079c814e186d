/*
 * Callers test hasData before getData; setData stores the value that later getData calls return.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

/**
 * A cache of one kind of data loaded from the server.
 */
public interface VistaData<T> {
    boolean hasData();

    /**
     * Throws NoDataAvailableException while nothing has been set.
     */
    T getData() throws NoDataAvailableException;

    void setData(T data);
}
