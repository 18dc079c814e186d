/*
 * RecyclerView adapter that shows one PaymentMethodItemView row per entry in nonces. Rows are made
 * by createViewHolder and filled in onBindViewHolder, which binds the nonce and wires the row's
 * delete icon to a DeleteIconClickListener holding this adapter and that row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter2 extends RecyclerView.Adapter {
    /**
     * The row count follows this list's size, so callers that change it must notify the adapter.
     */
    public final List<PaymentMethodNonce> nonces;
    public View.OnClickListener clickListener;

    public static class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public PaymentMethodViewHolder(View itemView) {
            super(itemView);
        }
    }

    public PaymentMethodAdapter2(View.OnClickListener clickListener) {
        this.nonces = new ArrayList<>();
        this.clickListener = clickListener;
    }

    public PaymentMethodViewHolder createViewHolder(ViewGroup parent) {
        return new PaymentMethodViewHolder(new PaymentMethodItemView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return nonces.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes PaymentMethodViewHolder instances.
        PaymentMethodViewHolder paymentHolder = (PaymentMethodViewHolder) holder;
        PaymentMethodNonce nonce = nonces.get(position);

        PaymentMethodItemView uiView = (PaymentMethodItemView) paymentHolder.itemView;
        uiView.bind(nonce, true);

        // Replaced on every bind, so each row holds one listener built for this adapter and that
        // row.
        uiView.setOnDeleteIconClick(new DeleteIconClickListener(this, uiView));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewType is ignored, so every row uses the same view.
        return createViewHolder(parent);
    }
}
