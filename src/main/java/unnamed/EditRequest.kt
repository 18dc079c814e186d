/*
 * Nothing in each case's unused parameter lets both cases fit any EditRequest<S, D>, so a when
 * needs just these two branches.
 */
package unnamed

/** A request from the order summary to edit one of its lines: a selected item or a deal. */
sealed class EditRequest<out S, out D> {
    data class Item<out S>(val selection: S) : EditRequest<S, Nothing>()
    data class Deal<out D>(val deal: D) : EditRequest<Nothing, D>()
}
