/*
 * Abstract swipe handler for RecyclerView rows that accepts left swipes only and no drag moves,
 * leaving onSwiped to subclasses. While a row is pulled sideways, onChildDraw paints a colored
 * strip in the space the row has uncovered. It then lets the base class move the row itself.
 */
package eagle.bible.all.helpers;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private ColorDrawable swipeRightBackground = new ColorDrawable(0xFF50C878);
    private ColorDrawable swipeLeftBackground = new ColorDrawable(0xFFC41E3A);

    public SwipeToDeleteCallback() {
        // Zero drag flags turn reordering off; LEFT is the only swipe direction accepted.
        super(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, float dY, final int actionState, final boolean isCurrentlyActive) {
        final View itemView = viewHolder.itemView;

        if (dX > 0) {
            swipeRightBackground.setBounds(itemView.getLeft(), itemView.getTop(), (int) dX, itemView.getBottom());
            swipeRightBackground.draw(canvas);
        } else if (dX < 0) {
            // For a left swipe dX is negative, so the strip runs from the right edge plus dX to
            // the right edge; for example, right 1080 and dX -200 give a strip from 880 to 1080.
            swipeLeftBackground.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            swipeLeftBackground.draw(canvas);
        }

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
