/*
 * Observable view model with no properties, bound to the film content layout.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.content;

import androidx.databinding.BaseObservable;

public class FilmContentViewModel extends BaseObservable {
}
