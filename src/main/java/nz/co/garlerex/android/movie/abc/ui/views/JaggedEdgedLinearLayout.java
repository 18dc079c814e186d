/*
 * Clips the whole view, background and children included, to a path that is rebuilt whenever the
 * size changes. onSizeChanged fits a whole number of teeth, each about 12dp wide, across the
 * width. draw applies the path as a clip around the normal drawing.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout whose bottom edge is cut into teeth, like a torn-off ticket stub.
 */
public class JaggedEdgedLinearLayout extends LinearLayout {

    private static final float TOOTH_WIDTH_DP = 12f;

    private final Path outline = new Path();

    public JaggedEdgedLinearLayout(Context context) {
        super(context);
    }

    public JaggedEdgedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JaggedEdgedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float tooth = TOOTH_WIDTH_DP * getResources().getDisplayMetrics().density;
        // Example: at density 2 a tooth is 24px, so w=240 gives 10 teeth with a step of 24. At
        // least one tooth is kept even when the width rounds to none.
        int teeth = Math.max(1, Math.round(w / tooth));
        float step = (float) w / teeth;
        outline.reset();
        outline.moveTo(0, 0);
        outline.lineTo(w, 0);
        outline.lineTo(w, h - step / 2);
        // The path runs right to left. Each tooth's tip touches h at its middle, and the valleys
        // sit step/2 higher. The last valley is at (0, h - step/2), and close() returns to the
        // top-left.
        for (int i = teeth; i > 0; i--) {
            outline.lineTo(i * step - step / 2, h);
            outline.lineTo((i - 1) * step, h - step / 2);
        }
        outline.close();
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // Before the first size change the path is empty, and the view draws unclipped.
        if (!outline.isEmpty()) {
            canvas.clipPath(outline);
        }
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
