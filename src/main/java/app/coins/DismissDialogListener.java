/*
 * Click handler that plays sound 1 through QuizUtils, then dismisses the dialog passed to its
 * constructor.
 */
package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DismissDialogListener implements
        View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public DismissDialogListener(InformationDialogHelper dialogHelper, Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QuizUtils.playSound(1, context);
        dialog.dismiss();
    }
}
