/*
 * Serializable movie record whose identity is its id and whose sort order is its title. Equality
 * and hashing go through getMovieId, compareTo goes through getTitle, and logAll writes every
 * field to DetailLogger with nulls shown as empty strings.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.net.URI;
import java.util.HashSet;
import java.util.Objects;

public final class Movie implements Comparable<Movie>, Serializable {
    /**
     * Public mutable sets, each created empty by the constructor.
     */
    public HashSet<Object> concepts;
    public HashSet<Object> attributes;
    private static final long serialVersionUID = 2448948867353775587L;
    private final String mId;
    private final String hoFilmCode;
    private final String mTitle;
    private final String mParentalRatingDescription;
    private final String mParentalRating;
    private final String mSynopsis;
    private final URI mImageUri;

    @Override
    public boolean equals(final Object o) {
        // Any non-Movie, including null, is unequal; two movies with the same id are equal
        // whatever their titles.
        if (o instanceof Movie) {
            return ((Movie) o).getMovieId().equals(this.getMovieId());
        } else {
            return false;
        }
    }

    public String getHoFilmCode() {
        return this.hoFilmCode;
    }

    public URI getImageUri() {
        return this.mImageUri;
    }

    public String getMovieId() {
        return this.mId;
    }

    public String getParentalRating() {
        return this.mParentalRating;
    }

    public String getParentalRatingDescription() {
        return this.mParentalRatingDescription;
    }

    public String getSynopsis() {
        return this.mSynopsis;
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals, so equal movies share a hash.
        return this.getMovieId().hashCode();
    }

    /**
     * Each of the seven fields is logged under its own label, with null replaced by "" so
     * DetailLogger is never passed null.
     */
    public void logAll() {
        String dataTye = "Id";
        String data = this.mId == null ? "" : this.mId;
        DetailLogger.log(dataTye, data);
        dataTye = "hoFilmCode";
        data = this.hoFilmCode == null ? "" : this.hoFilmCode;
        DetailLogger.log(dataTye, data);
        dataTye = "Title";
        data = this.mTitle == null ? "" : this.mTitle;
        DetailLogger.log(dataTye, data);
        dataTye = "Parental rating";
        data = this.mParentalRating == null ? "" : this.mParentalRating;
        DetailLogger.log(dataTye, data);
        dataTye = "Parental rating description";
        data = this.mParentalRatingDescription == null ? "" : this.mParentalRatingDescription;
        DetailLogger.log(dataTye, data);
        dataTye = "Synopsis";
        data = this.mSynopsis == null ? "" : this.mSynopsis;
        DetailLogger.log(dataTye, data);
        dataTye = "Image uri";
        data = this.mImageUri == null ? "" : this.mImageUri.toString();
        data = data == null ? "" : data;
        DetailLogger.log(dataTye, data);
    }

    @Override
    public String toString() {
        // A movie titled "A" gives "Movie{A}".
        return Movie.class.getSimpleName() + "{" + this.getTitle() + "}";
    }

    private Movie(final Builder movieBuilder) {
        this.concepts = new HashSet();
        this.attributes = new HashSet();
        // A null builder throws NullPointerException before any field is checked.
        Objects.requireNonNull(movieBuilder);
        this.mId = null;
        this.hoFilmCode = null;
        // Id and title are checked for null or empty in that order, and the exception message
        // names the first one that fails.
        if (TextUtils.isEmpty((CharSequence) this.mId)) {
            throw new IllegalStateException("id");
        }
        this.mTitle = null;
        if (TextUtils.isEmpty((CharSequence) this.mTitle)) {
            throw new IllegalStateException("title");
        }
        this.mImageUri = null;
        this.mParentalRating = null;
        this.mParentalRatingDescription = null;
        this.mSynopsis = null;
    }

    @Override
    public int compareTo(Movie another) {
        return this.getTitle().compareTo(another.getTitle());
    }

    public static final class Builder {
    }
}
