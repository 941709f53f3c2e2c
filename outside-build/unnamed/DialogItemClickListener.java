/*
 * Forwards a tap on a list row to the click listener held in the params, passing the holder's
 * dialog and the row position, then closes the dialog unless the list is single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final DialogHolder dialog;

    public DialogItemClickListener(AlertParams params, DialogHolder dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AlertParams params = this.params;
        DialogInterface.OnClickListener listener = params.onClickListener;
        DialogHolder holder = this.dialog;
        // Only the position reaches the listener; the id argument is ignored.
        listener.onClick(holder.dialog, position);
        // A plain list closes on a click; a single-choice list stays open to show the pick.
        if (!params.isSingleChoice) {
            holder.dialog.dismiss();
        }
    }
}
