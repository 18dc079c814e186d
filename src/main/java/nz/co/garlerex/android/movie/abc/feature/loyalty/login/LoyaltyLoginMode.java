/*
 * Three modes. Because their order follows request codes 0 to 2, adding or reordering constants
 * changes that mapping.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.login;

/**
 * How the loyalty login screen was opened: from the menu, offered at launch (it may be skipped),
 * or required before the app can be used. The order matches the request codes 0, 1 and 2.
 */
public enum LoyaltyLoginMode {
    NORMAL,
    LAUNCH_OPTIONAL,
    FORCE_LOGIN
}
