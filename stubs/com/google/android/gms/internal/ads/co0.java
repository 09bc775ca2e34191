// Stand-in for appcompat's AlertDialog.Builder (builds a framework AlertDialog from e.j_2 params).
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import e.j_2;

public class co0 {
    public Object l;

    public co0(Context context) {
        this.l = new j_2(context);
    }

    public Dialog e() {
        j_2 p = (j_2) l;
        return new AlertDialog.Builder(p.a)
                .setMessage(p.f)
                .setPositiveButton(p.g, p.h)
                .setNegativeButton(p.i, p.j)
                .setCancelable(p.k)
                .create();
    }
}
