package nz.co.garlerex.android.movie.abc.ui.elements;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.utils.UrlUtils;

import unnamed.StringUtils2;

/**
 * An image that can draw a centred play overlay and open the trailer, either in the YouTube app or
 * in a browser, when it is clicked.
 */
public class FilmBadge extends ImageView {

    private boolean mYouTubeAvailable;
    private boolean mBrowserAvailable;

    private boolean mPlayButtonVisible;

    private Drawable playButtonOverlay;
    private String filmPath;

    public FilmBadge(Context context) {
        this(context, null);
    }

    private Intent getBrowserIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private Drawable getPlayButtonOverlay() {
        // The overlay is loaded lazily once and then reused on every draw.
        if (playButtonOverlay == null) {
            playButtonOverlay = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_action_play_over_video_white, null);
        }
        return playButtonOverlay;
    }

    private Intent getYouTubeIntent(String url) {
        // The argument here is used as a video ID, not a full URL; the constructor probes with an
        // empty ID only to learn whether any app handles this scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + url));
        intent.putExtra("VIDEO_ID", url);
        intent.putExtra("force_fullscreen", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Get the URL of the trailer the badge is associated to. This may not necessarily a YouTube URL
     *
     * @return The trailer URL
     */
    public String getFilmTrailerUrl() {
        return filmPath;
    }

    /**
     * Get the YouTube video ID from the trailer URL
     *
     * @return The YouTube video ID
     */
    public String getYouTubeVideoId() {
        return UrlUtils.getYouTubeVideoIdFromUrl(filmPath);
    }

    /**
     * There is a browser app installed generally
     *
     * @return true if there is a browser installed, false otherwise
     */
    public boolean isBrowserAvailable() {
        return mBrowserAvailable;
    }

    /**
     * Determine if the play button should be overlaid on the image. By default this is hidden
     *
     * @return true if the play button will be overlaid
     */
    public boolean isPlayButtonVisible() {
        return mPlayButtonVisible;
    }

    /**
     * Check whether the filmPath is a non-empty web URL
     *
     * @return true if the filmPath is valid
     */
    public boolean isUrlValid() {
        return !StringUtils2.isEmpty(filmPath) && Patterns.WEB_URL.matcher(filmPath).matches();
    }

    /**
     * There is a YouTube app installed on the device
     *
     * @return true if the YouTube app is installed
     */
    public boolean isYouTubeAvailable() {
        return mYouTubeAvailable;
    }

    /**
     * The filmPath is a YouTube filmPath
     *
     * @return true if the filmPath is a YouTube filmPath
     */
    public boolean isYouTubeUrl() {
        return isUrlValid() && filmPath.contains("youtube.com");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Early exits
        if (StringUtils2.isEmpty(getFilmTrailerUrl())) return;
        if (!isPlayButtonVisible()) return;
        // Nothing can open the trailer, so no play affordance is drawn.
        if (!isYouTubeAvailable() && !isBrowserAvailable()) return;

        // Do the drawing
        Drawable drawable = getPlayButtonOverlay();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // This centres the overlay at its intrinsic size; for a view 300 wide and a drawable 48
        // wide, cx = 126.
        int cx = (getWidth() - width) / 2;
        int cy = (getHeight() - height) / 2;
        drawable.setBounds(cx, cy, cx + width, cy + height);
        drawable.draw(canvas);
    }

    @Override
    public boolean performClick() {
        // The superclass runs first so that any click listener still fires; the result is returned
        // whatever happens here.
        boolean result = super.performClick();

        // Early exits
        if (!isPlayButtonVisible()) return result;

        // Choose the intent to run
        Intent intent = null;
        if (isUrlValid()) {
            // The YouTube app is preferred only for youtube.com URLs; any other valid URL goes to
            // the browser.
            if (isYouTubeAvailable() && isYouTubeUrl()) {
                intent = getYouTubeIntent(getYouTubeVideoId());
            } else if (isBrowserAvailable()) {
                intent = getBrowserIntent(filmPath);
            }
        }
        if (intent != null) {
            getContext().startActivity(intent);
        }

        return result;
    }

    /**
     * Set the film filmPath (can be YouTube, or a link to a movie). The play button is not drawn
     * if both the YouTube and a browser app are unavailable.
     *
     * @param filmPath The film filmPath
     */
    public void setFilmTrailerUrl(String filmPath) {
        this.filmPath = filmPath;

        // Make the badge clickable when the trailer can be opened
        if (isUrlValid() && isPlayButtonVisible() && (isYouTubeAvailable() || isBrowserAvailable()))
            setClickable(true);
    }

    /**
     * Set whether the play button to be overlaid or not.
     *
     * @param playButtonVisible Set to true if the play button should be overlaid
     */
    public void setPlayButtonVisible(boolean playButtonVisible) {
        mPlayButtonVisible = playButtonVisible;
    }

    public FilmBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilmBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Set if the play button (overlay) should be visible when there is a valid filmPath
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FilmBadge, defStyle, 0);
        try {
            // Index 0 is the first attribute in the FilmBadge styleable, and it defaults to false.
            setPlayButtonVisible(a.getBoolean(0, false));
        } finally {
            // The TypedArray must be recycled even when reading fails.
            a.recycle();
        }

        // Determine whether a YouTube app and a browser are available on this device
        if (!isInEditMode()) {
            final PackageManager pm = context.getPackageManager();
            List<ResolveInfo> targets = pm.queryIntentActivities(getYouTubeIntent(""), 0);
            mYouTubeAvailable = targets.size() > 0;
            // The probe URL is only used to ask whether any activity handles an http VIEW intent.
            targets = pm.queryIntentActivities(getBrowserIntent("http://somewebsite.com"), 0);
            mBrowserAvailable = targets.size() > 0;
        } else {
            // Give something for the designer to look at
            setImageResource(R.drawable.movie_default_image_portrait);
        }
    }
}
