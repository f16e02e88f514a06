/*
 * Wraps a string in a Constant, passing 4 to the superclass constructor.
 */
package unnamed;

public class StringConstant extends Constant {
    public String text;

    public StringConstant(String str) {
        super(4);
        text = str;
    }
}
