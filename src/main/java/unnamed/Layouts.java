package unnamed;

/** Layout resources of the name card and list cells. */
public final class Layouts {
    public static final int addMeWeworkElectronicNameCard = R.layout.add_me_wework_electronic_name_card;
    public static final int business_account_item = R.layout.business_account_item;
    public static final int meetingPlayAdvanceFuncCell = R.layout.meeting_play_advance_func_cell;

    private Layouts() {
    }
}
