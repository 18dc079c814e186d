/*
 * Custom layout that holds the trailer rating overlay. It inflates its data-bound layout in every
 * constructor, takes a film and vote callbacks, and shows or hides the overlay either at once or
 * with a 400 ms animation. Visibility is always applied to the parent of the binding's root view,
 * while the fade acts on the rating container and the scale acts on the two thumb buttons. Hide
 * and show are mirror images, so each one leaves alpha and scale where the other starts.
 */
package nz.co.garlerex.android.movie.abc.feature.youtube;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import nz.co.garlerex.android.movie.abc.databinding.RatingViewBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.SimpleAnimatorListener;

public class RatingView extends LinearLayout implements IRatingVoteActions {

    /**
     * Scale the thumb buttons grow to while hiding and shrink from while showing; with 2, a button
     * ends a hide at twice its size and starts a show there before settling at 1.
     */
    private static final float RATE_BUTTON_INITIAL_SCALE = 2f;
    /**
     * Single duration set on the whole AnimatorSet, so all three animators played together finish
     * at the same moment.
     */
    private static final int   ANIMATION_TIME_IN_MILLIS  = 400;

    private RatingViewBinding binding;

    public RatingView(final Context context) {
        super(context);
        initView();
    }

    public RatingView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RatingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatingView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Scales X and Y together from 1 up to RATE_BUTTON_INITIAL_SCALE, so the button grows evenly
     * while the container fades out.
     */
    private static ObjectAnimator createScaleAnimatorForHide(final View view) {
        PropertyValuesHolder animatateX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, RATE_BUTTON_INITIAL_SCALE);
        PropertyValuesHolder animatateY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, RATE_BUTTON_INITIAL_SCALE);
        return ObjectAnimator.ofPropertyValuesHolder(view, animatateX, animatateY);
    }

    /**
     * Reverse of the hide animator, going from RATE_BUTTON_INITIAL_SCALE back to the normal size
     * of 1.
     */
    private static ObjectAnimator createScaleAnimatorForShow(final View view) {
        PropertyValuesHolder animatateX = PropertyValuesHolder.ofFloat(View.SCALE_X, RATE_BUTTON_INITIAL_SCALE, 1f);
        PropertyValuesHolder animatateY = PropertyValuesHolder.ofFloat(View.SCALE_Y, RATE_BUTTON_INITIAL_SCALE, 1f);
        return ObjectAnimator.ofPropertyValuesHolder(view, animatateX, animatateY);
    }

    private void initView() {
        // Inflated with attachToParent set to true, so the layout becomes a child of this view and
        // binding is assigned before any other method can touch it.
        binding = RatingViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Members are injected into this view through the shared injector after the layout exists.
        Injection.getInjector().injectMembers(this);
    }

    /**
     * Hands the vote callbacks and the film to the data-bound layout; until this runs, both
     * binding variables stay unset.
     */
    public void bindVariables(IRatingVoteCallbacks callbacks, Film film) {
        binding.setRatingVote(callbacks);
        binding.setFilm(film);
    }

    @Override
    public void hideRateTrailerOverlay(boolean animated) {
        // The non-animated path hides the overlay immediately and skips the fade and scale,
        // leaving the container's alpha and the buttons' scale as they were.
        if (!animated) {
            ((View)binding.getRoot().getParent()).setVisibility(GONE);
            return;
        }

        final ObjectAnimator alphaTransition = ObjectAnimator
                .ofFloat(binding.ratingContainer, View.ALPHA, 1f, 0f);

        final ObjectAnimator thumbsUpButtonScaleAnimator = createScaleAnimatorForHide(binding.thumbsUpButton);
        final ObjectAnimator thumbsDownButtonScaleAnimator = createScaleAnimatorForHide(binding.thumbsDownButton);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_TIME_IN_MILLIS);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // The overlay is set GONE only once the fade and scale finish, so the animation can be
        // seen while it runs.
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                ((View)binding.getRoot().getParent()).setVisibility(GONE);
            }
        });
        animatorSet.playTogether(alphaTransition,
                thumbsUpButtonScaleAnimator,
                thumbsDownButtonScaleAnimator);
        animatorSet.start();
    }

    @Override
    public void showRateTrailerOverlay(boolean animated) {
        if (!animated) {
            ((View)binding.getRoot().getParent()).setVisibility(VISIBLE);
            return;
        }

        final ObjectAnimator alphaTransition = ObjectAnimator
                .ofFloat(binding.ratingContainer, View.ALPHA, 0f, 1f);

        final ObjectAnimator thumbsUpButtonScaleAnimator = createScaleAnimatorForShow(binding.thumbsUpButton);
        final ObjectAnimator thumbsDownButtonScaleAnimator = createScaleAnimatorForShow(binding.thumbsDownButton);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_TIME_IN_MILLIS);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // Visibility has to be set at start, otherwise a GONE overlay would animate unseen; the
        // end callback sets it again.
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // make the overlay visible as soon as the animation starts
                ((View)binding.getRoot().getParent()).setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                ((View)binding.getRoot().getParent()).setVisibility(VISIBLE);
            }
        });
        animatorSet.playTogether(alphaTransition,
                thumbsUpButtonScaleAnimator,
                thumbsDownButtonScaleAnimator);
        animatorSet.start();
    }
}
