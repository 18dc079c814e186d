/*
 * Holds the text of one heading and never changes it after construction. The header view hands an
 * instance to its data-binding layout.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

/** The heading (the tab's title) above a group of search results. */
public class ConcessionSearchResultHeaderModel {
    private final String headerText;

    public ConcessionSearchResultHeaderModel(String headerText) {
        this.headerText = headerText;
    }

    public String getHeaderText() {
        return headerText;
    }
}
