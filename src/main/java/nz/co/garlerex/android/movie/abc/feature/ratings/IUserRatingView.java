/*
 * A passive view: every call is a command from the presenter, and none returns a value. Each of
 * the three sections has show and hide pairs for its score bar and comment field, plus setters for
 * the score, the score text and the comment. Loading and progress are separate indicators, each
 * with its own show and hide.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

/**
 * The rating form that IRateMoviePresenter drives: score bars and comment fields for the film,
 * the experience and the food, and the form's progress.
 */
public interface IUserRatingView {

    void finish();

    void hideExperienceCommentsField();

    void hideExperienceScoreBar();

    void hideFoodCommentsField();

    void hideFoodScoreBar();

    void hideLoading();

    void hideMovieCommentsField();

    void hideMovieScoreBar();

    void hideProgress();

    void showProgress();

    void setCurrentExperienceScoreText(String score);

    void setCurrentFoodScoreText(String score);

    void setCurrentMovieScoreText(String score);

    void setDoneButtonEnabled(boolean enabled);

    void setExperienceComment(String comment);

    void setExperienceScore(int score);

    void setFoodComment(String comment);

    void setFoodScore(int score);

    void setMaxCommentLength(int length);

    void setMovieComment(String comment);

    void setMovieScore(int score);

    void showConfirmDiscardDialog();

    void showExperienceCommentsField();

    void showExperienceScoreBar();

    void showFoodCommentsField();

    void showFoodScoreBar();

    void showLoading();

    void showMovieCommentsField();

    void showMovieScoreBar();
}
