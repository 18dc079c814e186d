package nz.co.garlerex.android.movie.abc.feature.concessions;

/**
 * The food and drink selected for the current order; one instance (a singleton) is shared by the
 * order state and every concession screen.
 */
public class SelectedConcessions {
}
