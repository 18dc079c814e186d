package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.CustomerRatingType;
import unnamed.RatingTypeValue;

/**
 * The customer rating types loaded at launch, by rating type.
 */
public class CustomerRatingTypeData {

    private final Map<RatingTypeValue, CustomerRatingType> mData = new EnumMap<>(RatingTypeValue.class);

    /**
     * Null when the server named no such rating type.
     */
    public synchronized CustomerRatingType getInfoForRatingType(RatingTypeValue ratingType) {
        return mData.get(ratingType);
    }

    public synchronized void setData(List<CustomerRatingType> data) {
        mData.clear();
        for (CustomerRatingType type : data) {
            if (type.RatingType != null) {
                mData.put(type.RatingType, type);
            }
        }
    }
}
