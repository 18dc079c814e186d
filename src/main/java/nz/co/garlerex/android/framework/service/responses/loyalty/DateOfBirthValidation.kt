package nz.co.garlerex.android.framework.service.responses.loyalty

import unnamed.DateOfBirthValue

// Dates before 1800 are treated as not set and filtered out
fun DateOfBirthValue.validDateOfBirth(): DateOfBirthValue? =
    if (isBefore(DateOfBirthValue(1800, 1, 1, 0, 0))) null else this
