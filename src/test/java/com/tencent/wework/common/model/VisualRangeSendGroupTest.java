/*
 * Checks that a send group made of users, parties, corp parties, tags and corps survives being
 * written to an Android Parcel and read back through CREATOR. It also checks that group equality
 * depends on the group id. The parcel is rewound to position 0 between writing and reading, so the
 * read starts at the first byte written.
 */
package com.tencent.wework.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisualRangeSendGroupTest {

    @Test
    public void aGroupCrossesAParcelWithAllItsLists() {
        // The tag list is left empty, so the round trip also covers a zero-length array next to
        // the one-element ones.
        VisualRangeSendGroup group = new VisualRangeSendGroup(
                new SendGroupUserItem[]{new SendGroupUserItem(1, "Ann", 7, "a.png")},
                new SendGroupPartyItem[]{new SendGroupPartyItem(2, "Sales")},
                new SendGroupCorpPartyItem[]{new SendGroupCorpPartyItem(8, 3, "Ops")},
                new SendGroupTagItem[]{},
                new SendGroupCorpItem[]{new SendGroupCorpItem(9, "Partner")},
                "g1", "Group");
        Parcel parcel = Parcel.obtain();
        group.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VisualRangeSendGroup copy = VisualRangeSendGroup.CREATOR.createFromParcel(parcel);

        assertEquals(group.toString(), copy.toString());
        assertEquals(group, copy);
        // Same lists and name as the original, with only the id changed from "g1" to "g2", so the
        // id alone must make the two groups unequal.
        assertNotEquals(group, new VisualRangeSendGroup(group.getTouserlist(), group.getTopartylist(),
                group.getTocorppartylist(), group.getTotaglist(), group.getTocorplist(), "g2", "Group"));
    }
}
