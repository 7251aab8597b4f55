/*
 * Routes an image tap in an Account2Adapter row to the adapter's click listener through
 * onBoardImageClick, and skips the call when no listener is set.
 */
package app.adapter;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.view.SelectImageView;

/**
 * Passes the row position on to onBoardImageClick.
 */
public  class ImageDelListener implements SelectImageView.OnCallBackListener {
    public final Account2Adapter adapter;
    public final Account2Adapter.AccountViewHolder holder;

    public ImageDelListener(Account2Adapter adapter, Account2Adapter.AccountViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onIdSelected(int viewId) {
        if (adapter.carClickListener != null) {
            // The holder's position is read when the tap happens, not when the listener was
            // constructed.
            adapter.carClickListener.onBoardImageClick(holder.getAdapterPosition());
        }
    }
}
