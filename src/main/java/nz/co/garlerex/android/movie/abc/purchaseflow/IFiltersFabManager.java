/*
 * Contract for binding a filter button to the current fragment and toggling its visibility.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import androidx.fragment.app.Fragment;

public interface IFiltersFabManager {

    boolean initializeFilterableFragment(final Fragment fragment);

    void hide();

    void show();
}
