/*
 * Puts stored in-app message cards at the top of a FilterableListAdapter by shifting every adapter
 * position down by the number of messages. The constructor takes the storage and the message
 * service from the Guice injector and asks the service for its list; when that arrives,
 * setMessages replaces the cards and redraws. Item count, view type, id and binding all go through
 * getItemPosition, which routes each position either to the card holder or to the subclass's item
 * methods. onMessageDismissed marks the message in storage and then removes its card.
 */
package nz.co.garlerex.android.movie.abc.adapters.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.google.inject.Injector;

import nz.co.garlerex.android.movie.abc.adapters.viewholders.InAppMessageViewHolder;
import nz.co.garlerex.android.movie.abc.appservice.InAppMessageService;
import nz.co.garlerex.android.movie.abc.db.messages.InAppMessageStorage;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.models.InAppMessage;

/**
 * A filterable list that shows the in-app messages kept on the device as cards above its items.
 * Subclasses create, bind and identify the items by item position, which leaves the cards out.
 * Dismissing a card marks its message dismissed, so it is not shown again.
 */
public abstract class WithInAppMessageListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends FilterableListAdapter<T, RecyclerView.ViewHolder> implements InAppMessageViewHolder.Listener
{
    private static final int VIEW_TYPE_IN_APP_MESSAGE = -1;
    private static final int VIEW_TYPE_ITEM = 0;

    /**
     * Cards in display order; since cards come first, a card's index here is also its adapter
     * position.
     */
    private final List<InAppMessage> messages = new ArrayList<>();
    private final InAppMessageStorage messageStorage;

    public WithInAppMessageListAdapter()
    {
        Injector injector = Injection.getInjector();
        messageStorage = injector.getInstance(InAppMessageStorage.class);
        // The list arrives later, when the promise is done; until then there are no cards, and
        // adapter positions map one to one onto items.
        injector.getInstance(InAppMessageService.class).list(true).done(this::setMessages);
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int itemViewType);

    public abstract void onBindItemViewHolder(VH holder, int itemPosition);

    public abstract long getRealItemId(int itemPosition);

    /**
     * The item position of an adapter position; a card's position gives a negative one.
     */
    protected int getItemPosition(int position)
    {
        // Example: with 2 cards, adapter positions 0 and 1 give -2 and -1 (cards), and position 2
        // gives item 0.
        return position - messages.size();
    }

    @Override
    public int getItemCount()
    {
        // The cards plus whatever count the parent adapter reports for its items.
        return messages.size() + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        return getItemPosition(position) < 0 ? VIEW_TYPE_IN_APP_MESSAGE : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position)
    {
        int itemPosition = getItemPosition(position);
        // For a card the adapter position indexes messages directly, and the hash of the message
        // id serves as the row id.
        return itemPosition < 0 ? messages.get(position).getId().hashCode() : getRealItemId(itemPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (viewType == VIEW_TYPE_IN_APP_MESSAGE)
        {
            return InAppMessageViewHolder.Companion.create(parent, this);
        }
        // Item rows always report view type 0, so that is the value passed on here.
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Cards are bound with the message at the same adapter position; item holders get the
        // shifted position, so subclasses never see the card offset.
        int itemPosition = getItemPosition(position);
        if (itemPosition < 0)
        {
            ((InAppMessageViewHolder) holder).bind(messages.get(position));
        }
        else
        {
            // The cast holds because every non-card holder was built by onCreateItemViewHolder,
            // which returns VH.
            onBindItemViewHolder((VH) holder, itemPosition);
        }
    }

    @Override
    public void onMessageDismissed(@NonNull InAppMessage message)
    {
        // Storage is updated before the list is checked, so the message is marked dismissed even
        // if its card is already gone.
        messageStorage.markDismissed(message);

        // indexOf relies on InAppMessage.equals and gives -1 when the card is no longer in the
        // list, for example after setMessages replaced it.
        int position = messages.indexOf(message);
        if (position >= 0)
        {
            messages.remove(position);
            // The card's index equals its adapter position, so only that row is removed and the
            // rows below shift up by one.
            notifyItemRemoved(position);
        }
    }

    private void setMessages(List<InAppMessage> keptMessages)
    {
        // Replaces the cards rather than appending, and redraws every row, since every item
        // position shifts with the card count.
        messages.clear();
        messages.addAll(keptMessages);
        notifyDataSetChanged();
    }
}
