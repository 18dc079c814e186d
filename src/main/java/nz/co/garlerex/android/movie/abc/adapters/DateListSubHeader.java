package nz.co.garlerex.android.movie.abc.adapters;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.models.ListSubHeader;

import org.joda.time.DateTime;

public class DateListSubHeader extends ListSubHeader
{
    /**
     * Must not be null, because compareTo dereferences it.
     */
    private final DateTime dateTime;

    public DateListSubHeader(String headerText, @NonNull DateTime dateTime)
    {
        super(headerText, Integer.MAX_VALUE);

        this.dateTime = dateTime;
    }

    @Override
    public int compareTo(@NonNull ListSubHeader listSubHeader)
    {
        // Two date headers are ordered by their dates; a comparison with any other header uses the
        // base ordering.
        if (listSubHeader instanceof DateListSubHeader)
        {
            DateListSubHeader other = (DateListSubHeader) listSubHeader;
            return dateTime.compareTo(other.dateTime);
        }

        return super.compareTo(listSubHeader);
    }
}
