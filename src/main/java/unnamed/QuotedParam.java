/*
 * Param whose rendered form wraps the value in single quotes.
 */
package unnamed;

public class QuotedParam extends Param {
	public static QuotedParam valueOf(String value) {
		return new QuotedParam(value);
	}

	@Override
	public String toParam() {
		// The value abc renders as 'abc'; quotes inside the value are not escaped.
		return "'" + value + "'";
	}

	public QuotedParam(String value) {
		super(value);
	}
}
