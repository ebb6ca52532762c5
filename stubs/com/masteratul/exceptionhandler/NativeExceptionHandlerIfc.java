// Stand-in for react-native-exception-handler's handler interface.
package com.masteratul.exceptionhandler;

public interface NativeExceptionHandlerIfc {
    void handleNativeException(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler uncaughtExceptionHandler);
}
