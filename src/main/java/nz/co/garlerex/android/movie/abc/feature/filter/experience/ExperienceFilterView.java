/*
 * View contract for an experience filter: gives the "all experiences" option name and attribute
 * list, and toggles their check states.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.experience;

import java.util.List;

import unnamed.AttributeStorageModel;

public interface ExperienceFilterView {

    String getAllExperiencesOptionName();

    List<AttributeStorageModel> getAttributes();

    void setCheckedAllAttributeTypesOption(Boolean all);

    void uncheckAllSpecificAttributes();

}
