/*
 * Pairs a dialog fragment with the string tag it is shown under.
 */
package unnamed

import com.dn.vi.app.scaffold.LightDialogBindingFragment

data class GameDialogInfo(val dialog: LightDialogBindingFragment, val tag: String)
