/*
 * Holds a single-choice list of selectable items for data binding. Items are added through
 * addItem, and each item's onSelect routes back into the list, which stores it as the one
 * selection only if that item is selectable and then notifies every item. Each item reports
 * isSelected by comparing itself by reference with the shared selection, so at most one item reads
 * as selected. clearSelection resets the choice to none.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import nz.co.garlerex.android.movie.abc.observables.ObservableField;

public class SelectionItemListViewModel {

    public final ObservableArrayList<SelectionItemViewModel> items = new ObservableArrayList<>();
    /**
     * Shared by all items; null means nothing is selected.
     */
    public final ObservableField<SelectionItemViewModel> selection = new ObservableField<>(null, true);


    public void addItem(
            int id,
            String title,
            String description,
            String information,
            boolean isSelected,
            boolean isSelectable
    ) {

        items.add(new SelectionItemViewModel(id, title, description, information, isSelected, isSelectable));

    }

    private void onItemSelected(SelectionItemViewModel item) {
        // Null or unselectable items are ignored, so the previous selection stays in place.
        if (item != null && item.isSelectable.get()) {
            selection.set(item);
            updateItemsOfSelectionChange();
        }
    }

    private void updateItemsOfSelectionChange() {
        // Every item is notified, not only the old and new choice, because each item's selected
        // state depends on the shared selection field.
        for (SelectionItemViewModel item : items) {
            // generated data binding property id
            item.notifyPropertyChanged(31);
        }
    }

    public void clearSelection() {
        selection.set(null);
        updateItemsOfSelectionChange();
    }

    public class SelectionItemViewModel extends BaseObservable {
        private final int id;
        public final ObservableField<String> title;
        public final ObservableField<String> description;
        public final ObservableField<String> information;
        public final ObservableBoolean isSelectable;

        public SelectionItemViewModel(
                int id,
                String title,
                String description,
                String information,
                boolean isSelected,
                boolean isSelectable
        ) {
            this.id = id;
            this.title = new ObservableField<>(title);
            this.description = new ObservableField<>(description);
            this.information = new ObservableField<>(information);
            this.isSelectable = new ObservableBoolean(isSelectable);

            // This runs inside the constructor, before addItem puts the new item into items, so
            // the item becomes the selection while not yet in the list and the notification loop
            // reaches only items already added. Several items created with isSelected true leave
            // the last selectable one selected.
            if (isSelected) {
                onSelect();
            }

        }

        public int getId() {
            return this.id;
        }

        @Bindable
        public int getIndex() {
            // Gives -1 for an item that is not, or not yet, in the list.
            return items.indexOf(this);
        }

        @Bindable
        public boolean getIsSelected() {
            // Reference comparison, so two items with the same id are still distinct selections.
            return (selection.get() != null) && (this == selection.get());
        }

        public void onSelect() {
            onItemSelected(this);
        }

    }
}
