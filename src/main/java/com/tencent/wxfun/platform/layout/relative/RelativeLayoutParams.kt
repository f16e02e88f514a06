package com.tencent.wxfun.platform.layout.relative

import com.tencent.wxfun.platform.layout.LayoutParams

/**
 * Layout parameters for children of a relative layout.
 */
class RelativeLayoutParams : LayoutParams {

    /**
     * The left position of the view.
     */
    var left = 0

    /**
     * The top position of the view.
     */
    var top = 0

    /**
     * The right position of the view.
     */
    var right = 0

    /**
     * The bottom position of the view.
     */
    var bottom = 0

    /**
     * Indicates whether this view will align its content with the parent.
     */
    var alignWithParent = false

    /**
     * Rule constants are indices into the rule arrays, 0 through ALIGN_PARENT_END = 21, which is
     * why VERB_COUNT is 22. A new rule must raise VERB_COUNT as well.
     */
    companion object {
        // Layout Rules
        //
        // These constants describe the rules that can be added through a view's LayoutParams to
        // indicate that the boundary of the view should be positioned in relation to another boundary.
        //

        /**
         * Constant given as a value for layout rules. Indicates that the rule is satisfied.
         */
        const val RELATIVE_LAYOUT_PARAMS_TRUE = -0x1

        /**
         * Rule that aligns a child's right edge with another child's left edge.
         */
        const val LEFT_OF = 0

        /**
         * Rules that aligns a child's left edge with another child's right edge.
         */
        const val RIGHT_OF = LEFT_OF + 1

        /**
         * Rule that aligns a child's bottom edge with another child's top edge.
         */
        const val ABOVE = RIGHT_OF + 1

        /**
         * Rule that aligns a child's top edge with another child's bottom edge.
         */
        const val BELOW = ABOVE + 1

        /**
         * Rule that aligns a child's baseline with another child's baseline.
         */
        const val ALIGN_BASELINE = BELOW + 1

        /**
         * Rule that aligns a child's left edge with another child's left edge.
         */
        const val ALIGN_LEFT = ALIGN_BASELINE + 1

        /**
         * Rule that aligns a child's top edge with another child's top edge.
         */
        const val ALIGN_TOP = ALIGN_LEFT + 1

        /**
         * Rule that aligns a child's right edge with another child's right edge.
         */
        const val ALIGN_RIGHT = ALIGN_TOP + 1

        /**
         * Rule that aligns a child's bottom edge with another child's bottom edge.
         */
        const val ALIGN_BOTTOM = ALIGN_RIGHT + 1

        /**
         * Rule that aligns the child's left edge with its RelativeLayout parent's left edge.
         */
        const val ALIGN_PARENT_LEFT = ALIGN_BOTTOM + 1

        /**
         * Rule that aligns the child's top edge with its RelativeLayout parent's top edge.
         */
        const val ALIGN_PARENT_TOP = ALIGN_PARENT_LEFT + 1

        /**
         * Rule that aligns the child's right edge with its RelativeLayout parent's right edge.
         */
        const val ALIGN_PARENT_RIGHT = ALIGN_PARENT_TOP + 1

        /**
         * Rule that aligns the child's bottom edge with its RelativeLayout parent's bottom edge.
         */
        const val ALIGN_PARENT_BOTTOM = ALIGN_PARENT_RIGHT + 1

        /**
         * Rule that centers the child with respect to the bounds of its RelativeLayout parent.
         */
        const val CENTER_IN_PARENT = ALIGN_PARENT_BOTTOM + 1

        /**
         * Rule that centers the child horizontally with respect to the bounds of its RelativeLayout parent.
         */
        const val CENTER_HORIZONTAL = CENTER_IN_PARENT + 1

        /**
         * Rule that centers the child vertically with respect to the bounds of its RelativeLayout parent.
         */
        const val CENTER_VERTICAL = CENTER_HORIZONTAL + 1

        /**
         * Rule used to motion a child's end near another child's start.
         */
        const val START_OF = CENTER_VERTICAL + 1

        /**
         * Rule used to motion a child's start near another child's end.
         */
        const val END_OF = START_OF + 1

        /**
         * Rule used to align a child's start with another child's start.
         */
        const val ALIGN_START = END_OF + 1

        /**
         * Rule used to align a child's end with another child's end.
         */
        const val ALIGN_END = ALIGN_START + 1

        /**
         * Rule used to align a child's start with its RelativeLayout parent's start.
         */
        const val ALIGN_PARENT_START = ALIGN_END + 1

        /**
         * Rule used to align a child's end with its RelativeLayout parent's end.
         */
        const val ALIGN_PARENT_END = ALIGN_PARENT_START + 1

        /**
         * Value not set
         */
        const val VALUE_NOT_SET = Int.MIN_VALUE

        /**
         * Group of rules that control vertical position
         */
        val RULES_VERTICAL = intArrayOf(
            ABOVE,
            BELOW,
            ALIGN_BASELINE,
            ALIGN_TOP,
            ALIGN_BOTTOM
        )

        /**
         * Group of rules that control horizontal position. Start/end verbs are included, so
         * start/end rules that are still unresolved add edges in DependencyGraph too.
         */
        val RULES_HORIZONTAL = intArrayOf(
            LEFT_OF,
            RIGHT_OF,
            ALIGN_LEFT,
            ALIGN_RIGHT,

            START_OF,
            END_OF,
            ALIGN_START,
            ALIGN_END
        )

        /**
         * Number of verbs defined for the purposes of iterating over them.
         */
        const val VERB_COUNT: Int = 22
    }

