/*
 * All four fields are final and set once, with no checks on their values. Boxed Integers let month
 * and year be null rather than zero.
 */
package unnamed;

/**
 * Card details as the card entry view reads and writes them: number, expiry month and year, and
 * security code. Any of them may be missing while the user is still typing.
 */
public class PaymentCard
{
    public final String number;
    public final Integer expMonth;
    public final Integer expYear;
    public final String cvc;

    public PaymentCard(String number, Integer expMonth, Integer expYear, String cvc)
    {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
