/*
 * Wraps an int as a BaseParam whose toParam gives its decimal text; for example, -42 becomes
 * "-42".
 */
package unnamed;

public class IntegerParam extends BaseParam<Integer> {
    public IntegerParam(int param) {
        super(param);
    }

    public static IntegerParam valueOf(int param){
        return new IntegerParam(param);
    }

    @Override
    public String toParam() {
        return Integer.toString(value);
    }
}
