/*
 * Generic one-to-one converter in which mapList maps elements in order and treats a null list as
 * empty.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

interface Mapper<In, Out> {

    fun map(item: In): Out
    fun mapList(list: List<In>?): List<Out> = mutableListOf<Out>().apply {
        list?.forEach { add(map(it)) }
    }
}
