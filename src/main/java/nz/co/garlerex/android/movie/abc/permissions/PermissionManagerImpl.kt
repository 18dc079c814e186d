package nz.co.garlerex.android.movie.abc.permissions

class PermissionManagerImpl : PermissionManager
