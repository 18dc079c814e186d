/*
 * Data binding adapters give SwipeRefreshLayout a two-way "refreshing" attribute and an
 * "onRefresh" handler. The class-level inverse mapping reads the value back through isRefreshing.
 * The listener adapter tells data binding when the user pulls to refresh, and the setter adapter
 * pushes the bound value into the view.
 */
package nz.co.garlerex.android.movie.abc.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@InverseBindingMethods(@InverseBindingMethod(type = SwipeRefreshLayout.class, attribute = "refreshing", method = "isRefreshing"))
public class SwipeRefreshLayoutBindings {

    /**
     * With requireAll = false, either attribute can be bound alone, so each listener argument may
     * be null and is checked before use.
     */
    @BindingAdapter(value = {"onRefresh", "refreshingAttrChanged"}, requireAll = false)
    public static void onRefreshListener(final SwipeRefreshLayout swipeRefreshLayout,
                                         final SwipeRefreshLayout.OnRefreshListener onRefreshListener,
                                         final InverseBindingListener inverseBindingListener) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
                if (inverseBindingListener != null) {
                    // This tells data binding the refreshing state changed, so it reads
                    // isRefreshing back into the bound property.
                    inverseBindingListener.onChange();
                }
            }
        });
    }

    @BindingAdapter("refreshing")
    public static void onRefreshListener(final SwipeRefreshLayout swipeRefreshLayout, final boolean showRefreshing) {
        // A value that already matches the view is skipped, so there are no redundant
        // setRefreshing calls, for example after the inverse update.
        if (showRefreshing != swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(showRefreshing);
        }
    }
}
