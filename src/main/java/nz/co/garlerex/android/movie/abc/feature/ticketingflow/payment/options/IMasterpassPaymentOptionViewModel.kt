/*
 * The type the MasterPass option is bound by; it adds no members.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

interface IMasterpassPaymentOptionViewModel : IPaymentOptionViewModel
