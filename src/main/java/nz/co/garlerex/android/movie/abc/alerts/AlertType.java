/*
 * Two constants; BUCKET_A is the only kind that is grouped for removal.
 */
package nz.co.garlerex.android.movie.abc.alerts;

/**
 * Groups alert dialogs so that all of one kind can be removed together. NO_BUCKET dialogs are not
 * tracked.
 */
public enum AlertType {
    NO_BUCKET,
    BUCKET_A
}
