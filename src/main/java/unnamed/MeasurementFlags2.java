/*
 * Registers three boolean query parameters on a QueryBuilder2 over a named flag source, each
 * defaulting to true. Only the reset-and-enable parameter is kept in a static field, and
 * isResetCheckEnabled reads it.
 */
package unnamed;

public final class MeasurementFlags2 implements SessionFlags {

    public static final QueryParameter<Boolean>
            checkOnResetAndEnable;

    static

    {
        // Runs once at class load, so every instance shares the same parameter objects.
        QueryBuilder2 queryBuilder2 = new QueryBuilder2(FlagSource.of("com.google.android.gms.measurement"));

        QueryParameter<Boolean> maybeBooleanQueryParameter = queryBuilder2.booleanParameter("measurement" +
                ".client.sessions.check_on_reset_and_enable2", true);

        checkOnResetAndEnable = maybeBooleanQueryParameter;

        queryBuilder2.booleanParameter("measurement.client.sessions.check_on_startup",
                true);

        queryBuilder2.booleanParameter("measurement.client.sessions.start_session_before_view_screen",
                true);
    }

    @Override
    public final boolean isResetCheckEnabled() {
        return this.checkOnResetAndEnable.get().booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        // Returns true without consulting any parameter.
        return true;
    }
}
