package unnamed;

/**
 * A request parameter holding one value, written out by toParam() (IntegerParam, Param).
 */
public abstract class BaseParam<T> {
    public final T value;

    public BaseParam(T value) {
        this.value = value;
    }

    public abstract String toParam();
}
