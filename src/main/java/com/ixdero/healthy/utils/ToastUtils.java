/*
 * Builds a short toast and shows it at once; no reference is kept for cancelling it.
 */
package com.ixdero.healthy.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
