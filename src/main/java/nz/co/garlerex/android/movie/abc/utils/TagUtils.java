package nz.co.garlerex.android.movie.abc.utils;

import nz.co.garlerex.android.movie.abc.R;

public class TagUtils
{
    /**
     * Exposes as a constant the same view-tag id that OrderTimeout uses to keep a view's original
     * text.
     */
    public static final int TAG_MAIN_TEXT = R.id.tag_main_text;
}
