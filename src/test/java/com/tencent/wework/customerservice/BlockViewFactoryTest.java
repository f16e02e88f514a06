/*
 * Walks every BlockType through the factory by numeric id and expects a block that reports that
 * type and shows the type's title string. It also checks that one id maps to its own block class,
 * that each call builds a new block, and that an id no type uses fails.
 */
package com.tencent.wework.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.wework.customerservice.spam.blocks.RuleNameBlock;
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock;
import com.tencent.wework.customerservice.spam.data.BlockType;
import com.tencent.wework.customerservice.spam.data.BlockViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockViewFactoryTest {

    @Test
    public void everyTypeIdGivesItsOwnBlockAndAnUnknownIdFails() {
        Context context = RuntimeEnvironment.getApplication();
        for (BlockType type : BlockType.values()) {
            BaseBlock block = BlockViewFactory.INSTANCE.createBlock(type.getId(), context);
            assertEquals(type, block.getType());
            assertEquals(context.getString(type.getTitleRes()), block.getTitleView().getText().toString());
        }
        assertTrue(BlockViewFactory.INSTANCE.createBlock(BlockType.ACTION_RULE_NAME.getId(), context) instanceof RuleNameBlock);
        // Two calls with id 1 must give two different objects, so blocks are not cached.
        assertFalse(BlockViewFactory.INSTANCE.createBlock(1, context) == BlockViewFactory.INSTANCE.createBlock(1, context));
        // 999 is expected to match no type, and the factory throws IllegalStateException instead
        // of returning null.
        assertThrows(IllegalStateException.class, () -> BlockViewFactory.INSTANCE.createBlock(999, context));
    }
}
