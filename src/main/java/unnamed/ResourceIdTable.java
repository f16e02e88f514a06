/*
 * Subclass whose constructor gives the inherited ids array 28 zero-filled slots.
 */
package unnamed;

public class ResourceIdTable extends ResourceTableBase {

    public ResourceIdTable() {
        ids = new int[28];
    }
}
