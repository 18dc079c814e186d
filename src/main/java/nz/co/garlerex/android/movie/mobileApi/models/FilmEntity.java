/*
 * Holds the details of one film as nullable mutable fields that are set and read through plain
 * accessors, and defines value equality over them. equals compares each field in a fixed order and
 * stops at the first difference, while hashCode folds the same fields into one int. regionCode is
 * the one field left out of both, so films that differ only in region compare equal. Arrays,
 * including the nested CinemaAttributeLink array, are compared element by element and are held by
 * reference.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.Arrays;

import org.joda.time.DateTime;

public class FilmEntity {
    /**
     * Compared first in equals, so films with different ids are rejected before any other field is
     * looked at.
     */
    private String                  id;
    private String                  hoCode;
    private String                  hopk;
    private String                  title;
    private String                  rating;
    private String                  ratingDescription;
    /**
     * Boxed so a missing run time can stay null; equals compares it with Integer.equals and treats
     * null as matching only null.
     */
    private Integer                 runTime;
    /**
     * Compared in equals by local date-time fields only, ignoring zone; advanceBookingDate follows
     * the same rule.
     */
    private DateTime        openingDate;
    private DateTime        advanceBookingDate;
    private String                  genreName;
    /**
     * When non-null, compared with the statistics object's own equals.
     */
    private RatingStatistics        customerRating;
    /**
     * Order matters: equals uses Arrays.equals, so the same names in a different order make the
     * films unequal.
     */
    private String[]                directors;
    private String[]                actors;
    private String                  synopsis;
    private String                  trailerUrl;
    private LikeStatistics          customerTrailerRating;
    private String                  twitterTag;
    private String                  websiteUrl;
    /**
     * Boxed integer; in equals and hashCode, null is a value distinct from every number.
     */
    private Integer                 displaySequence;
    /**
     * Each link is compared with CinemaAttributeLink.equals, which checks its cinema id and its
     * attribute names in order.
     */
    private CinemaAttributeLink[]   cinemaAttributeLinks;
    /**
     * Not read by equals or hashCode.
     */
    private String                  regionCode;
    /**
     * Compared as an ordered array; null differs from an empty array.
     */
    private String[]                cinemaIds;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FilmEntity)) {
            return false;
        }
        // From here on, every field follows one pattern: if this side is null the other side must
        // be null too, otherwise the values must be equal, and any mismatch returns false at once.
        FilmEntity other = (FilmEntity) obj;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.hoCode == null) {
            if (other.hoCode != null) {
                return false;
            }
        } else if (!this.hoCode.equals(other.hoCode)) {
            return false;
        }
        if (this.hopk == null) {
            if (other.hopk != null) {
                return false;
            }
        } else if (!this.hopk.equals(other.hopk)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.rating == null) {
            if (other.rating != null) {
                return false;
            }
        } else if (!this.rating.equals(other.rating)) {
            return false;
        }
        if (this.ratingDescription == null) {
            if (other.ratingDescription != null) {
                return false;
            }
        } else if (!this.ratingDescription.equals(other.ratingDescription)) {
            return false;
        }
        if (this.runTime == null) {
            if (other.runTime != null) {
                return false;
            }
        } else if (!this.runTime.equals(other.runTime)) {
            return false;
        }
        if (this.openingDate == null) {
            if (other.openingDate != null) {
                return false;
            }
        } else if (other.openingDate == null || !this.openingDate.toLocalDateTime().equals(other.openingDate.toLocalDateTime())) {
            return false;
        }
        if (this.advanceBookingDate == null) {
            if (other.advanceBookingDate != null) {
                return false;
            }
        } else if (other.advanceBookingDate == null || !this.advanceBookingDate.toLocalDateTime().equals(other.advanceBookingDate.toLocalDateTime())) {
            return false;
        }
        if (this.genreName == null) {
            if (other.genreName != null) {
                return false;
            }
        } else if (!this.genreName.equals(other.genreName)) {
            return false;
        }
        if (this.customerRating == null) {
            if (other.customerRating != null) {
                return false;
            }
        } else if (!this.customerRating.equals(other.customerRating)) {
            return false;
        }
        if (this.directors == null) {
            if (other.directors != null) {
                return false;
            }
        } else if (!Arrays.equals(this.directors, other.directors)) {
            return false;
        }
        if (this.actors == null) {
            if (other.actors != null) {
                return false;
            }
        } else if (!Arrays.equals(this.actors, other.actors)) {
            return false;
        }
        if (this.synopsis == null) {
            if (other.synopsis != null) {
                return false;
            }
        } else if (!this.synopsis.equals(other.synopsis)) {
            return false;
        }
        if (this.trailerUrl == null) {
            if (other.trailerUrl != null) {
                return false;
            }
        } else if (!this.trailerUrl.equals(other.trailerUrl)) {
            return false;
        }
        if (this.customerTrailerRating == null) {
            if (other.customerTrailerRating != null) {
                return false;
            }
        } else if (!this.customerTrailerRating.equals(other.customerTrailerRating)) {
            return false;
        }
        if (this.twitterTag == null) {
            if (other.twitterTag != null) {
                return false;
            }
        } else if (!this.twitterTag.equals(other.twitterTag)) {
            return false;
        }
        if (this.websiteUrl == null) {
            if (other.websiteUrl != null) {
                return false;
            }
        } else if (!this.websiteUrl.equals(other.websiteUrl)) {
            return false;
        }
        if (this.displaySequence == null) {
            if (other.displaySequence != null) {
                return false;
            }
        } else if (!this.displaySequence.equals(other.displaySequence)) {
            return false;
        }
        if (this.cinemaAttributeLinks == null) {
            if (other.cinemaAttributeLinks != null) {
                return false;
            }
        } else if (!Arrays.equals(this.cinemaAttributeLinks, other.cinemaAttributeLinks)) {
            return false;
        }
        if (this.cinemaIds == null) {
            if (other.cinemaIds != null) {
                return false;
            }
        } else if (!Arrays.equals(this.cinemaIds, other.cinemaIds)) {
            return false;
        }
        // Reached only when every compared field has matched.
        return true;
    }

    public String[] getActors() {
        return actors;
    }

    public DateTime getAdvanceBookingDate() {
        return advanceBookingDate;
    }

    public CinemaAttributeLink[] getCinemaAttributeLinks() {
        return cinemaAttributeLinks;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getCinemaIds() { return cinemaIds; }

    public RatingStatistics getCustomerRating() {
        return customerRating;
    }

    public LikeStatistics getCustomerTrailerRating() {
        return customerTrailerRating;
    }

    public String[] getDirectors() {
        return directors;
    }

    public Integer getDisplaySequence() {
        return displaySequence;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getHoCode() {
        return hoCode;
    }

    public String getHopk() {
        return hopk;
    }

    public String getId() {
        return id;
    }

    public DateTime getOpeningDate() {
        return openingDate;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public Integer getRunTime() {
        return runTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTwitterTag() {
        return twitterTag;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step computes result = 31 * result + fieldHash, starting from 1, using 0 for a null
        // field and Arrays.hashCode for arrays; the sum wraps on int overflow. Example: with only
        // id set, its hash h, and the other twenty fields null, the result is 31^21 + h * 31^20 in
        // wrapping int arithmetic.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((hoCode == null) ? 0 : hoCode.hashCode());
        result = prime * result + ((hopk == null) ? 0 : hopk.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        result = prime * result + ((rating == null) ? 0 : rating.hashCode());
        result = prime * result + ((ratingDescription == null) ? 0 : ratingDescription.hashCode());
        result = prime * result + ((runTime == null) ? 0 : runTime.hashCode());
        result = prime * result + ((openingDate == null) ? 0 : openingDate.hashCode());
        result = prime * result + ((advanceBookingDate == null) ? 0 : advanceBookingDate.hashCode());
        result = prime * result + ((genreName == null) ? 0 : genreName.hashCode());
        result = prime * result + ((customerRating == null) ? 0 : customerRating.hashCode());
        result = prime * result + Arrays.hashCode(directors);
        result = prime * result + Arrays.hashCode(actors);
        result = prime * result + ((synopsis == null) ? 0 : synopsis.hashCode());
        result = prime * result + ((trailerUrl == null) ? 0 : trailerUrl.hashCode());
        result = prime * result + ((customerTrailerRating == null) ? 0 : customerTrailerRating.hashCode());
        result = prime * result + ((twitterTag == null) ? 0 : twitterTag.hashCode());
        result = prime * result + ((websiteUrl == null) ? 0 : websiteUrl.hashCode());
        result = prime * result + ((displaySequence == null) ? 0 : displaySequence.hashCode());
        // Arrays.hashCode combines each link's hashCode in order, so it stays in step with the
        // element-wise comparison in equals.
        result = prime * result + Arrays.hashCode(cinemaAttributeLinks);
        result = prime * result + Arrays.hashCode(cinemaIds);
        return result;
    }

    public void setActors(String[] value) {
        this.actors = value;
    }

    public void setAdvanceBookingDate(DateTime value) {
        this.advanceBookingDate = value;
    }

    /**
     * Stores the caller's array reference, so changing that array later changes this film's
     * equality and hash.
     */
    public void setCinemaAttributeLinks(CinemaAttributeLink[] value) {
        this.cinemaAttributeLinks = value;
    }

    /**
     * Follows the same reference-holding rule as the other array setters.
     */
    public void setCinemaIds(String[] value) { this.cinemaIds = value; }

    public void setCustomerRating(RatingStatistics value) {
        this.customerRating = value;
    }

    public void setCustomerTrailerRating(LikeStatistics value) {
        this.customerTrailerRating = value;
    }

    public void setDirectors(String[] value) {
        this.directors = value;
    }

    public void setDisplaySequence(Integer value) {
        this.displaySequence = value;
    }

    public void setGenreName(String value) {
        this.genreName = value;
    }

    public void setHoCode(String value) {
        this.hoCode = value;
    }

    public void setHopk(String value) {
        this.hopk = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setOpeningDate(DateTime value) {
        this.openingDate = value;
    }

    public void setRating(String value) {
        this.rating = value;
    }

    public void setRatingDescription(String value) {
        this.ratingDescription = value;
    }

    /**
     * Only this setter and its getter ever touch regionCode.
     */
    public void setRegionCode(String value) { this.regionCode = value; }

    public void setRunTime(Integer value) {
        this.runTime = value;
    }

    public void setSynopsis(String value) {
        this.synopsis = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setTrailerUrl(String value) {
        this.trailerUrl = value;
    }

    public void setTwitterTag(String value) {
        this.twitterTag = value;
    }

    public void setWebsiteUrl(String value) {
        this.websiteUrl = value;
    }

}
