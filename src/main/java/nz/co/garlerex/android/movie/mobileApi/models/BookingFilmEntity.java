/*
 * Holds a film's identifiers, title, rating, genre and optional running time as a mutable record
 * with plain getters and setters. equals and hashCode both cover all seven fields and handle
 * nulls, so a difference in any one field makes two instances unequal.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

public class BookingFilmEntity {

    private String filmId;
    private String filmHoCode;
    private String filmHopk;
    private String title;
    private String rating;
    private String genreName;
    /**
     * A boxed Integer, so an unset run time stays null and is unequal to 0 in equals.
     */
    private Integer runTime;

    /**
     * This uses instanceof, so an instance of a subclass can equal a BookingFilmEntity when all
     * seven fields match. For each field, null matches only null, and otherwise the values must be
     * equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof BookingFilmEntity)) {
            return false;
        }

        BookingFilmEntity that = (BookingFilmEntity) o;

        if (filmId == null) {
            if (that.filmId != null) return false;
        }
        else if (!filmId.equals(that.filmId)) {
            return false;
        }

        if (filmHoCode == null) {
            if (that.filmHoCode != null) return false;
        }
        else if (!filmHoCode.equals(that.filmHoCode)) {
            return false;
        }

        if (filmHopk == null) {
            if (that.filmHopk != null) return false;
        }
        else if (!filmHopk.equals(that.filmHopk)) {
            return false;
        }

        if (title == null) {
            if (that.title != null) return false;
        }
        else if (!title.equals(that.title)) {
            return false;
        }

        if (rating == null) {
            if (that.rating != null) return false;
        }
        else if (!rating.equals(that.rating)) {
            return false;
        }

        if (genreName == null) {
            if (that.genreName != null) return false;
        }
        else if (!genreName.equals(that.genreName)) {
            return false;
        }

        // Integer.equals compares values, not references, so two boxed run times of 200 match even
        // though they are separate objects.
        if (runTime == null) {
            if (that.runTime != null) return false;
        }
        else if (!runTime.equals(that.runTime)) {
            return false;
        }

        return true;
    }

    public String getFilmHoCode() {
        return filmHoCode;
    }

    public String getFilmHopk() {
        return filmHopk;
    }

    public String getFilmId() {
        return filmId;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getRating() {
        return rating;
    }

    public Integer getRunTime() {
        return runTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The seed is 31 plus the filmId hash (that is, 31 * 1 + h), and each later field is added
     * after multiplying by 31. For example, filmId "A" gives 31 + 65 = 96 before the chain
     * continues. A null field adds 0 and overflow wraps.
     */
    @Override
    public int hashCode() {

        int result = 31 + ((filmId == null) ? 0 : filmId.hashCode());

        result = 31 * result + ((filmHoCode == null) ? 0 : filmHoCode.hashCode());

        result = 31 * result + ((filmHopk == null) ? 0 : filmHopk.hashCode());

        result = 31 * result + ((title == null) ? 0 : title.hashCode());

        result = 31 * result + ((rating == null) ? 0 : rating.hashCode());

        result = 31 * result + ((genreName == null) ? 0 : genreName.hashCode());

        result = 31 * result + ((runTime == null) ? 0 : runTime.hashCode());

        return result;
    }

    public void setFilmHoCode(String filmHoCode) {
        this.filmHoCode = filmHoCode;
    }

    public void setFilmHopk(String filmHopk) {
        this.filmHopk = filmHopk;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRunTime(Integer runTime) {
        this.runTime = runTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
