/*
 * Named marker object that prints as its name in angle brackets. unbox maps the marker itself, by
 * identity, to null, and hands any other value back through an unchecked cast to T.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Symbol {
    @NotNull
    public final String symbol;

    public Symbol(@NotNull String symbol) {
        this.symbol = symbol;
    }

    @NotNull
    public final String getSymbol() {
        return this.symbol;
    }

    @Override
    @NotNull
    public String toString() {
        return '<' + this.symbol + '>';
    }

    public final <T> T unbox(@Nullable Object value) {
        if (value == this) {
            return null;
        }
        return (T) value;
    }
}
