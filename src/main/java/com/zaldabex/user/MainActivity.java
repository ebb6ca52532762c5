/*
 * Activity that stores itself in MainApplication.currentActivity on every resume, so the app-wide
 * crash dialog has an activity to use.
 */
package com.zaldabex.user;

import h.d.n.l_2;

public class MainActivity extends l_2 {

    @Override
    protected String f0() {
        return "ZaldaBexUser";
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MainApplication) getApplication()).currentActivity = this;
    }

}
