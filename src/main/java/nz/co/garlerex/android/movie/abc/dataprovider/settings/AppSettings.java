package nz.co.garlerex.android.movie.abc.dataprovider.settings;

/*
 * Combines all settings groups of the app.
 */
public interface AppSettings
        extends ConnectivitySettings,
                UiFlowSettings,
                TicketingSettings,
                SeatingSettings,
                PaymentSettings,
                VoucherSettings,
                LoyaltySettings,
                LocationSettings,
                BusinessSettings,
                UpgradeSettings,
                DevSettings,
                FeedbackSettings,
                AnalyticsSettings,
                QantasPointsSettings {
}
