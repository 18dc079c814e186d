/*
 * Represents a list section header that carries display text and a sort position. Equality and
 * hashing look only at the text, while ordering looks at the position first.
 */
package nz.co.garlerex.android.movie.abc.models;

import androidx.annotation.NonNull;

import unnamed.StringUtils2;

@SuppressWarnings ("DefaultFileTemplate")
public class ListSubHeader implements Comparable<ListSubHeader> {

    private String headerText;
    private int sortOrder;

    public ListSubHeader (final String headerText, final int sortOrder) {

        this.headerText = headerText;
        this.sortOrder = sortOrder;
    }

    // Null text and empty text count as equal to each other, and sortOrder is ignored, so headers
    // ("", 1) and (null, 5) are equal.
    @Override
    public boolean equals (final Object o) {

        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof ListSubHeader)) {
            return false;
        }

        final ListSubHeader otherObject = (ListSubHeader)o;

        if (StringUtils2.isNullOrEmpty(this.headerText)) {
            return StringUtils2.isNullOrEmpty(otherObject.headerText);
        } else if (StringUtils2.isNullOrEmpty(otherObject.headerText)) {
            return false;
        } else {

            return headerText.equals(otherObject.headerText);
        }
    }

    public String getHeaderText () {
        return headerText;
    }

    @Override
    public int hashCode () {
        return this.headerText != null ? this.headerText.hashCode() : 0;
    }

    public void setHeaderText (final String headerText) {
        this.headerText = headerText;
    }

    // Orders by sortOrder ascending, then by header text: ("B", 1) comes before ("A", 2). The
    // texts are read only on a tie, and then they must be non-null.
    @Override
    public int compareTo (@NonNull final ListSubHeader another) {

        if (this.sortOrder == another.sortOrder) {
            return this.headerText.compareTo(another.headerText);
        }

        return this.sortOrder - another.sortOrder;
    }
}
