// Stand-in for react-native-exception-handler's module.
package com.masteratul.exceptionhandler;

public class ReactNativeExceptionHandlerModule {
    /**
     * Installs the handler at once; the library installs it only when its JavaScript setter runs.
     */
    public static void setNativeExceptionHandler(final NativeExceptionHandlerIfc handler) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
                (thread, throwable) -> handler.handleNativeException(thread, throwable, previous));
    }
}
