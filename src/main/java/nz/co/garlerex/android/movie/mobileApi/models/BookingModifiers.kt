/*
 * Collapses modifiers that share an id into one entry per id, keeps the first entry's other fields
 * and sums the quantities. Java sees it in BookingModifierEntityKt.
 */
@file:JvmName("BookingModifierEntityKt")

package nz.co.garlerex.android.movie.mobileApi.models

/**
 * For example, quantities 1 and 2 under id A give a single A with quantity 3. Null ids group
 * together, and the output follows the order in which each id first appears.
 */
fun Array<BookingModifierEntity>.mergeModifiers(): Array<BookingModifierEntity> {
	return this
		.groupBy { entity -> entity.id }
		.map { (_, groupedEntitys) -> groupedEntitys.first().copy(quantity = groupedEntitys.fold(0) {total, entity -> total + entity.quantity }) }
		.toTypedArray()
}
