/*
 * Builds its three child views in code rather than from XML, stacked vertically as title, stars
 * and comment. Callers drive it only through setters and through listeners forwarded to the
 * RatingBar or the EditText. Score changes and typed text therefore reach whoever attached those
 * listeners.
 */
package nz.co.garlerex.android.movie.abc.feature.ratings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * One part of the rating form (the film, the visit or the food): a title, a score bar of stars and
 * a comment field.
 */
public class RatingsSection extends LinearLayout {
    // RatingConstants.getMaxRatingScore: scores run to 10.
    private static final int STARS = 10;

    private final TextView mTitle;
    private final RatingBar mScore;
    /**
     * Public, unlike the other two views, so callers can reach the comment EditText directly as
     * well as through the forwarding methods.
     */
    public final EditText mComments;

    /**
     * Chains to the two-argument constructor, so creation in code and inflation from a layout
     * share one setup.
     */
    public RatingsSection(Context context) {
        this(context, null);
    }

    public RatingsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        // Ten stars of the small style fit a narrow screen at their drawn width, so a tap on the n-th sets n.
        mScore = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        // Small rating bars are indicators by default, so this turns input back on; without it,
        // taps would not change the score.
        mScore.setIsIndicator(false);
        mScore.setNumStars(STARS);
        // A step of one keeps ratings whole, so the listener's float converts to the int that
        // setScore takes without losing a fraction.
        mScore.setStepSize(1f);
        mComments = new EditText(context);
        addView(mTitle);
        // The title and the comment take the vertical layout's default full width. The bar gets
        // wrap content so it keeps the width of its stars, which the comment above relies on.
        addView(mScore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mComments);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mComments.addTextChangedListener(watcher);
    }

    public String getCommentText() {
        return mComments.getText().toString();
    }

    public void setCommentsHint(String hint) {
        mComments.setHint(hint);
    }

    public void setCommentsText(String comment) {
        mComments.setText(comment);
    }

    public void setCommentsVisibility(int visibility) {
        mComments.setVisibility(visibility);
    }

    public void setMaxCommentLength(int length) {
        // This replaces any existing input filters with just the length cap. For example, a length
        // of 250 stops typing and truncates pasted text beyond 250 characters.
        mComments.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener) {
        mScore.setOnRatingBarChangeListener(listener);
    }

    public void setScore(int score) {
        // The int becomes the bar's float rating; with a step of one, 7 shows seven full stars.
        mScore.setRating(score);
    }

    /** Unselected stars take the first colour, selected ones the second. */
    public void setScoreTint(int unselectedColor, int selectedColor) {
        mScore.setProgressBackgroundTintList(ColorStateList.valueOf(unselectedColor));
        // ColorStateList.valueOf uses the same colour in every state, so pressed or disabled stars
        // keep these two tints.
        mScore.setProgressTintList(ColorStateList.valueOf(selectedColor));
    }

    public void setScoreVisibility(int visibility) {
        mScore.setVisibility(visibility);
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }
}
