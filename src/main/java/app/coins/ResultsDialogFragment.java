/*
 * Shows the end-of-round results in a dialog the user must answer with a button. newInstance packs
 * the counts into arguments, and onCreateDialog picks a message from the shared QuizUtils mode
 * fields. The two buttons either restart the quiz in the parent fragment or close the activity.
 */
package app.coins;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import net.prirenia.guessrussiancoversong.QuizFragment;
import net.prirenia.guessrussiancoversong.QuizFragmentSeveralPictures;
import net.prirenia.guessrussiancoversong.R;

public class ResultsDialogFragment extends DialogFragment {

    /**
     * The counts go into the fragment's arguments, which are kept when the fragment is recreated.
     */
    public static ResultsDialogFragment newInstance(int fullCountOfQuestionsInTurn, int out) {
        ResultsDialogFragment frag = new ResultsDialogFragment();
        Bundle args = new Bundle();
        args.putInt("TOTAL_NUMBER_OF_GUESSES", fullCountOfQuestionsInTurn);
        args.putInt("NUMBER_OF_RIGHT_ANSWERS", out);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Not cancelable, so the back key does not close it and a button must be chosen.
        builder.setCancelable(false);

        // The mode is read from static QuizUtils fields when the dialog is built. If gameType is
        // not 1 and quizVariant is not 1, 2 or 3, no message is set.
        if(QuizUtils.gameType == 1){
            builder.setMessage(getResources().getString(R.string.results_competitive,
                    getArguments().getInt("NUMBER_OF_POINTS")));
        }else if(QuizUtils.quizVariant == 3 || QuizUtils.quizVariant == 1){
            // Percentage example: 7 right out of 10 gives 700 / 10 = 70.0. The cast to double
            // keeps fractions, so 2 out of 3 gives 66.66...
            builder.setMessage(getResources().getString(R.string.results,
                    getArguments().getInt("TOTAL_NUMBER_OF_GUESSES"),
                    (double) (getArguments().getInt("NUMBER_OF_RIGHT_ANSWERS") * 100) / getArguments().getInt("TOTAL_NUMBER_OF_GUESSES")));
        }else if(QuizUtils.quizVariant == 2) {
            builder.setMessage(getResources().getString(R.string.results_yes_no,
                    getArguments().getInt("NUMBER_OF_RIGHT_ANSWERS"),
                    getArguments().getInt("TOTAL_NUMBER_OF_GUESSES")));
        }

        builder.setPositiveButton(R.string.play_again, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id){
                QuizUtils.playSound(1, getActivity());
                try{
                    // This compares exact classes, so a subclass of either fragment matches
                    // neither branch. Any exception, including one caused by having no parent
                    // fragment, is swallowed, and the dialog simply closes.
                    if(getParentFragment().getClass() == QuizFragmentSeveralPictures.class)
                        ((QuizFragmentSeveralPictures)(getParentFragment())).startQuiz();
                    else if(getParentFragment().getClass() == QuizFragment.class)
                        ((QuizFragment)(getParentFragment())).resetQuiz();
                }catch (Exception e){ }
            }
        });

        builder.setNeutralButton(R.string.go_back_to_menu, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id){
                QuizUtils.playSound(1, getActivity());
                // Closes the host activity instead of starting another round.
                getActivity().finish();
            }
        });

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog dlg = (AlertDialog) dialog;

                // Buttons exist only once the dialog is shown, hence this listener. System click
                // sounds are turned off because each button already plays the app's own click
                // through QuizUtils.playSound.
                dlg.getButton(AlertDialog.BUTTON_POSITIVE).setSoundEffectsEnabled(false);
                dlg.getButton(AlertDialog.BUTTON_NEUTRAL).setSoundEffectsEnabled(false);
                dlg.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.correct_answer));
                dlg.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.black));
            }
        });

        return dialog;
    }
}
