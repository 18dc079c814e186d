/*
 * Reports push notification preferences and whether the system permits push, with a call to
 * recheck that permission.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

public interface UserNotificationSettings
{
	boolean isPushEnabled();

	boolean isPushVibrationEnabled();

	boolean isPushSoundEnabled();

	boolean isPushLightEnabled();

	boolean isPushEnabledBySystem();

	void checkPushEnabledBySystem();
}
