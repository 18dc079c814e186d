/*
 * Heading row contract that also carries a typed target.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

interface IListHeadingRowViewModel<out T> : IDetailRowViewModel {
    val target: T
}
