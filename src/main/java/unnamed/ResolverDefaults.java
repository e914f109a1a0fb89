/*
 * Default reported-URI resolution for a ResolvingDataSource resolver: it returns the given URI
 * unchanged.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class ResolverDefaults {
	public static Uri $default$resolveReportedUri(ResolvingDataSource.Resolver $this, Uri uri) {
		return uri;
	}
}