    /**
     * Rules as they were added, before start/end rules are resolved.
     */
    private val initialRules = IntArray(VERB_COUNT)

    /**
     * Rules after start/end rules are resolved for the layout direction.
     */
    val layoutRules = IntArray(VERB_COUNT)

    /**
     * Returns the live array without resolving start/end rules; getRules resolves first. Both hand
     * out layoutRules itself, not a copy.
     */
    val rules: IntArray
        get() = layoutRules

    /**
     * When set, start/end rules resolve to left/right regardless of the layout direction.
     */
    private var rtlCompatibilityMode = false

    /**
     * Set when a start/end rule that had a value is cleared. hasRelativeRules can then be false
     * while layoutRules still holds the left/right value mapped from it, so this forces one more
     * resolveRules to copy initialRules back over it.
     */
    private var needsLayoutResolution = false

    // Whether rules were changed since they were last resolved
    private var rulesChanged = false

    constructor(source: LayoutParams) : super(source) {
        if (source is RelativeLayoutParams) {
            left = source.left
            top = source.top
            right = source.right
            bottom = source.bottom

            alignWithParent = source.alignWithParent

            // Rules as added and resolved rules are both copied, so the copy can resolve start/end
            // rules again for any direction. A source of another LayoutParams type leaves every
            // rule 0.
            source.initialRules.copyInto(initialRules, 0, 0, VERB_COUNT)
            source.layoutRules.copyInto(layoutRules, 0, 0, VERB_COUNT)

            needsLayoutResolution = source.needsLayoutResolution
            rulesChanged = source.rulesChanged
            rtlCompatibilityMode = source.rtlCompatibilityMode
        }
    }

    /**
     * Return the verbs used to define the way the node should be laid out.
     *
     * @return the available verbs to layout a child
     */
    fun getRules(layoutDirection: Int): IntArray {
        // Resolution may rewrite layoutRules before it is returned.
        resolveLayoutDirection(layoutDirection)
        return layoutRules
    }

    constructor(width: Int, height: Int) : super(width, height)

    /**
     * Removes a layout rule to be used to position the child.
     *
     * @param verb one of the verbs defined by {@link RelativeLayoutParams}, such as
     * ALIGN_PARENT_RIGHT
     * @see #addRule(int, int)
     */
    fun removeRule(verb: Int) {
        // 0 marks a rule as unset everywhere: getRule returns it and resolveRules treats it as
        // absent.
        addRule(verb, 0)
    }

    fun addRule(verb: Int) {
        // Rules without a sibling target store -1, which counts as set but is never a view id.
        addRule(verb, RELATIVE_LAYOUT_PARAMS_TRUE)
    }

    fun addRule(verb: Int, subject: Int) {
        // Or-ed in, so the flag stays set until resolveRules clears it.
        needsLayoutResolution =
            needsLayoutResolution or (isRelativeRule(verb) && (initialRules[verb] != 0) && subject == 0)
        // Forces the next resolution even when the direction is unchanged.
        rulesChanged = true
        // Both arrays are written so getRule sees the new value before any resolution. verb must
        // be in 0 until VERB_COUNT.
        layoutRules[verb] = subject
        initialRules[verb] = subject
    }

