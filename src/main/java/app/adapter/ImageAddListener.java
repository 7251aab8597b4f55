/*
 * Routes an image tap in an Account2Adapter row to the adapter's click listener through
 * onInvoiceImageClick, and skips the call when no listener is registered.
 */
package app.adapter;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.view.SelectImageView;

/**
 * Passes the row's current adapter position on to onInvoiceImageClick.
 */
public  class ImageAddListener implements SelectImageView.OnCallBackListener {
    public final Account2Adapter adapter;
    public final Account2Adapter.AccountViewHolder holder;

    public ImageAddListener(Account2Adapter adapter, Account2Adapter.AccountViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onIdSelected(int viewId) {
        if (adapter.carClickListener != null) {
            // The position is read from the holder at tap time, so it matches the holder's binding
            // at that moment.
            adapter.carClickListener.onInvoiceImageClick(holder.getAdapterPosition());
        }
    }
}
