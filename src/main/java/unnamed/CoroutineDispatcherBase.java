/*
 * Abstract base that combines CoroutineDispatcher with the Delay interface, which subclasses
 * implement.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CoroutineDispatcherBase extends CoroutineDispatcher implements Delay {

}
