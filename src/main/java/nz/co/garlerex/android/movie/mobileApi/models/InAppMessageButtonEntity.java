package nz.co.garlerex.android.movie.mobileApi.models;

/**
 * A button of an in-app message definition; the app reads none of its values.
 */
public class InAppMessageButtonEntity {
}
