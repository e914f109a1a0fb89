package unnamed;

/**
 * Marks an AppCompatActivity whose back presses BackPressInstaller routes through its own
 * callback.
 */
public interface BackPressTarget {
}
