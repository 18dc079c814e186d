/*
 * Starts a data collection run: sends a start analytics event, checks that KaptchaCollector can be
 * loaded, then prepares the session and submits a CollectionRequest carrying a new KaptchaSetup.
 */
package unnamed;

public class DataCollectorStarter {
    public static void start(final PaymentSession paymentSession, final String s, final String s2, final CollectorCallback callback) throws ClassNotFoundException {
        paymentSession.sendAnalyticsEvent("data-collector.kount.started");
        // throws if the Kount collector class is not present
        Class.forName(KaptchaCollector.class.getName());
        // The analytics event has already been sent by this point, so it is recorded even when the
        // class check throws.
        KaptchaSetup setup = new KaptchaSetup(paymentSession, s, s2, callback);
        paymentSession.prepare();
        paymentSession.submit(new CollectionRequest(paymentSession, setup));
    }
}
