package nz.co.garlerex.android.movie.abc.feature.pushnotification;

/**
 * PushModule's single in-app push service; it holds nothing, as nothing asks it for anything.
 */
public class InAppPushServiceImpl implements InAppPushService {
}
