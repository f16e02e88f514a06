/*
 * A BaseSpec whose isEnabled always returns false.
 */
package unnamed

class ConstantSpec : BaseSpec() {
    override fun isEnabled(): Boolean {
        return false
    }
}
