/*
 * Shows a rating form for a film or booking, with three sections (movie, experience, food), each
 * holding a score bar and a comment field, plus a film header and a done button. onCreateView
 * binds the views, hands the fragment to an injected presenter through setView, and then wires
 * each score and comment change back to that presenter. The remaining public methods are the view
 * side of that exchange: they toggle sections, fill in scores and comments, swap in a loading
 * view, enable the done button, ask before discarding and close the activity. Pause, resume and
 * view destruction are forwarded to the same presenter.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.FragmentRatingsFormBinding;
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.SimpleTextWatcher;
import nz.co.garlerex.android.movie.abc.interfaces.StatefulProgressButton;
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.DetailProviderArguments;
import nz.co.garlerex.android.movie.abc.ui.elements.filmdetail.FilmDetailProviderFactory;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.FilmDetailView;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;
import nz.co.garlerex.android.movie.abc.ui.utils.RotationManager;
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils;
import nz.co.garlerex.android.movie.abc.utils.KeyboardUtils;

import com.google.inject.Inject;

/**
 * Acts both as the presenter's view and as a progress button whose button and spinner are the done
 * button and its spinner.
 */
public class UserRatingFormContentFragment extends VistaContentFragment implements IUserRatingView, StatefulProgressButton {

    public static final String TAG = UserRatingFormContentFragment.class.getSimpleName();

    /**
     * Argument keys are prefixed with the class name; newInstance writes them and onCreateView
     * reads them back.
     */
    private static final String BOOKING_ID = "UserRatingFormContentFragment.bookingId";
    private static final String FILM_ID = "UserRatingFormContentFragment.filmId";

    /**
     * These view references stay null until onCreateView binds them, so the view methods below
     * need the view to exist.
     */
    private FilmDetailView filmDetailView;
    private RatingsSection mMovieRatingSection;
    private RatingsSection mExperienceRatingSection;
    private RatingsSection mFoodRatingSection;
    private Button mDoneButton;
    private ProgressBar mProgressBar;
    private View mMainLayout;
    private View mLoadingView;

    /**
     * Field injection fills these before the fragment's views are created; onCreateView uses all
     * three.
     */
    @Inject private IRateMoviePresenter rateMoviePresenter;
    @Inject private FilmDetailProviderFactory mFilmDetailProviderFactory;
    @Inject private RotationManager mRotationManager;

