/*
 * Another member-free subtype of IConcessionDetailViewModel, usable as its own type.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.details

interface IParentConcessionDetailViewModel : IConcessionDetailViewModel
