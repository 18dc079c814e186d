package nz.co.garlerex.android.framework.service.responses.loyalty

import org.joda.time.DateTime

// Dates before 1800 are treated as not set and filtered out
fun DateTime.validDateOfBirth(): DateTime? =
    if (isBefore(DateTime(1800, 1, 1, 0, 0))) null else this
