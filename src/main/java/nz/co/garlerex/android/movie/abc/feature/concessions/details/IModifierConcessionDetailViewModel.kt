/*
 * Declares a subtype of IConcessionDetailViewModel that adds no members of its own.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.details

interface IModifierConcessionDetailViewModel : IConcessionDetailViewModel
