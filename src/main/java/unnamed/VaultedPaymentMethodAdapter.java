/*
 * RecyclerView adapter that shows one card for each payment method nonce in the list it is given.
 * onCreateViewHolder inflates the vaulted card layout into a PaymentMethodViewHolder, which looks
 * up its icon, title and description views once. onBindViewHolder fills those views from the
 * nonce's PaymentMethodType and sets a NonceClickListener built from this adapter and that nonce.
 * The constructor stores the list itself, not a copy, so the count and binding always read its
 * current contents.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.List;

public class VaultedPaymentMethodAdapter extends RecyclerView.Adapter {

    public final List<PaymentMethodNonce> paymentMethodNonces;

    public NonceSourceHolder nonceHolder;
    public final DataSource dataSource;


    public VaultedPaymentMethodAdapter(DataSource dataSource, List<PaymentMethodNonce> paymentMethodNonces) {
        this.dataSource = dataSource;
        this.paymentMethodNonces = paymentMethodNonces;
    }

    /**
     * attachToRoot is false so that RecyclerView attaches the row itself; the parent only supplies
     * layout params.
     */
    public PaymentMethodViewHolder createViewHolder(ViewGroup  viewGroup) {
        return new PaymentMethodViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(Layouts.bt_vaulted_payment_method_card, viewGroup, false)
        );
    }

    @Override
    public int getItemCount() {
        // Counts the nonces in the list passed to the constructor.
        return paymentMethodNonces.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PaymentMethodViewHolder viewHolder = ((PaymentMethodViewHolder) holder);
        // Binds from the same list that getItemCount uses, so position i is always
        // within range of that list.
        final PaymentMethodNonce paymentMethodNonce = paymentMethodNonces.get(i);
        // The type supplies both the icon drawable and the localized title for the row.
        final PaymentMethodType paymentMethodType = PaymentMethodType.forType(paymentMethodNonce);
        viewHolder.icon.setImageResource(paymentMethodType.getVaultedDrawable());
        viewHolder.title.setText(paymentMethodType.getLocalizedName());
        // Card nonces show bullet characters followed by CardNonce.e; every other nonce shows b().
        if (paymentMethodNonce instanceof CardNonce) {
            viewHolder.description.setText(StringUtil.newBuilder("\u2022\u2022\u2022 \u2022\u2022").append(((CardNonce) paymentMethodNonce).e).toString());
        } else {
            viewHolder.description.setText(paymentMethodNonce.b());
        }
        // The listener is replaced on every bind, so a recycled row never fires for the nonce it
        // showed before.
        viewHolder.itemView.setOnClickListener(new NonceClickListener(this, paymentMethodNonce));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, so all rows use the same layout.
        return createViewHolder(viewGroup);
    }


    public static class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public TextView title;
        public TextView description;


        public PaymentMethodViewHolder(View view) {
            super(view);

            // These lookups run once per holder, so later binds reuse the views and do not search
            // the view tree again.
            icon = view.findViewById(ViewIds.bt_payment_method_icon);
            title = view.findViewById(ViewIds.bt_payment_method_title);
            description = view.findViewById(ViewIds.bt_payment_method_description);

        }

    }
}
