/*
 * Keeps a text view folded to a fixed number of lines, and a tap switches between that height and
 * the full text. The constructor settles the folded line count once and turns on end ellipsizing.
 * After that, setExpanded is the only place that changes maxLines, and onClick flips the state
 * through it, so code and taps stay in step.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a film's sessions page (synopsis, cast) that shows a few lines, ending in an ellipsis,
 * until it is tapped; a tap shows all of it, another tap folds it again.
 */
public class ExpandableTextViewSessions extends AppCompatTextView implements View.OnClickListener {

    private static final int DEFAULT_COLLAPSED_LINES = 3;

    private int collapsedLines = DEFAULT_COLLAPSED_LINES;
    private boolean expanded;

    public ExpandableTextViewSessions(Context context) {
        this(context, null);
    }

    public ExpandableTextViewSessions(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextViewSessions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutMaxLines = getMaxLines();
        // Example: maxLines="5" in the layout folds the text to 5 lines. An unset or unlimited
        // maxLines fails this check, and 3 stays.
        if (layoutMaxLines > 0 && layoutMaxLines < Integer.MAX_VALUE) {
            collapsedLines = layoutMaxLines;
        }
        setEllipsize(TextUtils.TruncateAt.END);
        super.setMaxLines(collapsedLines);
        setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lifts the limit, so no line is cut and no ellipsis shows.
        super.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }

    @Override
    public void onClick(View v) {
        setExpanded(!expanded);
    }
}
