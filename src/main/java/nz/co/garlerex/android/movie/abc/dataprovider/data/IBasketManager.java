/*
 * Contract with a single basket operation, clearBasketPartial, for an implementation to provide.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

public interface IBasketManager {

    void clearBasketPartial();

}
