package nz.co.garlerex.android.movie.abc.feature.seatswap

// An exception to be thrown when seat swap is attempted but the number of new seats selected in each area category doesn't match
// the number of original seats in that area category.
class SeatSwapAreaCategorySeatCountException : Exception(
        "Incorrect number of seats for each area category. There needs to be the same number of seats in each area category as the original seats")
