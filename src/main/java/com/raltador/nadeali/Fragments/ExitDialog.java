package com.raltador.nadeali.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.raltador.nadeali.R;

/**
 * Asks whether to leave the app. Yes closes the dialog and calls the listener; no cancels it, so
 * the dialog's cancel listener runs.
 */
public class ExitDialog extends Dialog {

    public interface OnExitListener {
        void onExit();
    }

    public ExitDialog(Context context, OnExitListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_dialog_layout);
        findViewById(R.id.txtYes_exit_dialog).setOnClickListener(v -> {
            dismiss();
            listener.onExit();
        });
        findViewById(R.id.txtNo_exit_dialog).setOnClickListener(v -> cancel());
    }
}
