package nz.co.garlerex.android.movie.abc;

import androidx.databinding.BindingBuildInfo;

/**
 *  Annotation trigger class for the data binding build.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {

}
