/*
 * Describes one item inside a concession package: its quantity, head-office item code, package
 * key, primary and alternate descriptions, and a list of alternate concession items.
 */
package nz.co.garlerex.android.movie.mobileApi.models

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class ConcessionPackageChildItemEntity(val id: String?,
                                            val alternateItems: List<ConcessionItemEntity>?,
                                            val description: String?,
                                            val descriptionAlt: String?,
                                            val extendedDescription: String?,
                                            val extendedDescriptionAlt: String?,
                                            val headOfficeItemCode: String?,
                                            val packageKey: String?,
                                            val quantity: Int?)
