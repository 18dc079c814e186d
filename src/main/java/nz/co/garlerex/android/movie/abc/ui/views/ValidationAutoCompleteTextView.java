/*
 * Extends AutoCompleteTextView so that an error appears as an icon in the right-hand compound
 * drawable instead of the platform popup. setError stores the message and swaps the icon, and any
 * text change clears both. A touch that ends on the icon passes the message to the IErrorPresenter
 * obtained from ErrorPresenterProvider.INSTANCE.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.services.ErrorPresenterProvider;
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter;

/**
 * AutoCompleteTextView that supports validation and presentation of error messages.
 */
public class ValidationAutoCompleteTextView extends AutoCompleteTextView {

    /**
     * Non-null only while an error is set; onTouchEvent checks it before anything else.
     */
    private CharSequence            mErrorMessage;
    private ErrorPresenterProvider  mErrorPresenterProvider;

    public ValidationAutoCompleteTextView(Context context) {
        super(context);

        // Each constructor takes the shared provider instance; a presenter is fetched from it each
        // time an error is shown.
        this.mErrorPresenterProvider = ErrorPresenterProvider.INSTANCE;
    }

    public ValidationAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mErrorPresenterProvider = ErrorPresenterProvider.INSTANCE;
    }

    public ValidationAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mErrorPresenterProvider = ErrorPresenterProvider.INSTANCE;
    }

    private boolean errorDrawableContainsPoint(float x, float y) {
        // Index 2 is the right drawable, the only slot that setError fills.
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable == null) {
            return false;
        }

        // Hit box: the left edge is the width minus the right compound padding, the top is the top
        // compound padding, and the size comes from the icon bounds; width 500, right padding 60,
        // top padding 10 and a 40×40 icon give (440,10)-(480,50).
        int drawableStart = getWidth() - getCompoundPaddingRight();
        int drawableTop = getCompoundPaddingTop();
        int drawableEnd = drawableStart + drawable.getBounds().width();
        int drawableBottom = drawableTop + drawable.getBounds().height();
        Rect bounds = new Rect(drawableStart, drawableTop, drawableEnd, drawableBottom);

        return bounds.contains((int) x, (int) y);
    }

    public IErrorPresenter getErrorPresenter() {
        return mErrorPresenterProvider.getErrorPresenter();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);

        // Everytime the text changes, clear any error message.
        this.setError(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mErrorMessage == null) {
            return super.onTouchEvent(event);
        }

        // Down, move and up over the icon are all consumed, so they place no cursor or selection
        // in the text; only UP shows the message.
        if (errorDrawableContainsPoint(event.getX(), event.getY())) {
            // Show the error message when the error icon is touched.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getErrorPresenter().showError(mErrorMessage);
            }

            return true;
        }

        // Touches elsewhere behave normally even while an error is set.
        return super.onTouchEvent(event);
    }

    @Override
    public void setError(CharSequence error) {
        // A null icon lets the two-argument form pick the default icon.
        this.setError(error, null);
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        // super.setError is never called, so TextView's own error popup is not used.
        mErrorMessage = error;
        if (error == null) {
            icon = null;
        } else if (icon == null) {
            icon = getContext().getResources().getDrawable(
                    R.drawable.indicator_input_error);
            // setCompoundDrawables draws with the bounds it is given, so the default icon needs
            // its intrinsic size set first.
            icon.setBounds(0, 0,
                    icon.getIntrinsicWidth(),
                    icon.getIntrinsicHeight());
        }

        // Replaces all four compound drawables, which clears any left, top or bottom ones.
        setCompoundDrawables(null, null, icon, null);
    }
}
