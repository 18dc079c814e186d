/*
 * Holds a choice among a list of values as an index, with display texts made from the values by
 * the label function.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements

import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField

/**
 * A choice of one of several values (a club, a cinema, a gender). The input is the position of the
 * chosen value among the entries, the texts that the spinner shows.
 */
class MultiChoiceFormElement<T>(
    formField: FormField,
    val hint: String,
    val prompt: String,
    private val choices: List<T>,
    label: (T) -> String
) : FormElement<Int>(formField) {

    override val elementType: Int = TYPE_MULTI_CHOICE

    /**
     * Built once, in the order of choices, so an index into entries is the same index into
     * choices.
     */
    val entries: List<String> = choices.map(label)

    val shouldDisplay: Boolean get() = formField.shouldDisplay

    /** The chosen value, or null while none is chosen. */
    fun getChoice(): T? = input.get()?.let { choices.getOrNull(it) }
}
