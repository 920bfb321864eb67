package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Stand-in for the KProgressHUD library, which no registry here serves: a small dialog with a
 * spinner. a(Context) creates it, the a(...) setters take its style, cancellability, animation
 * speed and dim amount; a() shows it, b() tells whether it shows, c() dismisses it.
 */
public class KProgressHUD {
    public enum j {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
    }

    public static KProgressHUD a(Context context) {
        return new KProgressHUD(context);
    }

    // The spinner is the only style.
    public KProgressHUD a(j style) {
        return this;
    }

    public KProgressHUD a(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    // The platform spinner keeps its own speed.
    public KProgressHUD a(int speed) {
        return this;
    }

    public KProgressHUD a(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD a() {
        dialog.show();
        return this;
    }

    public boolean b() {
        return dialog.isShowing();
    }

    public void c() {
        dialog.dismiss();
    }
}
