package nz.co.garlerex.android.movie.abc.models;

import java.util.List;

/** A model that a search can match against its text. */
public interface SearchableModel {
    boolean isTextMatch(List<String> terms);
}
