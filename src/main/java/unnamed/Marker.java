/*
 * An empty marker interface; it declares no members, so implementing it adds no behavior.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public interface Marker {
}
