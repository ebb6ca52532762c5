// Stand-in for React Native's ReactApplicationContext.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context context) {
        // Wraps context as given; React Native wraps context.getApplicationContext().
        super(context);
    }
}
