/*
 * Switches one AppBarLayout and CollapsingToolbarLayout pair between a collapsing header with a
 * hero image and a plain toolbar, according to a scroll mode supplied by the hosting fragment. The
 * constructor injects its dependencies, inserts a FrameLayout overlay ahead of the Toolbar child,
 * sizes the image container and applies the Default mode. Fragments call handleOnPause and
 * handleOnResume so the overlay view's offset is captured into scrollOffset and replayed after the
 * next layout; saveState and the constructor's Bundle carry that same value across recreation.
 * isToolbarInDefaultState records which setup is active and gates both expansion and offset
 * restoration. The overlay frame holds the current overlay view plus an optional rating view,
 * whose votes go to the rating data service.
 */
package nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService;
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager;
import nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks;
import nz.co.garlerex.android.movie.abc.feature.youtube.RatingView;
import nz.co.garlerex.android.movie.abc.models.Film;
import nz.co.garlerex.android.movie.abc.ui.views.ICollapsingToolbarOverlayView;
import nz.co.garlerex.android.movie.abc.utils.SystemUIUtils;

import com.google.inject.Inject;
import unnamed.Logger;
import unnamed.StringUtils2;

public class CollapsingToolbarManager implements ICollapsingToolbarManager {

    /**
     * Bundle key written by saveState and read back by the constructor, so both must use this same
     * constant.
     */
    public static final String SCROLL_OFFSET_KEY = "scrollOffsetKey";

    private final CoordinatorLayout coordinatorLayout;
    private final AppBarLayout appBarLayout;
    private final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * The hero image container; its height comes either from a 16:9 ratio of its width or from the
     * measured height of the overlay content (see onSizeChanged).
     */
    private ViewGroup mCollapsingToolbarLayoutImageViewContainer;
    private ImageView mCollapsingToolbarLayoutImageView;

    private final TextView toolbarTitleTextView;
    private FrameLayout overlayContentFrame;

    @Inject
    private ITitleManager titleManager;

    @Inject
    private Picasso picasso;

    @Inject
    private IRatingDataService ratingDataService;

    // The ratings view once it has been added to the view hierarchy
    private RatingView mRatingView;

    private View mPaymentSuccessContainer;

    private final Context context;

    private ICollapsingToolbarOverlayView collapsingToolbarOverlayView;
    /**
     * Last captured collapsing offset. It stays 0 until a pause saves it or a restored Bundle
     * supplies it.
     */
    private int scrollOffset = 0;
    /**
     * Starts false, so the constructor's Default mode always runs initializeDefaultToolbar once.
     */
    private boolean isToolbarInDefaultState;
    private String titleName;

