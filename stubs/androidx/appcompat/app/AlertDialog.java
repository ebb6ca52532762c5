// Stand-in for AppCompat's AlertDialog (shrunk names), on the platform's dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public void p(CharSequence title) {
            builder.setTitle(title);
        }

        public void h(CharSequence message) {
            builder.setMessage(message);
        }

        public void d(boolean cancelable) {
            builder.setCancelable(cancelable);
        }

        public void m(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        /**
         * a() builds a platform android.app.AlertDialog, whereas AppCompat's create gives its own
         * AlertDialog class.
         */
        public android.app.AlertDialog a() {
            return builder.create();
        }
    }
}
