package nz.co.garlerex.android.movie.abc.ui.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;

/**
 * This view is like a NetworkImageView but sizes itself automatically according to
 * the dimensions of the image, if it is loaded successfully.
 */
public class AutoSizeNetworkImageView extends NetworkImageView {

    private int mBitmapWidth;
    private int mBitmapHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If no image is loaded, we can't measure ourselves, so just default to
        // normal NetworkImageView measuring behavior
        if (mBitmapWidth == 0 || mBitmapHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // A zero in either field means no bitmap is set, which also keeps the aspect-ratio
        // division below from dividing by zero.
        int maxWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int maxWidthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        int maxHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int maxHeightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (maxWidth == View.MeasureSpec.EXACTLY && maxHeight == View.MeasureSpec.EXACTLY) {
            this.setMeasuredDimension(maxWidthSize, maxHeightSize);
        } else {
            // Start from the bitmap's own size and keep its aspect ratio
            int desiredWidth = mBitmapWidth;
            int desiredHeight = mBitmapHeight;
            // For example, a 400x200 bitmap gives a ratio of 2.0.
            double aspectRatio = (double) mBitmapWidth / (double) mBitmapHeight;

            if (maxWidth == View.MeasureSpec.EXACTLY) {
                desiredWidth = maxWidthSize;
            } else if (maxWidth == View.MeasureSpec.AT_MOST) {
                // The width is derived from the height limit, so an AT_MOST 300x100 spec with a
                // ratio of 2.0 gives min(200, 300) = 200; with no height limit it is the whole 300.
                desiredWidth = maxHeight == View.MeasureSpec.UNSPECIFIED ? maxWidthSize
                        : Math.min((int) (aspectRatio * maxHeightSize), maxWidthSize);
            }

            if (maxHeight == View.MeasureSpec.EXACTLY) {
                desiredHeight = maxHeightSize;
            } else if (maxHeight == View.MeasureSpec.AT_MOST) {
                // The height is derived from the width limit, so a width limit of 300 with a ratio
                // of 2.0 gives min(150, heightLimit); with no width limit it is the whole heightLimit.
                desiredHeight = maxWidth == View.MeasureSpec.UNSPECIFIED ? maxHeightSize
                        : Math.min((int) (maxWidthSize / aspectRatio), maxHeightSize);
            }

            this.setMeasuredDimension(desiredWidth, desiredHeight);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The size is recorded after the superclass call, so a later measure pass sees the new
        // bitmap; a null bitmap resets both fields to zero so onMeasure falls back to the
        // superclass.
        super.setImageBitmap(bm);
        if (bm == null) {
            mBitmapWidth = 0;
            mBitmapHeight = 0;
        } else {
            mBitmapWidth = bm.getWidth();
            mBitmapHeight = bm.getHeight();
        }

    }

    public AutoSizeNetworkImageView(Context context) {
        this(context, null);
    }

    public AutoSizeNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
