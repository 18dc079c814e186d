/*
 * Contract for opening navigation to a cinema; the boolean reports whether it opened.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.models.Cinema;

public interface MapService {
    boolean openNavigation(@NonNull Cinema cinema);
}
