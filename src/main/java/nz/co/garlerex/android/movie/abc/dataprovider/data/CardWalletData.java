/*
 * Holds the wallet card list in memory, where null means not loaded; getData throws
 * NoDataAvailableException until setData supplies a list.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.WalletCard;

public class CardWalletData implements VistaData<List<WalletCard>> {

    private List<WalletCard> mData = null;

    @Override
    public boolean hasData() {
        return mData != null;
    }

    @Override
    public List<WalletCard> getData() throws NoDataAvailableException {
        if (mData == null) {
            throw new NoDataAvailableException();
        }

        return mData;
    }

    @Override
    public void setData(List<WalletCard> data) {
        // Passing null puts the holder back into the not-loaded state, while an empty list counts
        // as loaded data.
        mData = data;
    }
}
