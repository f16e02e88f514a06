package unnamed;

/** A notification that the app builds and shows under a tag. */
public interface INotification {
    void show(String tag);
}
