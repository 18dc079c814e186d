/*
 * Holds a film's details, one cinema's id and name, and an array of Session objects as a plain
 * mutable bean with no behaviour of its own. Every field is private and reached only through a
 * matching getter and setter, which store and return values as given, with no checks or
 * conversion, so nulls and empty strings pass straight through. The public no-argument constructor
 * leaves every reference null, both ints at zero and all four flags false until setters fill them.
 * Field names start with capitals and the boolean getters take an is prefix, e.g.
 * isHasFutureSessions, so any code that maps data onto this class by property name depends on
 * these exact spellings.
 */
package nz.co.garlerex.android.movie.abc.models;

public class ScheduledFilm {
    /**
     * ID and ScheduledFilmId are separate strings; nothing here links them or checks one against
     * the other.
     */
    private String ID;
    private String Title;
    /**
     * Each Alt field sits beside its plain counterpart, such as Title and TitleAlt, and is set and
     * read on its own; no getter falls back from one to the other when one is null.
     */
    private String TitleAlt;
    private String ScheduledFilmId;
    private String FilmHOCode;
    private String FilmHOPK;
    private String Synopsis;
    private String SynopsisAlt;
    private String TrailerUrl;
    private String Rating;
    private String RatingAlt;
    private String RatingDescription;
    private String RatingDescriptionAlt;
    private String CinemaId;
    private String CinemaName;
    private String CinemaNameAlt;
    /**
     * RunTime and DisplaySequence are primitives, so an object that was never given them reports
     * zero rather than null.
     */
    private int RunTime;
    /**
     * Dates stay as raw strings, so no format is checked or parsed here and any text that is set
     * comes back unchanged.
     */
    private String OpeningDate;
    private String TwitterTag;
    /**
     * The sessions array is held by reference: setSessions stores the caller's array and
     * getSessions returns that same array, so element changes made through either side show up in
     * the other.
     */
    private Session[] Sessions;
    private String AdvanceBookingDate;
    private boolean AdvertiseAdvanceBookingDate;
    private int DisplaySequence;
    private boolean HasFutureSessions;
    private boolean AllowTicketSales;
    private boolean HasSessionsAvailable;

    public ScheduledFilm() {
    }

    public String getAdvanceBookingDate() {
        return AdvanceBookingDate;
    }

    public String getCinemaId() {
        return CinemaId;
    }

    public String getCinemaName() {
        return CinemaName;
    }

    public String getCinemaNameAlt() {
        return CinemaNameAlt;
    }

    public int getDisplaySequence() {
        return DisplaySequence;
    }

    public String getFilmHOCode() {
        return FilmHOCode;
    }

    public String getFilmHOPK() {
        return FilmHOPK;
    }

    public String getID() {
        return ID;
    }

    public String getOpeningDate() {
        return OpeningDate;
    }

    public String getRating() {
        return Rating;
    }

    public String getRatingAlt() {
        return RatingAlt;
    }

    public String getRatingDescription() {
        return RatingDescription;
    }

    public String getRatingDescriptionAlt() {
        return RatingDescriptionAlt;
    }

    public int getRunTime() {
        return RunTime;
    }

    public String getScheduledFilmId() {
        return ScheduledFilmId;
    }

    /**
     * Returns null when setSessions was never called, so callers must check before iterating.
     */
    public Session[] getSessions() {
        return Sessions;
    }

    public String getSynopsis() {
        return Synopsis;
    }

    public String getSynopsisAlt() {
        return SynopsisAlt;
    }

    public String getTitle() {
        return Title;
    }

    public String getTitleAlt() {
        return TitleAlt;
    }

    public String getTrailerUrl() {
        return TrailerUrl;
    }

    public String getTwitterTag() {
        return TwitterTag;
    }

    public boolean isAdvertiseAdvanceBookingDate() {
        return AdvertiseAdvanceBookingDate;
    }

    public boolean isAllowTicketSales() {
        return AllowTicketSales;
    }

    public boolean isHasFutureSessions() {
        return HasFutureSessions;
    }

    public boolean isHasSessionsAvailable() {
        return HasSessionsAvailable;
    }

    public void setAdvanceBookingDate(String advanceBookingDate) {
        AdvanceBookingDate = advanceBookingDate;
    }

    public void setAdvertiseAdvanceBookingDate(boolean advertiseAdvanceBookingDate) {
        AdvertiseAdvanceBookingDate = advertiseAdvanceBookingDate;
    }

    public void setAllowTicketSales(boolean allowTicketSales) {
        AllowTicketSales = allowTicketSales;
    }

    public void setCinemaId(String cinemaId) {
        CinemaId = cinemaId;
    }

    public void setCinemaName(String cinemaName) {
        CinemaName = cinemaName;
    }

    public void setCinemaNameAlt(String cinemaNameAlt) {
        CinemaNameAlt = cinemaNameAlt;
    }

    public void setDisplaySequence(int displaySequence) {
        DisplaySequence = displaySequence;
    }

    public void setFilmHOCode(String filmHOCode) {
        FilmHOCode = filmHOCode;
    }

    public void setFilmHOPK(String filmHOPK) {
        FilmHOPK = filmHOPK;
    }

    public void setHasFutureSessions(boolean hasFutureSessions) {
        HasFutureSessions = hasFutureSessions;
    }

    public void setHasSessionsAvailable(boolean hasSessionsAvailable) {
        HasSessionsAvailable = hasSessionsAvailable;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOpeningDate(String openingDate) {
        OpeningDate = openingDate;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public void setRatingAlt(String ratingAlt) {
        RatingAlt = ratingAlt;
    }

    public void setRatingDescription(String ratingDescription) {
        RatingDescription = ratingDescription;
    }

    public void setRatingDescriptionAlt(String ratingDescriptionAlt) {
        RatingDescriptionAlt = ratingDescriptionAlt;
    }

    public void setRunTime(int runTime) {
        RunTime = runTime;
    }

    public void setScheduledFilmId(String scheduledFilmId) {
        ScheduledFilmId = scheduledFilmId;
    }

    public void setSessions(Session[] sessions) {
        Sessions = sessions;
    }

    public void setSynopsis(String synopsis) {
        Synopsis = synopsis;
    }

    public void setSynopsisAlt(String synopsisAlt) {
        SynopsisAlt = synopsisAlt;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTitleAlt(String titleAlt) {
        TitleAlt = titleAlt;
    }

    public void setTrailerUrl(String trailerUrl) {
        TrailerUrl = trailerUrl;
    }

    public void setTwitterTag(String twitterTag) {
        TwitterTag = twitterTag;
    }
}
