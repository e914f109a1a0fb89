package unnamed;

/**
 * Abstract dispatcher that also implements Delay; it declares no members of its own.
 */
public abstract class CoroutineDispatcherBase extends DispatcherBase implements Delay {

}
