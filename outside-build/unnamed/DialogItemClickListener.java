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
        listener.onClick(holder.dialog, position);
        if (!params.dismissOnClick) {
            holder.dialog.dismiss();
        }
    }
}
