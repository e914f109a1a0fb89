package unnamed

import android.content.Context

/**
 * What an unlock style makes its fragment in (AdFragmentFactory.createFragment): the context of
 * the scene that shows it.
 */
class AdContext(val context: Context)
