package nz.co.garlerex.android.movie.abc.feature.concessions.details

/**
 * View model for concession details.
 */
interface INormalConcessionDetailView : IConcessionDetailViewModel
