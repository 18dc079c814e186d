/*
 * Immutable pair of a concession with its quantity and the title of the tab it belongs to, as
 * delivered by the search service and stored in the search view model's result rows.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.search;

import nz.co.garlerex.android.movie.abc.feature.concessions.ConcessionItemWithQuantity;

public class ConcessionSearchResult {
    private final String tabTitle;
    private final ConcessionItemWithQuantity concessionItemWithQuantity;

    public ConcessionSearchResult(String tabTitle, ConcessionItemWithQuantity concessionItemWithQuantity) {
        this.tabTitle = tabTitle;
        this.concessionItemWithQuantity = concessionItemWithQuantity;
    }

    public ConcessionItemWithQuantity getConcessionItemWithQuantity() {
        return concessionItemWithQuantity;
    }

    public String getTabTitle() {
        return tabTitle;
    }
}
