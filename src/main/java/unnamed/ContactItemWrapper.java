package unnamed;

import com.tencent.wework.contact.api.IContactItem;

/** A contact entry of a picker list: the contact item it shows, its id and the line under its name. */
public class ContactItemWrapper implements SelectItem {
    private final IContactItem source;
    private long itemId;
    private CharSequence subTitle;

    public ContactItemWrapper(IContactItem source) {
        this.source = source;
    }

    public IContactItem getSource() {
        return source;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public CharSequence getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
    }
}
