package nz.co.garlerex.android.movie.abc.feature.paywithpoints

import androidx.lifecycle.ViewModel

/** The pay-with-points screen's state that outlives the fragment, handed to its view controller. */
abstract class PayWithPointsViewModel : ViewModel()
