/*
 * Contract for per-user settings: upgrade-prompt time, favourite cinema ids with add and remove,
 * run count, and customer contact details.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

import unnamed.ScreeningEntity;
import io.reactivex.Flowable;

public interface UserSettings {
    Date getCancelUpgradeTime();
    void setFavouriteCinemas(List<String> favouriteCinemaIds);
    List<String> getFavouriteCinemas();
    void addFavorite(String cinemaId);
    void removeFavorite(String cinemaId);
    int getRunCount();
    Flowable<ScreeningEntity> getCustomerDetail();
    void setCustomerDetail(@NonNull ScreeningEntity customerDetail);
    void clearCustomerDetail();
    /**
     * Plain holder for name, email and phone. Every field starts as "" and is marked non-null, so
     * a new instance represents no details.
     */
    class CustomerDetail {
        public @NonNull
        String firstName = "";
        public @NonNull String lastName = "";
        public @NonNull String email = "";
        public @NonNull String phone = "";

        /**
         * True only when all four fields equal "", as for a freshly built instance or one cleared
         * through clearCustomerDetail.
         */
        public boolean isEmpty() {
            return firstName.equals("") &&
                    lastName.equals("") &&
                    email.equals("") &&
                    phone.equals("");
        }
    }
}
