/*
 * Forwards a tap on the image view of an Account4Adapter row to that adapter's click listener as
 * onItemDeleted, and does nothing when no listener is registered.
 */
package app.adapter;

import com.pridevex.group.adapter.Account4Adapter;
import com.pridevex.group.view.SelectImageView;

public  class Account4ImageListener implements SelectImageView.OnCallBackListener {
    public final Account4Adapter adapter;
    public final Account4Adapter.AccountViewHolder holder;

    public Account4ImageListener(Account4Adapter adapter, Account4Adapter.AccountViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onIdSelected(int position) {
        if (adapter.carClickListener != null) {
            // The position comes from the holder at tap time, not from the moment this listener
            // was created.
            adapter.carClickListener.onItemDeleted(holder.getAdapterPosition());
        }
    }
}
