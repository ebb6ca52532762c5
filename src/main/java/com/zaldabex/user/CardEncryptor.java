/*
 * Builds the result for a React Native promise from card fields in params. It copies every input
 * entry into a new map, passes sdk_key to a c instance, wraps card_number, exp and cvv in a d, and
 * stores the string returned by a(card, true) as encryptedCardData. execute is the only public
 * entry point, and the promise is only ever resolved, never rejected.
 */
package com.zaldabex.user;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import h.a.a.c;
import h.a.a.d;

public class CardEncryptor {

    private ReadableMap params;
    private Promise promise;

    public CardEncryptor(Activity activity, ReactApplicationContext reactContext, ReadableMap params, Promise promise) {
        this.params = params;
        this.promise = promise;
    }

    private void encryptCardData() {
        WritableMap resultMap = new WritableNativeMap();
        // Copying params first means callers get their own fields back beside the status keys.
        resultMap.merge(params);
        try {
            c paystack = new c();
            paystack.c(params.getString("sdk_key"));
            d card = new d(params.getString("card_number"), params.getString("exp"), params.getString("cvv"));
            String encryptedChargeCardData = paystack.a(card, true);
            // A paymentStatus of 1 means the steps above finished; any exception from them yields
            // 3 instead, with no encryptedCardData key.
            resultMap.putInt("paymentStatus", 1);
            resultMap.putString("encryptedCardData", encryptedChargeCardData);
            promise.resolve(resultMap);
        } catch (Exception ignored) {
            resultMap.putInt("paymentStatus", 3);
            promise.resolve(resultMap);
        }
    }


    public void execute() {
       encryptCardData();
    }

}
