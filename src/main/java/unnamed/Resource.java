/*
 * Holds an optional payload and message together with a status, and Success, Loading and Error are
 * its subclasses. Each subclass sets only its own final flag to true when it is built, so Success
 * reports isSuccess, Loading isLoading and Error isError. Its other two flags start false but are
 * public and mutable. The constructors that take an int and a marker fill in defaults: a set bit
 * replaces the matching argument with null before delegating.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Resource<T> {
    public abstract boolean isSuccess();

    public abstract boolean isError();

    public abstract boolean isLoading();

    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    // Bits of "defaults" mark arguments that fall back to null.
    public Resource(Object data, String message, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 clears data and bit 2 clears message; passing 3 clears both.
        this((T) ((defaults & 1) != 0 ? null : data), (defaults & 2) != 0 ? null : message);
    }

    public boolean getHasData() {
        // True whenever data is non-null, whichever state the object reports.
        return this.data != null;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public Resource(Object data, String message, DefaultConstructorMarker marker) {
        this((T) data, message);
    }

    public static final class Success<T> extends Resource<T> {
        public boolean loading;
        public boolean error;
        public final boolean success;

        @Override
        public boolean isError() {
            return this.error;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        public Success(T data) {
            // Passing 2 drops the message, so a Success always carries a null message.
            super(data, null, 2, null);
            this.success = true;
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public boolean success;
        public boolean error;
        public final boolean loading;

        @Override
        public boolean isError() {
            return this.error;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        public Loading(@Nullable T data) {
            super(data, null, 2, null);
            this.loading = true;
        }

        public Loading(Object data, int defaults, DefaultConstructorMarker marker) {
            // Here bit 1 clears data; the no-argument Loading passes 1, which gives a Loading with
            // no data.
            this((T) ((defaults & 1) != 0 ? null : data));
        }

        public Loading() {
            this(null, 1, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public boolean success;
        public boolean loading;
        public final boolean error;

        @Override
        public boolean isError() {
            return this.error;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        public Error(@NotNull String message, @Nullable T data) {
            super(data, message, null);
            // A null message throws here, after the superclass constructor has already run.
            Intrinsics.checkNotNullParameter(message, "message");
            this.error = true;
        }

        public Error(String message, Object data, int defaults, DefaultConstructorMarker marker) {
            // In this defaults form bit 2 clears data, because data is the second argument.
            this(message, (T) ((defaults & 2) != 0 ? null : data));
        }
    }
}
