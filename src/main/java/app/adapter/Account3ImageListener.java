/*
 * Forwards a tap on the image view of an Account3Adapter row to the adapter's click listener as
 * onItemDeleted for that row, and does nothing when no listener is set.
 */
package app.adapter;

import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.view.SelectImageView;

public  class Account3ImageListener implements SelectImageView.OnCallBackListener {
    public final Account3Adapter adapter;
    public final Account3Adapter.AccountViewHolder holder;

    public Account3ImageListener(Account3Adapter adapter, Account3Adapter.AccountViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onIdSelected(int position) {
        if (adapter.carClickListener != null) {
            // The row index is the holder's adapter position, read at the moment of the tap rather
            // than when the listener was built.
            adapter.carClickListener.onItemDeleted(holder.getAdapterPosition());
        }
    }
}