    private fun isRelativeRule(rule: Int): Boolean {
        return rule == START_OF
                || rule == END_OF
                || rule == ALIGN_START
                || rule == ALIGN_END
                || rule == ALIGN_PARENT_START
                || rule == ALIGN_PARENT_END
    }

    /**
     * Reads initialRules, so it reports start/end rules as they were added, even after
     * resolveRules zeroed them in layoutRules.
     */
    private fun hasRelativeRules(): Boolean {
        return (initialRules[START_OF] != 0 || initialRules[END_OF] != 0
                ||
                initialRules[ALIGN_START] != 0 || initialRules[ALIGN_END] != 0
                ||
                initialRules[ALIGN_PARENT_START] != 0 || initialRules[ALIGN_PARENT_END] != 0)
    }


    /**
     * Retrieves a complex rule that can align a child's edges with a target.
     *
     * @param verb One of the verbs defined by {@link RelativeLayoutParams}, such as {@link
     * ALIGN_TOP} or {@link ALIGN_RIGHT}.
     * @return the id of the target whose edges the child will be aligned with, or {@code 0} if
     * the verb wasn't previously set.
     * @see #addRule(int, int)
     */
    fun getRule(verb: Int): Int {
        return layoutRules[verb]
    }

    private fun shouldResolveLayoutDirection(layoutDirection: Int): Boolean {
        // Skipped when there are no start/end rules and nothing forces resolution, or when rules
        // are unchanged and the direction matches this.layoutDirection.
        return (needsLayoutResolution || hasRelativeRules()) && (rulesChanged || layoutDirection != this.layoutDirection)
    }

    override fun resolveLayoutDirection(layoutDirection: Int) {
        if (shouldResolveLayoutDirection(layoutDirection)) {
            resolveRules(layoutDirection)
        }
        // The base call comes last, so the check above reads this.layoutDirection as it was before
        // this call.
        super.resolveLayoutDirection(layoutDirection)
    }

