package unnamed;

/** An entry that a picker can select, known by its id. */
public interface SelectItem {
    long getItemId();
}
