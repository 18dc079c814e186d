/*
 * Gives forms a title-and-description row with a Unit input, backed by a fixed FormField named
 * Heading.
 */
package nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements

import nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory.FormField

/**
 * The heading row of a form: a title and a description, no input. It is always valid.
 */
class HeadingFormElement @JvmOverloads constructor(
    val title: String? = null,
    val description: String? = null
) : FormElement<Unit>(headingField()) {

    override val elementType: Int = TYPE_HEADING

    private companion object {
        /**
         * Called once per element, so each heading gets its own FormField.
         */
        fun headingField() = FormField("Heading", 0, null, emptyList(), false, false, true, 0, 0, false, null)
    }
}
