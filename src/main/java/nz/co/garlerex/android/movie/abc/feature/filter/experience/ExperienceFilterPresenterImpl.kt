/*
 * Backs the experience filter by building the list shown to the user, keeping the selection as
 * attribute short names in the shared FilterData, and telling the view which checkboxes to change.
 * setView must be called first, because loading the list and toggling both use mView. An 'All'
 * pseudo-attribute is listed first; it is checked when no specific attribute is selected, and
 * choosing it clears the others.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.experience

import com.android.volley.VolleyError

import java.util.Collections

import nz.co.garlerex.android.movie.abc.comparators.AttributeDescriptionComparator
import nz.co.garlerex.android.movie.abc.comparators.AttributeShortNameComparator
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.feature.sessions.services.AttributesService

import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

import unnamed.AttributeStorageModel
import com.google.inject.Inject
import unnamed.Logger
import io.reactivex.android.schedulers.AndroidSchedulers

class ExperienceFilterPresenterImpl @Inject constructor(
    private val mSettings: AppSettings,
    private val mFilterData: FilterData,
    private val mAttributesService: AttributesService):
    ExperienceFilterPresenter {

    /**
     * Assigned by setView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mView: ExperienceFilterView

    override fun setView(view: ExperienceFilterView) {
        mView = view
    }

    override fun getAttributeDisplayName(attribute: AttributeStorageModel): String {
        val displayName: String
        if (mSettings.useAttributeDescriptionForFilterList) {
            // A missing description or short name is shown as an empty string.
            displayName = attribute.description ?: ""
        }  else {
            displayName = attribute.shortName ?: ""
        }

        return displayName
    }

    override fun getScheduledAttributes(): Promise<List<AttributeStorageModel>, VolleyError, String> {
        val attributes = ArrayList<AttributeStorageModel>()
        val allOptionName = mView.allExperiencesOptionName
        val allAttribute = AttributeStorageModel(
            shortName = allOptionName,
            description = allOptionName,
            isAllOption = true
        )
        attributes.add(allAttribute)

        val listDeferred = DeferredObject<List<AttributeStorageModel>, VolleyError, String>()

        // The fetched list is sorted in place on the main thread and appended after the 'All'
        // entry. On error the failure is logged and the promise still resolves with only the 'All'
        // entry, so callers never see a rejection.
        mAttributesService.getAttributes().observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
            // sort the list of attributes.
            if (mSettings.useAttributeDescriptionForFilterList) {
                Collections.sort(list, AttributeDescriptionComparator())
            } else {
                Collections.sort(list, AttributeShortNameComparator())
            }
            attributes.addAll(list)
            listDeferred.resolve(attributes)
        }, { throwable: Throwable?->
            Logger.instance.logThrowable(throwable,"getScheduledAttributes")
            listDeferred.resolve(attributes);
        })

        return listDeferred.promise()
    }

    override fun clearAttributes() {
        mFilterData.clearSelectedAttributes()

        // Only rows currently on screen are unchecked here; other rows take their state from
        // determineFilterOptionState when bound.
        mView.uncheckAllSpecificAttributes()
    }

    override fun getSelectedAttributes(): List<String> {
        return mFilterData.selectedAttributes
    }

    override fun isAttributeSelected(attribute: AttributeStorageModel): Boolean {
        val selectedAttributes = getSelectedAttributes()
        return selectedAttributes.contains(attribute.shortName)
    }

    fun setSelectedAttributes(selectedAttributes: List<String>) {
        mFilterData.selectedAttributes = selectedAttributes
    }

    override fun toggleAttribute(attribute: AttributeStorageModel) {
        val shortNames = ArrayList<String>()
        // Choosing 'All' clears the stored selection and then copies whatever remains into
        // shortNames.
        if (attribute.isAllOption) {
            clearAttributes()
            shortNames.addAll(getSelectedAttributes())
        } else {
            shortNames.addAll(getSelectedAttributes())
            // Example: with ["3D"] selected, toggling 3D leaves an empty list, so the 'All' row
            // becomes checked.
            if (shortNames.contains(attribute.shortName)) {
                attribute.shortName?.let { shortNames.remove(it) }
            } else {
                attribute.shortName?.let { shortNames.add(it) }
            }
        }

        // Check the 'All' option when no specific attribute is selected
        mView.setCheckedAllAttributeTypesOption(shortNames.isEmpty())
        setSelectedAttributes(shortNames)
    }

    override fun determineFilterOptionState(attribute: AttributeStorageModel): Boolean {
        // If there are no selected attributes or the selected attributes are not in the new list then
        // we set the 'All' experience type to selected.
        if (attribute.isAllOption) {
            val selectedAttributes = getSelectedAttributes()
            if (selectedAttributes.isEmpty()) {
                return true
            } else if (!areSelectedAttributesAvailable(
                    selectedAttributes,
                    mView.getAttributes()
                )
            ) {
                // Selections that match no attribute in the current list are cleared here, as a
                // side effect of binding the 'All' row.
                clearAttributes()
                return true
            }
        }

        // Membership uses a case-sensitive contains on short names, unlike the case-insensitive
        // check in areSelectedAttributesAvailable.
        return isAttributeSelected(attribute)
    }

    /**
     * Returns whether any of the selected attributes is present in the given attribute list,
     * comparing short names case-insensitively.
     */
    private fun areSelectedAttributesAvailable(
        selectedAttributes: List<String>,
        attributes: List<AttributeStorageModel>
    ): Boolean {
        for (selectedAttribute in selectedAttributes) {
            for (attribute in attributes) {
                val shortName = attribute.shortName
                // Example: a selected "imax" matches an attribute whose short name is "IMAX";
                // attributes without a short name are skipped.
                if (shortName != null && shortName.equals(selectedAttribute, ignoreCase = true)) {
                    return true
                }
            }
        }

        return false
    }
}
