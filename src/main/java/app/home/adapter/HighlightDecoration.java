/*
 * Gives a RecyclerView list a timeline look using one shared Paint. Each child gets a 200-pixel
 * left inset and a 1-pixel bottom gap, with a green dot drawn beneath it inside that inset. An
 * icon bitmap is drawn over the left edge of positions divisible by five, and a gradient rectangle
 * three first-child heights tall covers the top of the list.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.R;

public class HighlightDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    public Bitmap icon;

    public HighlightDecoration(Context context) {
        this.paint = new Paint();
        paint.setColor(Color.GREEN);
        BitmapFactory.Options options = new BitmapFactory.Options();
        icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.account_app_icon, options);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves the space where onDraw places the dot: with a left inset of 200, the dot at x =
        // 100 sits in the middle of the inset.
        outRect.left = 200;
        outRect.bottom = 1;

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int top = view.getTop();
            // Y is the child's vertical centre in parent coordinates: a child with top 300 and
            // height 80 gets its 20-radius dot centred at y = 340.
            c.drawCircle(100, view.getHeight() / 2 + top, 20, paint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // A holder without an adapter position yields -1, and -1 % 5 is -1 in Java, so such
            // views get no icon.
            int position = holder == null ? -1 : holder.getAdapterPosition();
            // Position of the view's decorated left edge as given by the layout manager; the icon is
            // centred on it.
            int left = layoutManager.getDecoratedLeft(view);
            // every fifth item gets the icon centered on its left edge
            if (position % 5 == 0) {
                c.drawBitmap(icon, left - icon.getWidth() / 2, view.getTop() + view.getHeight() / 2 - icon.getHeight() / 2, paint);
            }
        }
        View first = parent.getChildAt(0);
        // With no children there is nothing to measure the overlay from, so it is skipped.
        if (first == null) {
            return;
        }
        // The gradient height comes from the first visible child: a child height of 60 makes the
        // gradient and the rectangle span y 0 to 180.
        LinearGradient linearGradient = new LinearGradient(parent.getWidth() / 2, 0, parent.getWidth() / 2, first.getHeight() * 3, Color.BLUE, 255, Shader.TileMode.CLAMP);
        // The shader is cleared from the shared paint after the overlay, so later dot and icon
        // draws stay solid.
        paint.setShader(linearGradient);

        c.drawRect(0, 0, parent.getWidth(), first.getHeight() * 3, paint);
        paint.setShader(null);
    }
}