    /**
     * Either id may be null, but onCreateView throws if both are null.
     */
    public static UserRatingFormContentFragment newInstance(String bookingId, String filmId) {
        Bundle args = new Bundle();
        args.putString(BOOKING_ID, bookingId);
        args.putString(FILM_ID, filmId);

        UserRatingFormContentFragment fragment = new UserRatingFormContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the genre detail provider with ratings shown, outside wizard mode; filmID may be null
     * when only a booking id was supplied.
     */
    private void setUpFilmDetailsView(String filmID) {
        filmDetailView.setIsPartOfWizard(false);
        filmDetailView.setShowRatings(true);
        filmDetailView.setFilmDetailProvider(mFilmDetailProviderFactory.getFilmDetailProvider(new DetailProviderArguments(FilmDetailProviderFactory.FilmDetailProviderType.GenreDetailProvider)));
        filmDetailView.setFilmId(filmID);
    }

    //region Interface methods

    @Override
    public void finish() {
        // The activity is read before the keyboard is hidden. When the fragment is detached it is
        // null, and then only the keyboard is hidden.
        FragmentActivity activity = getActivity();
        KeyboardUtils.hideKeyboard(this);

        if (activity != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Supplies the button and spinner the progress-button behaviour toggles between.
     */
    @Override
    public Button getButton() {
        return mDoneButton;
    }

    @Override
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public void hideExperienceCommentsField() {
        mExperienceRatingSection.setCommentsVisibility(View.GONE);

    }

    @Override
    public void hideExperienceScoreBar() {
        mExperienceRatingSection.setScoreVisibility(View.GONE);
    }

    @Override
    public void hideFoodCommentsField() {
        mFoodRatingSection.setCommentsVisibility(View.GONE);
    }

    @Override
    public void hideFoodScoreBar() {
        mFoodRatingSection.setScoreVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mMainLayout.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void hideMovieCommentsField() {
        mMovieRatingSection.setCommentsVisibility(View.GONE);
    }

    @Override
    public void hideMovieScoreBar() {
        mMovieRatingSection.setScoreVisibility(View.GONE);
    }

    /**
     * Delegates to the overload taking a label resource, passing the general done string as the
     * button text.
     */
    @Override
    public void hideProgress() {
        hideProgress(R.string.general_done);
    }

    /**
     * A true result from the presenter is returned so the back press is treated as handled, and
     * the keyboard is left open; only on false is the keyboard hidden before navigation goes
     * ahead.
     */
    @Override
    public boolean onBackPressed() {
        boolean wasRatingChanged = rateMoviePresenter.onBackPressed();
        if (!wasRatingChanged) {
            KeyboardUtils.hideKeyboard(this);
        }
        return wasRatingChanged;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Orientation is applied from settings before any view is inflated.
        mRotationManager.setRequestedOrientationFromSettings(getActivity());

        final String bookingId = getArguments().getString(BOOKING_ID);
        final String filmId = getArguments().getString(FILM_ID);

        // At least one id is required; a booking id alone or a film id alone is accepted.
        if (filmId == null && bookingId == null) {
            throw new IllegalStateException("null IDs passed in");
        }

        FragmentRatingsFormBinding binding = FragmentRatingsFormBinding.inflate(inflater, container, false);

        mMovieRatingSection = binding.ratingsFormRatingMovie;
        mExperienceRatingSection = binding.ratingsFormRatingExperience;
        mFoodRatingSection = binding.ratingsFormRatingFood;
        filmDetailView = binding.filmDetailView;
        mDoneButton = binding.fragmentRateMovieDoneButton;
        mProgressBar = binding.fragmentRateMovieDoneButtonSpinner;
        mMainLayout = binding.fragmentUserRatingFormMainLayout;
        mLoadingView = binding.fragmentUserRatingLoading.getRoot();
        View view = binding.fragmentUserRatingFormScrollView;
        TextView loadingGenericTextField = binding.fragmentUserRatingLoading.listEmptyLoadingGenericText;

        // Clicks are ignored unless the button is enabled at that moment, so the presenter only
        // sees done presses it has allowed through setDoneButtonEnabled.
        mDoneButton.setOnClickListener(view1 -> {
            if (mDoneButton.isEnabled()) {
                rateMoviePresenter.onDonePressed();
            }
        });
        setUpFilmDetailsView(filmId);
        // The last flag tells the presenter whether state is being restored. The listeners are
        // attached only after this call, so any score or comment it sets synchronously here is not
        // reported back.
        rateMoviePresenter.setView(this, bookingId, filmId, savedInstanceState != null);


        // The watcher sends the section's whole current comment text, not the Editable it
        // receives.
        mMovieRatingSection.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                rateMoviePresenter.onMovieCommentChanged(mMovieRatingSection.getCommentText());
            }
        });

        // Scores are rounded to whole numbers, e.g. 3.5 becomes 4 and 2.4 becomes 2. The fromUser
        // flag is ignored, so a later setMovieScore call also reaches the presenter.
        mMovieRatingSection.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rateMoviePresenter.onMovieScoreChanged(Math.round(rating));
            }
        });

        mExperienceRatingSection.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                rateMoviePresenter.onExperienceCommentChanged(mExperienceRatingSection.getCommentText());
            }
        });

        mExperienceRatingSection.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rateMoviePresenter.onExperienceScoreChanged(Math.round(rating));
            }
        });

        mFoodRatingSection.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                rateMoviePresenter.onFoodCommentChanged(mFoodRatingSection.getCommentText());
            }
        });

        mFoodRatingSection.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rateMoviePresenter.onFoodScoreChanged(Math.round(rating));
            }
        });

        // All three score bars share one tint pair: the theme's tertiary text colour and the
        // accent colour.
        int tertiaryTextColor = ViewUtils.getColorFromAttribute(R.attr.textTertiaryColor, getActivity());
        int accent = getResources().getColor(R.color.accent);
        mMovieRatingSection.setScoreTint(tertiaryTextColor, accent);
        mExperienceRatingSection.setScoreTint(tertiaryTextColor, accent);
        mFoodRatingSection.setScoreTint(tertiaryTextColor, accent);

        mMovieRatingSection.setCommentsHint(getString(R.string.rate_movie_write_review_hint));
        mExperienceRatingSection.setCommentsHint(getString(R.string.rate_experience_write_review_hint));
        mFoodRatingSection.setCommentsHint(getString(R.string.rate_food_write_review_hint));

        // Any touch on the scroll view lets each comment field's parent intercept touches again,
        // so the form can scroll after a comment field has claimed the gesture. Returning false
        // leaves the touch unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mMovieRatingSection.mComments.getParent().requestDisallowInterceptTouchEvent(false);
                mExperienceRatingSection.mComments.getParent().requestDisallowInterceptTouchEvent(false);
                mFoodRatingSection.mComments.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // The loading view starts hidden; showLoading and hideLoading swap it with the main layout
        // later.
        loadingGenericTextField.setText(R.string.rate_general_loading);
        mLoadingView.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the superclass tears the view down, while the bound
        // views still exist.
        rateMoviePresenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pause and resume reach the presenter after the superclass has handled them.
        super.onPause();
        rateMoviePresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rateMoviePresenter.onResume();
    }

    @Override
    public void setCurrentExperienceScoreText(String score) {
        // The score string is formatted into the section title, so the title shows the current
        // score.
        mExperienceRatingSection.setTitleText(getString(R.string.rate_experience_your_experience_rating_score, score));
    }

    @Override
    public void setCurrentFoodScoreText(String score) {
        mFoodRatingSection.setTitleText(getString(R.string.rate_food_your_food_rating_score, score));
    }

    @Override
    public void setCurrentMovieScoreText(String score) {
        mMovieRatingSection.setTitleText(getString(R.string.rate_movie_your_movie_rating_score, score));
    }

    @Override
    public void setDoneButtonEnabled(boolean enabled) {
        // Read by the click listener at click time, so this gates whether onDonePressed is called.
        mDoneButton.setEnabled(enabled);
    }

    @Override
    public void setExperienceComment(String comment) {
        mExperienceRatingSection.setCommentsText(comment);
    }

    @Override
    public void setExperienceScore(int score) {
        mExperienceRatingSection.setScore(score);
    }

    @Override
    public void setFoodComment(String comment) {
        mFoodRatingSection.setCommentsText(comment);
    }

    @Override
    public void setFoodScore(int score) {
        mFoodRatingSection.setScore(score);
    }

    /**
     * One length limit applies to all three comment fields.
     */
    @Override
    public void setMaxCommentLength(int length) {
        mExperienceRatingSection.setMaxCommentLength(length);
        mFoodRatingSection.setMaxCommentLength(length);
        mMovieRatingSection.setMaxCommentLength(length);
    }

    @Override
    public void setMovieComment(String comment) {
        mMovieRatingSection.setCommentsText(comment);
    }

    @Override
    public void setMovieScore(int score) {
        mMovieRatingSection.setScore(score);
    }

    @Override
    public void showConfirmDiscardDialog() {
        // The dialog cannot be dismissed by back or outside taps, so it closes only through save,
        // discard or cancel, each of which is forwarded to the presenter.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.rate_general_rating_not_saved))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.rate_general_save_rating), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        rateMoviePresenter.onDialogSaveClicked();
                    }
                })
                .setNegativeButton(getString(R.string.rate_general_discard_rating), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        rateMoviePresenter.onDialogDiscardClicked();
                    }
                })
                .setNeutralButton(getString(R.string.general_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        rateMoviePresenter.onDialogCancelClicked();
                    }
                })
                .show();
    }

    /**
     * Show and hide switch between VISIBLE and GONE, so a hidden field takes no space in the
     * layout.
     */
    @Override
    public void showExperienceCommentsField() {
        mExperienceRatingSection.setCommentsVisibility(View.VISIBLE);
    }

    @Override
    public void showExperienceScoreBar() {
        mExperienceRatingSection.setScoreVisibility(View.VISIBLE);
    }

    @Override
    public void showFoodCommentsField() {
        mFoodRatingSection.setCommentsVisibility(View.VISIBLE);
    }

    @Override
    public void showFoodScoreBar() {
        mFoodRatingSection.setScoreVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole form while loading, in contrast to hideLoading, which restores it.
     */
    @Override
    public void showLoading() {
        mMainLayout.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMovieCommentsField() {
        mMovieRatingSection.setCommentsVisibility(View.VISIBLE);
    }

    @Override
    public void showMovieScoreBar() {
        mMovieRatingSection.setScoreVisibility(View.VISIBLE);
    }

    //endregion
}
