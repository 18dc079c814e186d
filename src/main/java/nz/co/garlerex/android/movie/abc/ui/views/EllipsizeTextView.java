/*
 * Shortens over-long text in onMeasure while keeping its last characters. setText records the
 * caller's full text unless the view itself is doing the shortening. onMeasure checks the full
 * text, and if the layout needs more than the maximum lines it tries ever shorter prefixes joined
 * to the ellipsis and the kept end until the layout fits. The shortening flag stops the view's own
 * setText and nested measuring from starting another pass. The cached text and width spec let a
 * remeasure with neither changed skip the work.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that, when its text needs more than its maximum lines, cuts the text before its last
 * characters and puts an ellipsis there, so that the end of the text (a rating, an icon) stays in
 * view.
 */
public class EllipsizeTextView extends AppCompatTextView {

    private String ellipsis;
    /**
     * Number of trailing characters of the full text kept after the ellipsis.
     */
    private int keptEndLength;
    /**
     * The caller's text, never a shortened copy.
     */
    private CharSequence fullText;
    /**
     * True while onMeasure itself sets text and measures, so those calls neither overwrite
     * fullText nor start another shortening pass.
     */
    private boolean shortening;
    /**
     * True while a shortened copy is shown, so the next pass restores the full text before
     * measuring.
     */
    private boolean shortened;
    /**
     * Text and width spec of the last pass. The text is compared by reference, so a new text
     * object always triggers a pass.
     */
    private CharSequence measuredText;
    private int measuredWidthSpec;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the ellipsis and how many characters at the end of the text it keeps.
     */
    public void setEllipsizeText(String ellipsis, int keptEndLength) {
        this.ellipsis = ellipsis;
        this.keptEndLength = keptEndLength;
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!shortening) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ellipsis == null || fullText == null || shortening
                || (measuredText == fullText && measuredWidthSpec == widthMeasureSpec)) {
            return;
        }
        measuredText = fullText;
        measuredWidthSpec = widthMeasureSpec;
        int maxLines = getMaxLines();
        int length = fullText.length();
        // With no line limit, or a kept end at least as long as the text, the text is left as it
        // is.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE || keptEndLength >= length) {
            return;
        }
        shortening = true;
        try {
            // A previous pass left a shortened copy shown, so the full text is set and measured
            // again for the line count below to reflect it.
            if (shortened) {
                shortened = false;
                setText(fullText);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            Layout layout = getLayout();
            if (layout == null || layout.getLineCount() <= maxLines) {
                return;
            }
            CharSequence end = fullText.subSequence(length - keptEndLength, length);
            int cut = Math.min(layout.getLineEnd(maxLines - 1), length - keptEndLength);
            while (cut > 0) {
                SpannableStringBuilder shortened = new SpannableStringBuilder(fullText.subSequence(0, cut))
                        .append(ellipsis).append(end);
                setText(shortened);
                this.shortened = true;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                layout = getLayout();
                // The loop stops at the first length that fits. Otherwise it ends after trying a
                // one-character prefix, which stays shown whatever its line count.
                if (layout == null || layout.getLineCount() <= maxLines) {
                    break;
                }
                cut--;
            }
        } finally {
            // Reset in finally so an early return or exception cannot leave later setText calls
            // ignored.
            shortening = false;
        }
    }
}
