package nz.co.garlerex.android.movie.abc.appservice

import unnamed.DateOfBirthValue

/**
 * Reads the time fresh on every access of now.
 */
class VistaClockImpl : VistaClock {
    override val now: DateOfBirthValue
        get() = DateOfBirthValue.now()
}
