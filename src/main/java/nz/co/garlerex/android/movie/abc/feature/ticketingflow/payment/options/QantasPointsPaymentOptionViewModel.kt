/*
 * Qantas Points payment option contract, adding nothing to IPaymentOptionViewModel.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options

interface QantasPointsPaymentOptionViewModel : IPaymentOptionViewModel
