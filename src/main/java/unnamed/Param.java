package unnamed;

/**
 * A text parameter, written out as it is (QuotedParam quotes it).
 */
public class Param extends BaseParam<String> {
    public Param(String value) {
        super(value);
    }

    @Override
    public String toParam() {
        return value;
    }
}
