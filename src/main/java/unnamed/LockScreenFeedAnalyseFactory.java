/*
 * Dagger factory that builds a new LockScreeFeedAnalyse on every get, with no caching. create
 * always returns the one factory held by InstanceHolder, built when that holder class first loads.
 */
package unnamed;

import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;

import dagger.internal.Factory;

public final class LockScreenFeedAnalyseFactory implements Factory<LockScreeFeedAnalyse> {
	@Override public LockScreeFeedAnalyse get() {
		return newInstance();
	}

	public static LockScreenFeedAnalyseFactory create() {
		return InstanceHolder.getInstance();
	}

	public static LockScreeFeedAnalyse newInstance() {
		return new LockScreeFeedAnalyse();
	}

	public static final class InstanceHolder {
		public static final LockScreenFeedAnalyseFactory INSTANCE = new LockScreenFeedAnalyseFactory();

		public static LockScreenFeedAnalyseFactory getInstance() {
			return INSTANCE;
		}
	}
}
