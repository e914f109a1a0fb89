/*
 * Holds one shared PhoneHelper, created when this class is first initialized.
 */
package unnamed;

public final class DefaultHolder2 {
	public static final PhoneHelper INSTANCE = new PhoneHelper((byte) 0);

	public static PhoneHelper getInstance() {
		return INSTANCE;
	}

}
