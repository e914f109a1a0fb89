/*
 * Task state whose initialize sets residue back to 50 after the base initialize runs.
 */
package unnamed

data class ScratchersEntity(
    var residue: Int = 50,
    var switch: Boolean = true
) : TaskModelBase() {

    override fun initialize() {
        super.initialize()
        this.residue = 50
    }

}
