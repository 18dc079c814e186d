/*
 * Whether vouchers are accepted, whether they need a PIN, and their length caps.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface VoucherSettings {
    boolean isVouchersEnabled();
    boolean isVoucherPinRequired();
    int getVoucherPinMaxLength();
    int getVoucherMaxLength();
}
