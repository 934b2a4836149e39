/*
 * Click handler that plays sound 1 with the stored context and then dismisses the stored dialog.
 * InformationDialogHelper attaches it to the information dialog's close button.
 */
package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public DismissClickListener(InformationDialogHelper informationDialogHelper, Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, context);
        dialog.dismiss();
    }
}
