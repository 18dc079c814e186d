/*
 * Keeps one customer rating type for each RatingFeature and replaces the whole set on each load.
 * Both methods lock the object, so a lookup never sees a half-filled map.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.CustomerRatingType;
import unnamed.RatingFeature;

/**
 * The customer rating types loaded at launch, by rating type.
 */
public class CustomerRatingTypeData {

    /**
     * An EnumMap, keyed by RatingFeature.
     */
    private final Map<RatingFeature, CustomerRatingType> mData = new EnumMap<>(RatingFeature.class);

    /**
     * Null when the server named no such rating type.
     */
    public synchronized CustomerRatingType getInfoForRatingType(RatingFeature ratingType) {
        return mData.get(ratingType);
    }

    public synchronized void setData(List<CustomerRatingType> data) {
        // Clearing first drops types missing from the new list. A type with a null RatingType is
        // skipped, and when two types share a key the later one wins.
        mData.clear();
        for (CustomerRatingType type : data) {
            if (type.RatingType != null) {
                mData.put(type.RatingType, type);
            }
        }
    }
}
