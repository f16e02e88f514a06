/*
 * Gives the transition animation resource ids shorter names; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** Activity transition animations. */
public final class AnimRes {
    public static final int closeExit = R.anim.close_exit;
    public static final int hold = R.anim.hold;
    public static final int openEnter = R.anim.open_enter;
    public static final int slideIn = R.anim.slide_in;
    public static final int slideOut = R.anim.slide_out;

    private AnimRes() {
    }
}
