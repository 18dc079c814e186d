/*
 * Screen operations the pay-with-points logic calls: progress, order total, item list and
 * navigation.
 */
package nz.co.garlerex.android.movie.abc.feature.paywithpoints

interface PayWithPointsView {
    fun showProgress()
    fun hideProgress()
    fun updateOrderTotal(orderTotal: String)
    fun showItems(items: List<PayWithPointsItemViewController>)
    fun goToNextPage()
}
