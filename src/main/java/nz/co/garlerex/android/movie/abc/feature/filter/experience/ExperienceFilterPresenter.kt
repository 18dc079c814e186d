/*
 * Contract between the experience filter view and its logic: display names, the asynchronously
 * loaded attribute list with its 'All' entry, and reading, toggling and clearing the selected
 * attribute short names.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.experience

import com.android.volley.VolleyError

import org.jdeferred.Promise

import unnamed.AttributeStorageModel

interface ExperienceFilterPresenter {

    fun getAttributeDisplayName(attribute: AttributeStorageModel): String

    fun setView(view: ExperienceFilterView)

    fun getScheduledAttributes(): Promise<List<AttributeStorageModel>, VolleyError, String>

    fun clearAttributes()

    fun getSelectedAttributes(): List<String>

    fun isAttributeSelected(attribute: AttributeStorageModel): Boolean

    fun toggleAttribute(attribute: AttributeStorageModel)

    fun determineFilterOptionState(attribute: AttributeStorageModel): Boolean
}