    /**
     * Rebuilds layoutRules from initialRules on every call, so resolving again for another
     * direction never stacks on an earlier mapping.
     */
    private fun resolveRules(layoutDirection: Int) {
        // 1 is the right-to-left layout direction
        val isLayoutRtl = layoutDirection == 1

        // Reset to initial state
        initialRules.copyInto(layoutRules, 0, 0, VERB_COUNT)

        // Apply rules depending on direction and if we are in RTL compatibility mode
        if (rtlCompatibilityMode) {
            // In compatibility mode the direction is ignored: start maps to left and end to right,
            // and an explicit left/right rule is kept instead of the start/end one.
            if (initialRules[ALIGN_START] != 0) {
                if (initialRules[ALIGN_LEFT] == 0) {
                    layoutRules[ALIGN_LEFT] = initialRules[ALIGN_START]
                }
                layoutRules[ALIGN_START] = 0
            }

            if (initialRules[ALIGN_END] != 0) {
                if (initialRules[ALIGN_RIGHT] == 0) {
                    layoutRules[ALIGN_RIGHT] = initialRules[ALIGN_END]
                }
                layoutRules[ALIGN_END] = 0
            }

            if (initialRules[START_OF] != 0) {
                if (initialRules[LEFT_OF] == 0) {
                    layoutRules[LEFT_OF] = initialRules[START_OF]
                }
                layoutRules[START_OF] = 0
            }

            if (initialRules[END_OF] != 0) {
                if (initialRules[RIGHT_OF] == 0) {
                    layoutRules[RIGHT_OF] = initialRules[END_OF]
                }
                layoutRules[END_OF] = 0
            }


            if (initialRules[ALIGN_PARENT_START] != 0) {
                if (initialRules[ALIGN_PARENT_LEFT] == 0) {
                    layoutRules[ALIGN_PARENT_LEFT] = initialRules[ALIGN_PARENT_START]
                }
                layoutRules[ALIGN_PARENT_START] = 0
            }

            if (initialRules[ALIGN_PARENT_END] != 0) {
                if (initialRules[ALIGN_PARENT_RIGHT] == 0) {
                    layoutRules[ALIGN_PARENT_RIGHT] = initialRules[ALIGN_PARENT_END]
                }
                layoutRules[ALIGN_PARENT_END] = 0
            }
        } else if (initialRules[ALIGN_START] != 0 || initialRules[ALIGN_END] != 0
            ||
            initialRules[START_OF] != 0 || initialRules[END_OF] != 0
            ||
            initialRules[ALIGN_PARENT_START] != 0 || initialRules[ALIGN_PARENT_END] != 0
        ) {
            /**
             * Attributes using start and end take precedence over attributes using left and right.
             */
            if ((initialRules[ALIGN_START] != 0 || initialRules[ALIGN_END] != 0)
                &&
                (initialRules[ALIGN_LEFT] != 0 || initialRules[ALIGN_RIGHT] != 0)) {
                // Start/end win over left/right: when either start/end align rule is set, both
                // explicit left and right aligns are dropped before mapping. Example: ALIGN_START
                // = 5 with ALIGN_RIGHT = 7 gives ALIGN_LEFT = 5, ALIGN_RIGHT = 0 in LTR, and
                // ALIGN_RIGHT = 5, ALIGN_LEFT = 0 in RTL.
                layoutRules[ALIGN_LEFT] = 0
                layoutRules[ALIGN_RIGHT] = 0
            }

            if (initialRules[ALIGN_START] != 0) {
                // start aligns to left is LTR, and right if RTL
                val align = if (isLayoutRtl) ALIGN_RIGHT else ALIGN_LEFT
                layoutRules[align] = initialRules[ALIGN_START]
                layoutRules[ALIGN_START] = 0
            }

            if (initialRules[ALIGN_END] != 0) {
                // End aligns to right is LTR, and left if RTL
                val align = if (isLayoutRtl) ALIGN_LEFT else ALIGN_RIGHT
                layoutRules[align] = initialRules[ALIGN_END]
                layoutRules[ALIGN_END] = 0
            }

            if ((initialRules[START_OF] != 0 || initialRules[END_OF] != 0)
                &&
                (initialRules[LEFT_OF] != 0 || initialRules[RIGHT_OF] != 0)) {
                layoutRules[LEFT_OF] = 0
                layoutRules[RIGHT_OF] = 0
            }

            if (initialRules[START_OF] != 0) {
                // START_OF is replaced with LEFT_OF for LTR and RIGHT_OF for RTL
                val startof = if (isLayoutRtl) RIGHT_OF else LEFT_OF
                layoutRules[startof] = initialRules[START_OF]
                layoutRules[START_OF] = 0
            }

            if (initialRules[END_OF] != 0) {
                // END_OF is replaced with RIGHT_OF for LTR and LEFT_OF for RTL
                val endof = if (isLayoutRtl) LEFT_OF else RIGHT_OF
                layoutRules[endof] = initialRules[END_OF]
                layoutRules[END_OF] = 0
            }

            if ((initialRules[ALIGN_PARENT_START] != 0 || initialRules[ALIGN_PARENT_END] != 0)
                &&
                (initialRules[ALIGN_PARENT_LEFT] != 0 || initialRules[ALIGN_PARENT_RIGHT] != 0)) {
                layoutRules[ALIGN_PARENT_LEFT] = 0
                layoutRules[ALIGN_PARENT_RIGHT] = 0
            }

            if (initialRules[ALIGN_PARENT_START] != 0) {
                // ALIGN_PARENT_START is replaced with ALIGN_PARENT_LEFT for LTR and
                // ALIGN_PARENT_RIGHT for RTL
                val startToLeft = if (isLayoutRtl) ALIGN_PARENT_RIGHT else ALIGN_PARENT_LEFT
                layoutRules[startToLeft] = initialRules[ALIGN_PARENT_START]
                layoutRules[ALIGN_PARENT_START] = 0
            }

            if (initialRules[ALIGN_PARENT_END] != 0) {
                // ALIGN_PARENT_END is replaced with ALIGN_PARENT_RIGHT for LTR and
                // ALIGN_PARENT_LEFT for RTL
                val endToRight = if (isLayoutRtl) ALIGN_PARENT_LEFT else ALIGN_PARENT_RIGHT
                layoutRules[endToRight] = initialRules[ALIGN_PARENT_END]
                layoutRules[ALIGN_PARENT_END] = 0
            }
        }
        // Cleared so a later call with the same direction and no new rules skips resolution.
        rulesChanged = false
        needsLayoutResolution = false
    }

    override fun copyLayoutParams(): LayoutParams {
        // The copy constructor copies the rule arrays, so the copy's rules change independently of
        // this instance.
        return RelativeLayoutParams(this)
    }
}
