/*
 * Exposes a BufferedReader as a lazy Kotlin sequence of lines. Each iterator reads ahead at most
 * one line: hasNext fetches and caches it, and next hands it out and clears the cache. Every
 * iterator shares the one reader, so lines consumed by one are gone for the others. The reader is
 * not closed here.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LineReaderIterable implements Sequence<String> {
    public final BufferedReader reader;

    public LineReaderIterable(@NotNull BufferedReader bufferedReader) {
        Intrinsics.checkNotNullParameter(bufferedReader, "reader");
        this.reader = bufferedReader;
    }

    @Override
    @NotNull
    public Iterator<String> iterator() {
        final class LineIterator implements Iterator<String>, KMappedMarker {
            /**
             * Line read by hasNext but not yet returned; null when nothing is cached.
             */
            public String nextLine;
            /**
             * Set once readLine returns null, so the reader is not called again after end of
             * stream.
             */
            public boolean done;

            @Override
            public boolean hasNext() {
                try {
                    // Reads only when nothing is cached, so repeated hasNext calls do not skip
                    // lines.
                    if (this.nextLine == null && !this.done && (this.nextLine = reader.readLine()) == null) {
                        done = true;
                    }
                    String str = this.nextLine;
                    return str != null;
                } catch (Throwable thrown) {
                    // IOException from readLine escapes unchanged, even though Iterator methods
                    // cannot declare it.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            @NotNull
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String str = this.nextLine;
                // Clearing the cache makes the next hasNext read a fresh line instead of repeating
                // this one.
                this.nextLine = null;
                Intrinsics.checkNotNull(str);
                return str;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows checked exceptions from readLine without declaring them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new LineIterator();
    }
}
