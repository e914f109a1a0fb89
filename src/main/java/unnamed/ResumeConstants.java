/*
 * Holds one shared zero-length Continuation array, so callers that have nothing to resume need not
 * create a new empty array.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class ResumeConstants {
    @NotNull
    @JvmField
    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];

    public static void getEMPTY_RESUMES$annotations() {}
}
