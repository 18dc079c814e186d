/*
 * Each constructor passes its arguments unchanged to the matching CollapsingToolbarLayout
 * constructor, and nothing is overridden. The two-argument one is what layout inflation calls, so
 * XML can name this type and get the library's behaviour intact.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The collapsing toolbar of the app's layouts; its callers use only what the library's collapsing
 * toolbar does.
 */
public class RelativeSizeCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public RelativeSizeCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public RelativeSizeCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeSizeCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
