/*
 * Empty marker interface with no members, annotated SinceKotlin version 1.3.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
public interface VersionMarker {
}
