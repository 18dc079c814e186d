package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import com.google.inject.Inject

/**
 * The pay-with-points screen keeps its choices in the order itself (each selection's recognition
 * quantity), so nothing more has to outlive the fragment here.
 */
class PayWithPointsViewModelImpl @Inject constructor() : PayWithPointsViewModel()
