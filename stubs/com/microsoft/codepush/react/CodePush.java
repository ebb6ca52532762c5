// Stand-in for CodePush (shrunk name): no update server, so the app's own bundle.
package com.microsoft.codepush.react;

public class CodePush {
    public static String i() {
        return "assets://index.android.bundle";
    }
}