    private boolean isUseToolbarTitleTextView;
    /**
     * One-shot listener: it unregisters itself first so it fires once per registration, then
     * recomputes the 16:9 height unless the image view's tag is Boolean true.
     */
    private ViewTreeObserver.OnGlobalLayoutListener imageContainerLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mCollapsingToolbarLayoutImageViewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(imageContainerLayoutListener);
            Boolean isSizeSet = (Boolean) mCollapsingToolbarLayoutImageView.getTag();
            if (isSizeSet == null || !isSizeSet) {
                setupImageViewContainer();
            }
        }
    };

    /**
     * addTextOverlayContainer must run before setToolbarScrollMode, because the default-toolbar
     * setup hides overlayContentFrame and would fail on a null frame.
     */
    public CollapsingToolbarManager(Context context, Bundle state, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout appBarLayout, TextView toolbarTitleTextView) {
        Injection.getInjector().injectMembers(this);

        this.context = context;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.appBarLayout = appBarLayout;
        mCollapsingToolbarLayoutImageViewContainer = appBarLayout.findViewById(R.id.flexible_space_image_container_root);
        mCollapsingToolbarLayoutImageView = appBarLayout.findViewById(R.id.collapsing_toolbar_image);
        this.toolbarTitleTextView = toolbarTitleTextView;

        // Load the scroll offset from the previous state
        if (state != null) {
            // Bundle.getInt returns 0 when the key is absent, so a Bundle without a saved offset
            // behaves like a fresh start.
            scrollOffset = state.getInt(SCROLL_OFFSET_KEY);
        }

        addTextOverlayContainer(context, collapsingToolbarLayout);
        setupImageViewContainer();
        setToolbarScrollMode(ToolbarScrollMode.Default);
    }

    /**
     * Saves the current scroll offset into the given bundle
     */
    @Override
    public Bundle saveState(Bundle outState) {
        // Returns the same Bundle it was given, so callers can chain further puts.
        outState.putInt(SCROLL_OFFSET_KEY, scrollOffset);
        return outState;
    }

    @Override
    public void setToolbarScrollMode(ToolbarScrollMode toolbarScrollMode) {
        setScrollFlagsForToolbarScrollMode(collapsingToolbarLayout, toolbarScrollMode);
    }

    @Override
    public void handleOnPause(ICollapsingToolbarFragment collapsingToolbarFragment) {
        // The offset is read before the mode is reapplied, so it reflects the scroll position the
        // fragment was showing.
        if (collapsingToolbarFragment.saveScrollStateOnPause()) {
            // Save scroll offset
            scrollOffset = getCollapsingToolbarOffset();
        }

        setToolbarScrollMode(collapsingToolbarFragment.getToolbarScrollMode());
    }

    @Override
    public void handleOnResume(ICollapsingToolbarFragment collapsingToolbarFragment) {
        // Restore scroll offset
        setToolbarScrollMode(collapsingToolbarFragment.getToolbarScrollMode());

        if (collapsingToolbarFragment.restoreScrollStateOnResume()) {
            // The saved offset is negated and passed on as the scroll delta, e.g. saved 120
            // becomes -120. Nothing happens while the plain toolbar is active.
            scrollCollapsingToolbarToOffset(-scrollOffset);
        }
    }

    @Override
    public void setOverlayView(ICollapsingToolbarOverlayView view) {
        // Remove any additional views that have been added to the overlay container
        removeExtraViews();

        // removeExtraViews only detaches the rating view; this clears the previous overlay view
        // too, leaving the frame empty before the new view is added.
        overlayContentFrame.removeAllViews();
        collapsingToolbarOverlayView = view;
        // Registering the view as an offset listener lets it track collapse progress, which
        // getCollapsingToolbarOffset later reads back.
        appBarLayout.addOnOffsetChangedListener(view);

        // Add the view
        overlayContentFrame.addView((View) view);

        // OverlayContentFrame.setFitsSystemWindows(true) is called when:
        // 1) The collapsingToolbar is created render the UI underneath the status bar
        // 2) Set the correct fitsSystemWindow setting for the child of the overlayContent
        ViewCompat.setFitsSystemWindows((View) view, ViewCompat.getFitsSystemWindows(overlayContentFrame));
    }

    @Override
    public ICollapsingToolbarOverlayView getOverlayView() {
        return collapsingToolbarOverlayView;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Cancels any pending deferred 16:9 pass so it can't overwrite the height chosen below.
        mCollapsingToolbarLayoutImageViewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(imageContainerLayoutListener);
        // A height equal to WRAP_CONTENT is treated as a request to fall back to the 16:9 ratio.
        // Any other value sizes the image to the overlay's content.
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Explicitly mark that we want to calculate the image size based on a ratio
            mCollapsingToolbarLayoutImageViewContainer.setTag(false);
            // Use Hero Image default 16:9 ratio
            setupImageViewContainer();
        } else {
            // Measure the overlay content frame and set the image height to the measured size
            overlayContentFrame.measure(
                    View.MeasureSpec.makeMeasureSpec(collapsingToolbarLayout.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The width is capped at the toolbar's measured width and the height is left
            // unconstrained, so the frame reports its natural content height. For example, an
            // overlay whose children measure 540px tall makes the container 540px tall.
            mCollapsingToolbarLayoutImageViewContainer.setTag(true);
            int imageHeight = overlayContentFrame.getMeasuredHeight();

            ViewGroup.LayoutParams params = mCollapsingToolbarLayoutImageViewContainer.getLayoutParams();
            params.height = imageHeight;
            mCollapsingToolbarLayoutImageViewContainer.setLayoutParams(params);

            Logger.instance.debug("Image Container size: %d", params.height);
        }
    }

    @Override
    public TextView getToolbarTitleTextView() {
        return toolbarTitleTextView;
    }

    @Override
    public String getTitle() {
        return titleName;
    }

    @Override
    public void setTitle(String title) {
        this.titleName = title;
    }

    @Override
    public void setToolbarTitleTextViewVisibility(boolean isVisible) {
        // The flag is stored as well as applied, because initialiseCollapsingToolbar re-reads it
        // to decide whether to hide the title again.
        isUseToolbarTitleTextView = isVisible;
        if (isUseToolbarTitleTextView) {
            toolbarTitleTextView.setVisibility(View.VISIBLE);
        } else {
            toolbarTitleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void populateCollapsingToolbarBackgroundImage(String imageUrl, int defaultImageResourceId, boolean maintainImageAspectRatio) {
        // Delegates with no alternative URL, so a failed load leaves the default resource as the
        // error image.
        populateCollapsingToolbarBackgroundImage(imageUrl, null, defaultImageResourceId, maintainImageAspectRatio);
    }

    @Override
    public void populateCollapsingToolbarBackgroundImage(String primaryImageUrl, String alternativeImageUrl, int defaultImageResourceId, boolean maintainImageAspectRatio) {
        setImageForUrl(mCollapsingToolbarLayoutImageView, primaryImageUrl, alternativeImageUrl, defaultImageResourceId);

        // When the aspect ratio is kept, the container keeps the height set by
        // setupImageViewContainer or onSizeChanged.
        if (!maintainImageAspectRatio) {
            // If we do not wish to maintain image aspect ratio, set the container & image height to MATCH PARENT and
            // then request layout.
            mCollapsingToolbarLayoutImageViewContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mCollapsingToolbarLayoutImageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mCollapsingToolbarLayoutImageViewContainer.requestLayout();
        }
    }

    @Override
    public void showThumbsUpDownView(final Film film) {
        // Any earlier rating view is detached first, so repeated calls don't stack several rating
        // views in the overlay.
        removeThumbsUpDownView();
        mRatingView = new RatingView(context);
        mRatingView.bindVariables(new IRatingVoteCallbacks() {
            @Override
            public void onThumbsDown(Film film) {
                voteOnTrailer(film, false);
            }

            @Override
            public void onThumbsUp(Film film) {
                voteOnTrailer(film, true);
            }

            @Override
            public void onTrailerRatingOverlayBackgroundClick() {
                removeThumbsUpDownView();
            }
        }, film);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRatingView.setLayoutParams(layoutParams);

        // Added on top of whatever overlay view is already in the frame; the overlay view itself
        // stays in place.
        overlayContentFrame.addView(mRatingView);
        mRatingView.showRateTrailerOverlay(true);
    }

    /**
     * Remove the ratings view from the view hierarchy
     */
    @Override
    public void removeThumbsUpDownView() {
        overlayContentFrame.removeView(mRatingView);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void forceTitleTextVisible() {
        toolbarTitleTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the frame that hosts overlay views, anchored to the bottom of the collapsing layout.
     */
    private void addTextOverlayContainer(Context context, CollapsingToolbarLayout collapsingToolbarLayout) {
        overlayContentFrame = new FrameLayout(context);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        overlayContentFrame.setLayoutParams(layoutParams);

        // Insert the overlay just before the toolbar, or at the end if there is no toolbar
        int toolbarIndex = collapsingToolbarLayout.getChildCount();
        // toolbarIndex starts at the child count, so with no Toolbar the overlay is appended. With
        // children [image container, Toolbar] it becomes 1, placing the overlay between them so
        // the Toolbar stays drawn above it.
        for (int i = 0; i < collapsingToolbarLayout.getChildCount(); i++) {
            if (collapsingToolbarLayout.getChildAt(i) instanceof Toolbar) {
                toolbarIndex = i;
                break;
            }
        }
        collapsingToolbarLayout.addView(overlayContentFrame, toolbarIndex);

        // Only when the collapsing layout's parent draws under the system bars is the overlay
        // padded by the status bar height, which keeps its content below the status bar.
        if (ViewCompat.getFitsSystemWindows((View) collapsingToolbarLayout.getParent())) {
            // Leave space for the status bar above the overlay
            ViewCompat.setFitsSystemWindows(overlayContentFrame, true);
            overlayContentFrame.setPadding(0, SystemUIUtils.getStatusBarHeight(context), 0, 0);
        }
    }

    private void setupImageViewContainer() {
        // getWidth is only meaningful after layout; before that, the work is deferred to
        // imageContainerLayoutListener.
        if (ViewCompat.isLaidOut(mCollapsingToolbarLayoutImageViewContainer)) {
            int imageWidth = mCollapsingToolbarLayoutImageViewContainer.getWidth();
            ViewGroup.LayoutParams params = mCollapsingToolbarLayoutImageViewContainer.getLayoutParams();
            // Integer truncation of width times 9/16, e.g. 1080px wide gives 607px tall.
            params.height = (int) (imageWidth * 9.0 / 16.0);
            mCollapsingToolbarLayoutImageViewContainer.setLayoutParams(params);
            Logger.instance.debug("Image Container size: %d", params.height);
        } else {
            // Update the size once the layout is completed
            mCollapsingToolbarLayoutImageViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(imageContainerLayoutListener);
        }
    }

    /**
     * Shows the hero image and the overlay, hides the title unless it was explicitly enabled, and
     * marks the collapsing setup as active.
     */
    private void initialiseCollapsingToolbar() {
        if (!isUseToolbarTitleTextView) {
            toolbarTitleTextView.setVisibility(View.GONE);
        }

        overlayContentFrame.setVisibility(View.VISIBLE);
        mCollapsingToolbarLayoutImageViewContainer.setVisibility(View.VISIBLE);

        setCollapsingToolbarLayoutParams(collapsingToolbarLayout, appBarLayout);

        isToolbarInDefaultState = false;
    }

    /**
     * Applies the collapsing setup, jumps to expanded or collapsed without animation, and
     * re-registers the current overlay view for offset updates.
     */
    private void initializeCollapsingToolbar(boolean expandToolBar) {
        initialiseCollapsingToolbar();

        appBarLayout.setExpanded(expandToolBar, false);

        if (collapsingToolbarOverlayView != null) {
            appBarLayout.addOnOffsetChangedListener(collapsingToolbarOverlayView);
            Logger.instance.info("Adding OverlayView: %s as OffsetListener", this);
        }
    }

    /**
     * Collapses without animation, then hides the hero image and overlay and detaches the overlay
     * view from offset updates. The flag is set last so that a following expandToolBar call sees
     * the default state.
     */
    private void initializeDefaultToolbar() {
        appBarLayout.setExpanded(false, false);

        // Make the text for the title TextView visible again
        toolbarTitleTextView.setVisibility(View.VISIBLE);

        // Hide the overlay container that is displayed over the hero image
        overlayContentFrame.setVisibility(View.GONE);

        // Hide the hero image
        mCollapsingToolbarLayoutImageViewContainer.setVisibility(View.GONE);

        if (collapsingToolbarOverlayView != null) {
            appBarLayout.removeOnOffsetChangedListener(collapsingToolbarOverlayView);
            Logger.instance.info("Removing OverlayView: %s as OffsetListener", this);
        }

        isToolbarInDefaultState = true;
    }

    /**
     * Animated expansion, applied only while the plain toolbar is active.
     */
    private void expandToolBar() {
        if (isToolbarInDefaultState) {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Removes any views that have been added to the overlay container
     */
    private void removeExtraViews() {
        removeThumbsUpDownView();
    }

    /**
     * Each case casts to AppBarLayout.LayoutParams, so the collapsing layout must be a direct
     * child of an AppBarLayout. The null check makes a missing layout a no-op.
     */
    private void setScrollFlagsForToolbarScrollMode(CollapsingToolbarLayout collapsingToolbarLayout, ToolbarScrollMode toolbarScrollMode) {
        if (collapsingToolbarLayout != null) {
            AppBarLayout.LayoutParams params;
            switch (toolbarScrollMode) {
                case Collapsing_Show_Expanded:
                    params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    // Both collapsing modes use the same scroll flags and differ only in whether
                    // the header starts expanded.
                    params.setScrollFlags(3);
                    initializeCollapsingToolbar(true);
                    break;
                case Collapsing_Show_Collapsed:
                    params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    params.setScrollFlags(3);
                    initializeCollapsingToolbar(false);
                    break;
                case FullScreen:
                    params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    params.setScrollFlags(5);
                    // When the default setup is already active it isn't rebuilt; only the
                    // expansion is reapplied. Otherwise it is rebuilt first, and the flag it sets
                    // lets expandToolBar proceed.
                    if (!isToolbarInDefaultState) {
                        initializeDefaultToolbar();
                        expandToolBar();
                    } else {
                        expandToolBar();
                    }
                    break;
                // Covers ToolbarScrollMode.Default and any mode without its own case.
                default:
                    // Use Default Toolbar
                    params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    params.setScrollFlags(8);
                    if (!isToolbarInDefaultState) {
                        initializeDefaultToolbar();
                        expandToolBar();
                    } else {
                        expandToolBar();
                    }
                    break;
            }

            // The layout params are set again so the changed scroll flags take effect.
            collapsingToolbarLayout.setLayoutParams(params);
        }
    }

    private void setCollapsingToolbarLayoutParams(CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout appBarLayout) {
        // Clears all padding on the collapsing layout.
        collapsingToolbarLayout.setPadding(0, 0, 0, 0);
    }

    private void setImageForUrl(final ImageView imageView, String primaryImageUrl, final String alternativeImageUrl, final int defaultImageResourceId) {
        // A null or empty primary URL skips the network and loads the default resource directly.
        if (!StringUtils2.isNullOrEmpty(primaryImageUrl)) {
            picasso.load(primaryImageUrl)
                    .placeholder(defaultImageResourceId)
                    .error(defaultImageResourceId)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // On failure the alternative URL is tried with the same placeholder.
                            // Without one, the default error image already set for the primary
                            // load stays.
                            if (!StringUtils2.isNullOrEmpty(alternativeImageUrl)) {
                                picasso.load(alternativeImageUrl)
                                        .placeholder(defaultImageResourceId)
                                        .error(defaultImageResourceId)
                                        .into(imageView);
                            }
                        }
                    });
        } else {
            // Primary image URL string is null or empty
            picasso.load(defaultImageResourceId).into(imageView);
        }
    }

    private void scrollCollapsingToolbarToOffset(final int offset) {
        scrollCollapsingToolbarToOffset(offset, coordinatorLayout, appBarLayout);
    }

    private void scrollCollapsingToolbarToOffset(final int offset, final CoordinatorLayout coordinatorLayout, final AppBarLayout appBarLayout) {
        // No offset is applied while the plain toolbar is active. Otherwise the offset waits for
        // the next global layout, so the behaviour acts on an app bar that has been laid out.
        if (!isToolbarInDefaultState) {
            appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Remove the listener and then set the offset
                    appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setAppbarOffset(coordinatorLayout, appBarLayout, offset);
                }
            });
        }
    }

    private void setAppbarOffset(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int offset) {
        // Get the AppBarLayout behavior and pass it the CoordinatorLayout & AppBarLayout to consume the scroll event.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // A missing behaviour leaves the app bar where it is. A present one must be an
        // AppBarLayout.Behavior for the cast to succeed.
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // The offset is fed in as a vertical pre-scroll delta with no target view; the
            // consumed array is scratch and its result is ignored.
            appBarLayoutBehavior.onNestedPreScroll(coordinatorLayout, appBarLayout, null, 0, offset, new int[]{0, 0});
        }
    }

    private void voteOnTrailer(Film film, boolean isThumbsUp) {
        // Records the vote as pending, then dismisses the rating overlay.
        ratingDataService.addPendingTrailerRating(film, isThumbsUp);
        removeThumbsUpDownView();
    }

    private int getCollapsingToolbarOffset() {
        // Returns 0 when no overlay view is set, so a later restore scrolls by 0.
        if (collapsingToolbarOverlayView != null) {
            return collapsingToolbarOverlayView.getCollapsingToolbarOffset();
        } else {
            return 0;
        }
    }
}
