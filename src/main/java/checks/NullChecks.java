/*
 * Throws NullPointerException for a null value, with a message naming it. checkValueNotNull and
 * checkNotNull give "name must not be null". checkParameterNotNull gives a longer parameter
 * message and first trims this class's frames from the trace, so the report starts at the caller.
 */
package checks;

import java.util.Arrays;

/**
 * Null checks shared by the helpers; each throws NullPointerException naming the value.
 */
public final class NullChecks {

    public static void checkValueNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNull(Object value, String name) {
        checkValueNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            NullPointerException exc = new NullPointerException(parameterNullMessage(name));
            // Without the trim, the top frame would be checkParameterNotNull itself rather than
            // the method that received the null.
            trimStackTrace(exc, NullChecks.class.getName());
            throw exc;
        }
    }

    public static String parameterNullMessage(String name) {
        return "Parameter specified as non-null is null: parameter " + name;
    }

    /**
     * Drops the frames of className from the top of the trace, so it starts at the caller.
     */
    public static void trimStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int start = 0;
        // Only the leading run is dropped, so frames [NullChecks, NullChecks, Caller, NullChecks]
        // become [Caller, NullChecks]. If every frame matches, start reaches the length and the
        // trace becomes empty.
        while (start < trace.length && trace[start].getClassName().equals(className)) {
            start++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, start, trace.length));
    }
}
