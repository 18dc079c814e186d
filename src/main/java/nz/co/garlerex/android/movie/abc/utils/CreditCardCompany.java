/*
 * Plain constants with no data; their ordinals follow declaration order, AmericanExpress being 0.
 */
package nz.co.garlerex.android.movie.abc.utils;

/** The card schemes told apart by a card number's prefix. */
public enum CreditCardCompany {
    AmericanExpress,
    Visa,
    MasterCard,
    AnyCard
}
