package nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar;

/**
 * How the collapsing toolbar behaves for a screen.
 */
public enum ToolbarScrollMode
{
    /** A plain toolbar that does not scroll away. */
    Default,
    /** The toolbar scrolls away with the content and comes back on scroll up. */
    FullScreen,
    /** The collapsing toolbar starts expanded. */
    Collapsing_Show_Expanded,
    /** The collapsing toolbar starts collapsed. */
    Collapsing_Show_Collapsed
}
