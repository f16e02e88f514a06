/*
 * Finds a child view whose start and end edges stand in a chosen relation to the parent's edges. A
 * ChildAccessor supplies the children and every edge position. findChild walks an index range,
 * loads the parent's and each child's edges into the one shared BoundsFlags, sets the wanted flags
 * and asks boundsMatch for a verdict. Because that single checker is rewritten on every step,
 * calls on one searcher must not overlap.
 */
package com.tencent.wework.common.list.datalist.layoutmanager;

import android.view.View;

public class ViewRangeSearcher {
    public BoundsFlags checker;
    public final ChildAccessor accessor;

    /**
     * Supplies children by index and edge positions; findChild reads the parent edges once per
     * call and each visited child's edges once.
     */
    public interface ChildAccessor {
        View getChildAt(int index);

        int getParentEnd();

        int getChildStart(View view);

        int getParentStart();

        int getChildEnd(View view);
    }

    /**
     * Holds four edge positions and a mask of accepted comparison outcomes; a group with no bits
     * set puts no limit on its edge pair.
     */
    public static class BoundsFlags {
        static final int GT = 1;
        static final int LT = 4;
        static final int EQ = 2;

        // Each 3-bit group holds the accepted GT/EQ/LT results of one child/parent edge comparison.
        static final int CVS_PVS_POS = 0;
        static final int CVS_PVE_POS = 4;
        static final int CVE_PVS_POS = 8;
        static final int CVE_PVE_POS = 12;

        /**
         * Each mask covers all three outcome bits of one group and is used only to test whether
         * the caller set any bit in that group.
         */
        static final int CVS_PVS = (GT | EQ | LT) << CVS_PVS_POS;
        static final int CVS_PVE = (GT | EQ | LT) << CVS_PVE_POS;
        static final int CVE_PVS = (GT | EQ | LT) << CVE_PVS_POS;
        static final int CVE_PVE = (GT | EQ | LT) << CVE_PVE_POS;

        public int parentStart;
        public int parentEnd;
        public int childStart;
        public int childEnd;
        public int flags = 0;

        public void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
            this.parentStart = parentStart;
            this.parentEnd = parentEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }

        /**
         * ORs into the existing mask, so resetFlags must come first when a new condition should
         * replace the old one, as findChild does.
         */
        public void addFlags(int flag) {
            flags |= flag;
        }

        public void resetFlags() {
            flags = 0;
        }

        /**
         * Example: flags (GT|EQ)<<CVS_PVS_POS | (LT|EQ)<<CVE_PVE_POS accept a child inside the
         * parent. For parent 0..100 and child 10..120, compare(10,0) gives GT, which is set, but
         * compare(120,100) gives GT shifted to 1<<12, which is not set, so the result is false.
         */
        public boolean boundsMatch() {
            if ((flags & CVS_PVS) != 0
                    && (flags & (compare(childStart, parentStart) << CVS_PVS_POS)) == 0) {
                return false;
            }
            if ((flags & CVS_PVE) != 0
                    && (flags & (compare(childStart, parentEnd) << CVS_PVE_POS)) == 0) {
                return false;
            }
            if ((flags & CVE_PVS) != 0
                    && (flags & (compare(childEnd, parentStart) << CVE_PVS_POS)) == 0) {
                return false;
            }
            return (flags & CVE_PVE) == 0
                    || (flags & (compare(childEnd, parentEnd) << CVE_PVE_POS)) != 0;
        }

        /**
         * Returns exactly one outcome bit (GT 1, EQ 2, LT 4), so after shifting it can be ANDed
         * against one group of the mask.
         */
        public int compare(int cvpStart, int pvpStart) {
            if (cvpStart > pvpStart) return GT;
            if (cvpStart == pvpStart) return EQ;
            return LT;
        }
    }

    public ViewRangeSearcher(ChildAccessor accessor) {
        this.accessor = accessor;
        checker = new BoundsFlags();
    }

    // Returns the first child matching the preferred flags, else the last child matching the acceptable flags.
    public View findChild(int fromIndex, int endIndex, int fullyDefinedFlags, int acceptableFlags) {
        int start = accessor.getParentStart();
        int end = accessor.getParentEnd();
        // The step follows the index order, so passing endIndex below fromIndex scans backwards;
        // endIndex itself is never visited, and equal indices return null without reading any
        // child.
        int next = endIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIndex; i != endIndex; i += next) {
            final View child = accessor.getChildAt(i);
            final int childStart = accessor.getChildStart(child);
            final int childEnd = accessor.getChildEnd(child);
            checker.setBounds(start, end, childStart, childEnd);
            // A zero set skips the test, because boundsMatch with no bits set would accept every
            // child.
            if (fullyDefinedFlags != 0) {
                checker.resetFlags();
                checker.addFlags(fullyDefinedFlags);
                if (checker.boundsMatch()) {
                    return child;
                }
            }
            // Later matches overwrite earlier ones, so after the loop acceptableMatch holds the
            // acceptable child nearest endIndex.
            if (acceptableFlags != 0) {
                checker.resetFlags();
                checker.addFlags(acceptableFlags);
                if (checker.boundsMatch()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }
}
