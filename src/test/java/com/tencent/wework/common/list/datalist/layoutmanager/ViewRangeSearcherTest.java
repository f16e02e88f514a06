/*
 * Robolectric test of ViewRangeSearcher.findChild on three fixed child ranges along a parent
 * spanning 0 to 100. A ChildAccessor built over the arrays hands the searcher each child with its
 * start and end. The test checks which child is chosen for forward, backward and empty index
 * ranges, with both flag sets or with only one.
 */
package com.tencent.wework.common.list.datalist.layoutmanager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewRangeSearcherTest {
    // Children [start, end) along a parent of 0..100: a half off the top, b and c inside.
    private final int[][] bounds = {{-20, 30}, {30, 60}, {60, 100}};
    private final View[] children = new View[3];

    /**
     * Creates fresh views on each call. A view's bounds are found from its position in children.
     */
    private ViewRangeSearcher searcher() {
        for (int i = 0; i < 3; i++) {
            children[i] = new View(RuntimeEnvironment.getApplication());
        }
        return new ViewRangeSearcher(new ViewRangeSearcher.ChildAccessor() {
            @Override
            public View getChildAt(int index) {
                return children[index];
            }

            @Override
            public int getParentEnd() {
                return 100;
            }

            @Override
            public int getChildStart(View view) {
                return bounds[java.util.Arrays.asList(children).indexOf(view)][0];
            }

            @Override
            public int getParentStart() {
                return 0;
            }

            @Override
            public int getChildEnd(View view) {
                return bounds[java.util.Arrays.asList(children).indexOf(view)][1];
            }
        });
    }

    @Test
    public void theFirstFullyVisibleChildWinsElseTheLastPartlyVisibleOne() {
        // start >= parent start and end <= parent end
        int fully = 0x6003;
        // start < parent end and end > parent start
        int partly = (4 << 4) | (1 << 8);
        ViewRangeSearcher searcher = searcher();
        // Scanning from 0 up to 3, a only partly fits, so b is the first fully visible child.
        assertSame(children[1], searcher.findChild(0, 3, fully, partly));
        // Scanning back from 2, c lies within 0 to 100 and is taken at once.
        assertSame(children[2], searcher.findChild(2, -1, fully, partly));
        // With no fully-visible flags, a, b and c all partly overlap the parent, and the last of
        // them, c, is returned.
        assertSame(children[2], searcher.findChild(0, 3, 0, partly));
        // Only a is scanned. It does not fit fully, and partial matches are not asked for.
        assertNull(searcher.findChild(0, 1, fully, 0));
        // The range from 1 to 1 is empty and finds nothing.
        assertNull(searcher.findChild(1, 1, fully, partly));
    }
}
