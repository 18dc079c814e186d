/*
 * Holds one concession discount: its code, type, value, points cost, quantity limit and price in
 * cents, with the type limited to four int constants.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConcessionDiscountInfo
{
    /**
     * SOURCE retention keeps the annotation only for lint checks of DiscountType values; at run
     * time the field is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ConcessionDiscountInfo.REDEMPTION, ConcessionDiscountInfo.FIXED_PRICE, ConcessionDiscountInfo.PERCENT_OFF, ConcessionDiscountInfo.PRICE_OFF})
    public @interface DiscountType {}

    public static final int REDEMPTION = 0;
    public static final int FIXED_PRICE = 1;
    public static final int PERCENT_OFF = 2;
    public static final int PRICE_OFF = 3;

    public String Code;
    @DiscountType public int DiscountType;
    public double DiscountValue;
    public double PointsCost;
    public int MaxQuantity;
    public int PriceToUseInCents;
}
