/*
 * Three categories, in ordinal order CREDIT, SVS, LOYALTY.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

/**
 * The tender category a partial payment is sent with.
 */
public enum PaymentTenderCategory {
    CREDIT,
    SVS,
    LOYALTY
}
