/*
 * Counts app launches in private shared preferences and, from the third on, shows a dialog asking
 * for a store rating. show() reads and raises the count, then adds a new fragment whose
 * onCreateDialog builds the dialog; one listener serves all three buttons and writes the reset
 * count and the never-ask flag that the next show() reads.
 */
package com.telberel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

/**
 * Asks the user to rate the app on its store page, once enough launches have been counted.
 */
public class RateItDialogFragment extends DialogFragment {
    private static final int LAUNCHES_UNTIL_PROMPT = 3;
    private static final String PREFERENCES = "rate_it";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String DONT_ASK_AGAIN = "dont_ask_again";

    /** Counts this launch and shows the dialog once it is due, unless the user has answered for good. */
    public static void show(Context context, FragmentManager fragmentManager) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.getBoolean(DONT_ASK_AGAIN, false)) {
            return;
        }
        // The count is saved before the check, so it keeps rising past the threshold; leaving the
        // dialog without pressing a button resets nothing, so each later launch shows it again.
        int launches = preferences.getInt(LAUNCH_COUNT, 0) + 1;
        preferences.edit().putInt(LAUNCH_COUNT, launches).apply();
        // With a threshold of 3, the first two launches store 1 and 2 and return; the third stores
        // 3 and shows the dialog.
        if (launches >= LAUNCHES_UNTIL_PROMPT) {
            new RateItDialogFragment().show(fragmentManager, PREFERENCES);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept for the listener, which runs only after a button press and needs it for the store
        // intent and the preferences.
        final Context context = getActivity();
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                // Later starts the count again; Rate and No thanks never ask again.
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                        .putInt(LAUNCH_COUNT, 0)
                        .putBoolean(DONT_ASK_AGAIN, which != DialogInterface.BUTTON_NEUTRAL)
                        .apply();
            }
        };
        return new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, answer)
                .setNeutralButton(R.string.rate_later, answer)
                .setNegativeButton(R.string.rate_never, answer)
                .create();
    }
}
