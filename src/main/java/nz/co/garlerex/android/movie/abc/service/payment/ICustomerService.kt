/*
 * Contract for reading, replacing and clearing the customer details cached for the current
 * session.
 */
package nz.co.garlerex.android.movie.abc.service.payment

import nz.co.garlerex.android.movie.abc.models.Customer

interface ICustomerService {
    fun getExistingDetails(): Customer?

    fun updateCustomerDetails(customer: Customer)

    fun clearCurrentSessionCustomer()
}
