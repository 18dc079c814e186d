package nz.co.garlerex.android.movie.abc.permissions

/**
 * The app's runtime permission manager; bound in ApplicationModule. No caller uses a member yet.
 */
interface PermissionManager
