// Stand-in for WeSwipe's WeSwipe (cn.we.swipe.helper), written from the app's calls.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Entry point: attaches a {@link WeSwipeHelper} to a RecyclerView so that rows whose holder implements
 * {@link WeSwipeHelper.SwipeLayoutTypeCallBack} can be swiped left to show their menu.
 */
public class WeSwipe {

    private final WeSwipeHelper helper;

    private WeSwipe(WeSwipeHelper helper) {
        this.helper = helper;
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        WeSwipeHelper helper = new WeSwipeHelper(recyclerView);
        recyclerView.addOnItemTouchListener(helper);
        recyclerView.addOnChildAttachStateChangeListener(helper);
        return new WeSwipe(helper);
    }

    /** Sets how the row follows the finger, e.g. {@link WeSwipeHelper#SWIPE_ITEM_TYPE_FLOWING}. */
    public WeSwipe setType(int type) {
        helper.type = type;
        return this;
    }
}
