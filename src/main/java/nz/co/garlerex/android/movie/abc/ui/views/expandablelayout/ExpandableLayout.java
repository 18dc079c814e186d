/*
 * Contract for views that show or hide part of their content: expand, collapse and toggle in plain
 * and timed forms, a collapse keeping a given count, default timing setters, an expanded-state
 * query and a change listener.
 */
package nz.co.garlerex.android.movie.abc.ui.views.expandablelayout;

import android.animation.TimeInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ExpandableLayout {

    void setInterpolator(@NonNull TimeInterpolator interpolator);

    void setDuration(int millis);

    boolean isExpanded();

    void toggle();

    void toggle(final long duration, @Nullable final TimeInterpolator interpolator);

    void expand();

    void expand(final long duration, @Nullable final TimeInterpolator interpolator);

    void collapse();

    void collapse(final int remainCount);

    void collapse(final long duration, @Nullable final TimeInterpolator interpolator);

    void setExpanded(boolean expanded);

    void setListener(@NonNull ExpandableLayoutListener listener);
}
