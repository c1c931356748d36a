// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under a made-up name: the obfuscated
// members come from n3.r0_2; buildNullMessage is the library's private
// createParameterIsNullExceptionMessage and sanitizeStackTrace its package-private namesake.
package runtime;

import java.util.Arrays;

public final class Intrinsics extends n3.Intrinsics {
    private Intrinsics() {
    }

    public static String buildNullMessage(String paramName) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        String thisClassName = Intrinsics.class.getName();
        int i = 0;
        // Unlike Kotlin, which skips frames of kotlin.jvm.internal.Intrinsics, this skips frames
        // of this stub class, and buildNullMessage's own frame ensures that one matches.
        while (!stackTraceElements[i].getClassName().equals(thisClassName)) {
            i++;
        }
        while (stackTraceElements[i].getClassName().equals(thisClassName)) {
            i++;
        }
        StackTraceElement caller = stackTraceElements[i];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName()
                + ", parameter " + paramName;
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
        return throwable;
    }
}
