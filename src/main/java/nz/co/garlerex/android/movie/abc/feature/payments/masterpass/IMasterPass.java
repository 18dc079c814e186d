package nz.co.garlerex.android.movie.abc.feature.payments.masterpass;

/** Whether MasterPass can be offered for the current order. */
public interface IMasterPass {
    /** Enabled, and there is something to pay. */
    boolean isAllowed();

    /** Turned on in the payment settings and supported on this device. */
    boolean isEnabled();

    /** A browser that can show the MasterPass pages is installed. */
    boolean isSupported();
}
