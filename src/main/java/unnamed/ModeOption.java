package unnamed;

/** One option of the meeting-mode dialog: value 1 video, 2 audio. */
public final class ModeOption implements DialogUtil.Option {
    private final String label;
    private final int value;

    public ModeOption(String label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public CharSequence getText() {
        return label;
    }

    @Override
    public int getValue() {
        return value;
    }
}
