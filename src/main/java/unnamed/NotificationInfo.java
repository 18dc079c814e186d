/*
 * Mutable public fields, any of which may be null, copied in field order into a new
 * NotificationInfoEntity each time toApiModel is called.
 */
package unnamed;

import nz.co.garlerex.android.movie.mobileApi.models.NotificationInfoEntity;

/**
 * How the cinema reaches the member about an order (type, platform, application and device),
 * filled in field by field and sent with the order as its API model.
 */
public class NotificationInfo {
    public String Type;
    public String Platform;
    public String ApplicationId;
    public String DeviceToken;

    public NotificationInfoEntity toApiModel() {
        return new NotificationInfoEntity(Type, Platform, ApplicationId, DeviceToken);
    }
}
