/*
 * Declares a single no-argument callback, notified, for objects that receive notifications.
 */
package unnamed

public interface Notifiable {
    fun notified()
}
