/*
 * Holds the current film filter choices (site group id, attributes, sort order and preferred
 * cinemas) and defines value equality over all four, so two states can be compared. The setters
 * turn null input into an empty string or list, so only the sort order can be null.
 */
package nz.co.garlerex.android.movie.abc.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder;

@SuppressWarnings("DefaultFileTemplate")
public class FilterState {

    private String mSiteGroupId = "";
    private List<String> mAttributes = new ArrayList<>();
    private FilmSortOrder mFilmSortOrder;
    private List<String> mPreferredCinemas = new ArrayList<>();

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FilterState that = (FilterState) o;

        if (mSiteGroupId != null ? !mSiteGroupId.equals(that.mSiteGroupId) : that.mSiteGroupId != null) {
            return false;
        }
        // Sort orders are compared by reference, so two null sort orders count as equal.
        if (mFilmSortOrder != that.mFilmSortOrder) {
            return false;
        }
        if (mAttributes != null ? !mAttributes.equals(that.mAttributes) : that.mAttributes != null) {
            return false;
        }
        return !(mPreferredCinemas != null ? !mPreferredCinemas.equals(that.mPreferredCinemas) : that.mPreferredCinemas != null);

    }

    public List<String> getAttributes() {
        return mAttributes;
    }

    public FilmSortOrder getFilmSortOrder() {
        return mFilmSortOrder;
    }

    public List<String> getPreferredCinemas() {
        return mPreferredCinemas;
    }

    public String getSiteGroupId() {
        return mSiteGroupId;
    }

    @Override
    public int hashCode() {
        int result = mSiteGroupId != null ? mSiteGroupId.hashCode() : 0;
        result = 31 * result + (mFilmSortOrder != null ? mFilmSortOrder.hashCode() : 0);
        result = 31 * result + (mAttributes != null ? mAttributes.hashCode() : 0);
        result = 31 * result + (mPreferredCinemas != null ? mPreferredCinemas.hashCode() : 0);
        return result;
    }

    /**
     * Copies and sorts the list, so equality ignores attribute order: ["Kids", "3D"] and ["3D",
     * "Kids"] give equal states, and later changes to the caller's list do not reach this state.
     */
    public void setAttributes(final List<String> attributes) {
        if (attributes == null) {
            mAttributes = new ArrayList<>();
            return;
        }
        mAttributes = new ArrayList<>(attributes);
        Collections.sort(mAttributes);
    }

    public void setFilmSortOrder(final FilmSortOrder filmSortOrder) {
        mFilmSortOrder = filmSortOrder;
    }

    public void setPreferredCinemas(final List<String> preferredCinemas) {
        if (preferredCinemas == null) {
            mPreferredCinemas = new ArrayList<>();
            return;
        }
        // Keeps the caller's list itself, unsorted, so order matters for equality and later
        // changes to that list show up here.
        mPreferredCinemas = preferredCinemas;
    }

    /**
     * A null id is stored as an empty string, so null and empty compare equal.
     */
    public void setSiteGroupId(final String siteGroupId) {
        if (siteGroupId != null) {
            mSiteGroupId = siteGroupId;
            return;
        }
        mSiteGroupId = "";
    }
}
