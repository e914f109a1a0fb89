package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SystemNanoClock extends NanoTimeSource {
    @NotNull
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    /**
     * Returns the current value of the running high-resolution time source, in nanoseconds.
     */
    @Override
    public long nanoTime() {
        // Values only mean something as differences; the origin is arbitrary.
        return System.nanoTime();
    }
}
