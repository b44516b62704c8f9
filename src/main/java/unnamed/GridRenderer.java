/*
 * Builds a grid's cells from GridItems. render clears the grid and inflates one button per item in
 * list order, and a tap on a button starts the pop-up activity with that item's values, sliding in
 * from the right.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.GridLayout;

import java.util.List;

import com.drabedex.master.R;
import com.drabedex.master.databinding.DecompressionPage4ItemLayoutBinding;
import com.drabedex.master.ui.DecompressionPage4PopUpActivity;

/** Shows {@link GridItem}s as the cells of a grid; a tap on a cell opens its pop-up. */
public class GridRenderer {
    private final Context context;

    public GridRenderer(Context context) {
        this.context = context;
    }

    public void render(GridLayout gridLayout, List<GridItem> items) {
        // Clearing first makes a second render replace the cells instead of adding to them.
        gridLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (GridItem item : items) {
            DecompressionPage4ItemLayoutBinding cell =
                    DecompressionPage4ItemLayoutBinding.inflate(inflater, gridLayout, true);
            cell.page4Button.setText(item.tag());
            // The lambda keeps this item, so each button opens its own cell's pop-up.
            cell.page4Button.setOnClickListener(v -> open(item));
        }
    }

    private void open(GridItem item) {
        Intent intent = new Intent(context, DecompressionPage4PopUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // the keys DecompressionPage4PopUpActivity reads its title and detail under
        intent.putExtra("", item.tag());
        intent.putExtra("", item.text());
        // The context must be an Activity, since it is cast to one right after this to set the
        // transition.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.right_in_activity,
                R.anim.right_out_activity);
    }
}
