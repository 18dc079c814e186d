package nz.co.garlerex.android.movie.abc.feature.ticketingflow

import com.google.inject.Inject

/** The one DiscountsRepository of the process. */
class DiscountsRepositoryImpl @Inject constructor() : DiscountsRepository
