/*
 * Declares the calls a rating screen makes into its presenter: lifecycle, back and dialog buttons,
 * Done, per-field score and comment edits, attaching a view, and clearing state.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

public interface IRateMoviePresenter {

    void dispose();

    void onDialogDiscardClicked();

    boolean onBackPressed();

    void onResume();

    void onPause();

    void onDialogSaveClicked();

    void onDonePressed();

    void onExperienceCommentChanged(String experienceComment);

    void onExperienceScoreChanged(Integer score);

    void onFoodCommentChanged(String foodComment);

    void onFoodScoreChanged(Integer score);

    void onMovieCommentChanged(String movieComment);

    void onMovieScoreChanged(Integer score);

    void reset();

    /**
     * The implementation reattaches and redraws when isRotated is true; otherwise it clears state,
     * resolves the booking or film, and loads existing ratings.
     */
    void setView(IUserRatingView userRatingView, String bookingId, String screeningIdentifier, boolean isRotated);

    void onDialogCancelClicked();
}
