/*
 * Lists the food and drink ordering modes a setting can select.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.annotation.SuppressLint;

public enum FoodAndDrinkMode {
    COUNTERPICKUPONLY,
    INSEATDELIVERYONLY,
    FOODANDDRINKDISABLED,
    PICKUPANDDELIVERY;

    @SuppressLint("DefaultLocale")
    public static FoodAndDrinkMode parse(String s, FoodAndDrinkMode defaultValue) {

        // Matching ignores case. A null s or an unknown name throws inside this block and returns
        // defaultValue.
        try {
            return valueOf(s.toUpperCase());
        } catch (Exception e) {
            return defaultValue;
        }

    }

}
