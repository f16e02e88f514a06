/*
 * Holds a text's content, base attribute and styled spans, and turns them into the list of styled
 * pieces that callers read through subTextDesList. Three modes decide that list. pickStyle
 * highlights the whole text. A valid hover range splits the spans and fills uncovered parts so the
 * hover range is highlighted. Otherwise the spans are returned as they are. Each piece is built by
 * addItem, which copies an attribute and adds the hover background when the piece is selected;
 * pick and hover modes copy textAttr, so it must be set before those lists are read.
 */
package com.tencent.wxfun.platform.data

import com.tencent.wxfun.platform.data.field.MutableInt
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.TextAttr
import kotlin.math.max
import kotlin.math.min

class TextDescription {
    /**
     * Never returns null, because unset content reads as an empty string; callers rely on this
     * when they use !! on it.
     */
    var originContent: CharSequence?
        get() {
            return _originContent ?: ""
        }
        set(value) {
            _originContent = value
        }

    var pickStyle = false
    private var _originContent: CharSequence? = null
    var textAttr: TextAttr? = null

    var stateAttributesID: Int = -1

    var spanTextDescList: MutableList<SubTextDescription> = mutableListOf()
    /**
     * The getter ignores the backing field and rebuilds the list on every read, so reads never
     * return a value assigned here.
     */
    var subTextDesList: List<SubTextDescription> = ArrayList()
        get() {
            return getSubTextDescriptionList()
        }

    /**
     * Its range starts at -1..-1, so it is invalid until startPos and endPos are set. Its
     * attribute carries the highlight background copied into selected pieces.
     */
    var hoverSelectDescription = SubTextDescription().apply {
        updateTextAttr(TextAttr().apply {
            backgroundColor = MutableInt(0).apply {
                set(FunViewColorHelper.parseColor("#98D1FE"))
            }
        })
    }


    /**
     * Adds a piece only when it is non-empty, with a fresh TextAttr copied from copyTextAttr; a
     * hit piece also takes the hover background. The range goes into markPoint only when the piece
     * is added.
     */
    private fun addItem(start: Int, end: Int, copyTextAttr: TextAttr, hit: Boolean, list: MutableList<SubTextDescription>, markPoint: MutableList<FunViewPoint>?) {
        if (start < end) {
            list.add(SubTextDescription().apply {
                updateTextAttr(TextAttr(copyTextAttr)
                    .apply {
                        if (hit) {
                            backgroundColor.applyWith(hoverSelectDescription.textAttr.backgroundColor)
                        }
                    }
                )
                startPos = start
                endPos = end
            }.apply { markPoint?.add(FunViewPoint(start, end)) })
        }
    }

    /**
     * Splits spans around the hover range, then fills the hover parts no span covers. Example:
     * span [4,8] and hover [2,10]. Case A keeps [4,8] highlighted, and the fill step adds
     * highlighted default pieces [2,4] and [8,10]. Pieces are appended in that order, not sorted
     * by position.
     */
    private fun buildHoverSubTextList(): List<SubTextDescription> {
        var hoverStart = hoverSelectDescription.startPos
        val hoverEnd = hoverSelectDescription.endPos

        // Sorting a copy leaves spanTextDescList in its original order.
        val mergeTreeItem = mutableListOf<SubTextDescription>()
        mergeTreeItem.addAll(spanTextDescList)

        val resultList = mutableListOf<SubTextDescription>()
        val hitStartEndList = mutableListOf<FunViewPoint>()

        mergeTreeItem.sortBy {
            it.startPos
        }
        mergeTreeItem.forEach { item ->
            when {
                hoverStart <= item.startPos && hoverEnd >= item.endPos -> { // A
                    addItem(item.startPos, item.endPos, item.textAttr, true, resultList, hitStartEndList)
                }
                // Partial overlap. B1: the hover range starts before the span and ends inside it,
                // e.g. hover [2,6] on span [4,8] gives highlighted [4,6] and plain [6,8]. B2: the
                // hover range starts inside the span and ends after it. B3: the hover range lies
                // inside the span, giving up to three pieces.
                hoverEnd > item.startPos && hoverStart < item.endPos -> {// B

                    when {
                        hoverStart + 1 <= item.startPos && item.startPos <= hoverEnd && hoverEnd <= item.endPos -> {// B1
                            addItem(item.startPos, hoverEnd, item.textAttr, true, resultList, hitStartEndList)
                            addItem(hoverEnd, item.endPos, item.textAttr, false, resultList, hitStartEndList)
                        }
                        hoverEnd > item.endPos && hoverStart >= item.startPos && hoverStart < item.endPos -> {// B2
                            addItem(item.startPos, hoverStart, item.textAttr, false, resultList, hitStartEndList)
                            addItem(hoverStart, item.endPos, item.textAttr, true, resultList, hitStartEndList)
                        }
                        hoverStart >= item.startPos && hoverEnd <= item.endPos -> {//B3
                            addItem(item.startPos, hoverStart, item.textAttr, false, resultList, hitStartEndList)
                            addItem(hoverStart, hoverEnd, item.textAttr, true, resultList, hitStartEndList)
                            addItem(hoverEnd, item.endPos, item.textAttr, false, resultList, hitStartEndList)
                        }
                        else -> {

                        }
                    }
                }
                else -> {
                    // No overlap, so the span is kept whole and unhighlighted.
                    addItem(item.startPos, item.endPos, item.textAttr, false, resultList, hitStartEndList)
                }
            }
        }


        val newRange = FunViewPoint(-1, -1)
        // Merges all recorded pieces, highlighted or not, into covered runs. After sorting by
        // start, each range absorbs the following ones that overlap or touch it, and absorbed ones
        // are set to -1,-1; the inner scan stops at the first gap. Example: [2,5],[5,8],[10,12]
        // become [2,8],[-1,-1],[10,12]. Only ranges whose start and end are both above zero take
        // part.
        hitStartEndList.sortBy { it.x }
        for (index in 0 until hitStartEndList.size) {
            val nowRange = hitStartEndList[index]
            if (nowRange.x > 0 && nowRange.y > 0) {
                newRange.x = min(nowRange.x, newRange.x)
                newRange.y = max(nowRange.y, newRange.y)

                for (findIndex in index + 1 until hitStartEndList.size) {
                    val findRange = hitStartEndList[findIndex]
                    if (findRange.x > 0 && findRange.y > 0) {
                        if ((nowRange.x <= findRange.x && findRange.x <= nowRange.y)
                            || (nowRange.x <= findRange.y && findRange.y <= nowRange.y) || (findRange.x < nowRange.x && findRange.y > nowRange.y)
                        ) {
                            nowRange.x = min(nowRange.x, findRange.x)
                            nowRange.y = max(nowRange.y, findRange.y)
                            findRange.x = -1
                            findRange.y = -1
                        } else {
                            break
                        }
                    }
                }
            }
        }

        // Add the hover-selected parts that are not covered by any span
        val backTextAttr = buildDefaultTextAttr()
        var selectModifyNewRange = false
        if (hitStartEndList.size > 0) {
            // Walks the covered runs in order and moves hoverStart past each one. Runs that end
            // before hoverStart match neither branch and are skipped. selectModifyNewRange records
            // that hoverEnd was reached inside the loop, so the tail step below adds nothing.
            loop@ for (nowRange in hitStartEndList) {
                if (nowRange.x >= 0 && nowRange.y >= 0) {
                    when {
                        hoverStart >= nowRange.x && hoverStart <= nowRange.y -> { // hover starts inside the range
                            if (hoverEnd <= nowRange.y) {
                                selectModifyNewRange = true
                                break@loop
                            }
                            // The hover range continues past this run, so the scan resumes from
                            // the run's end.
                            hoverStart = nowRange.y
                        }

                        hoverStart < nowRange.x -> { // hover starts before the range
                            if (hoverEnd <= nowRange.y) {
                                // Fills the gap up to the run's start, or only up to hoverEnd if
                                // that comes first; e.g. hoverStart 2, run [4,8] and hoverEnd 3
                                // give [2,3].
                                addItem(hoverStart, min(nowRange.x, hoverEnd), backTextAttr, true, resultList, null)
                                selectModifyNewRange = true
                                break@loop
                            }
                            addItem(hoverStart, nowRange.x, backTextAttr, true, resultList, null)
                            hoverStart = nowRange.y
                        }
                    }
                }
            }
        }

        // Whatever is left after the last run is uncovered and is highlighted with the default
        // attribute.
        if (hoverStart < hoverEnd && !selectModifyNewRange) {
            addItem(hoverStart, hoverEnd, backTextAttr, true, resultList, null)
        }

        return resultList
    }

    /**
     * Every piece gets the hover background, both the spans and the default-styled gaps between
     * them. Spans are taken in list order, and a span starting before the previous span's end gets
     * no gap. Example: length 10 with spans [2,4],[6,7] gives [0,2],[2,4],[4,6],[6,7],[7,10].
     */
    private fun getPickStyleList(): List<SubTextDescription> {
        val resultList = mutableListOf<SubTextDescription>()
        if (!isValid()) {
            return resultList
        }
        val origin = originContent!!
        val originLen = origin.length
        val backTextAttr = buildDefaultTextAttr()
        var lastEndIndex = 0

        spanTextDescList.forEach {
            if (it.startPos >= lastEndIndex) {
                addItem(lastEndIndex, it.startPos, backTextAttr, true, resultList, null)
            }
            addItem(it.startPos, it.endPos, it.textAttr, true, resultList, null)
            lastEndIndex = it.endPos
        }
        addItem(lastEndIndex, originLen, backTextAttr, true, resultList, null)
        return resultList
    }

    /**
     * Pick mode returns the whole content. Otherwise it returns the hover substring, where
     * subSequence throws if endPos exceeds the content length; the result is null without a valid
     * hover range.
     */
    fun getSelectText() : CharSequence? {
        if (pickStyle) {
            return originContent
        } else {
            if (hoverSelectDescription.isValid()) {
                return originContent?.subSequence(hoverSelectDescription.startPos, hoverSelectDescription.endPos)
            }
        }
        return null
    }

    /**
     * Pick mode takes priority over hover; with neither, the live spanTextDescList itself is
     * returned.
     */
    private fun getSubTextDescriptionList(): List<SubTextDescription> {
        return if (pickStyle) {
            getPickStyleList()
        } else if (hoverSelectDescription.isValid()) {
            buildHoverSubTextList()
        } else {
            spanTextDescList
        }
    }

    /**
     * pickStyle and the hover selection are not carried over, so the copy starts in plain span
     * mode. node is handed to each span copy so an image reload can mark it dirty.
     */
    fun copy(node: BaseFunView?): TextDescription {
        return TextDescription().apply {
            originContent = this@TextDescription.originContent
            stateAttributesID = this@TextDescription.stateAttributesID
            textAttr = this@TextDescription.textAttr?.let { TextAttr(it) }
            this@TextDescription.spanTextDescList.forEach {
                spanTextDescList.add(it.copy(node))
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("{")
        // super.toString() gives the default Object string of this instance.
        builder.append("\"class\": \"${super.toString()}\",")
        builder.append("\"textAttr\": $textAttr,")

        builder.append("\"spanTextDescList\": [")
        spanTextDescList.forEach {
            builder.append(it.toString())
            // Compares each span with last() so no separator follows the final span.
            if (spanTextDescList.last() != it) {
                builder.append(",")
            }
        }
        builder.append("]")
        builder.append("}")
        return builder.toString()
    }

    private fun buildDefaultTextAttr(): TextAttr {
        // Throws NullPointerException when textAttr is unset.
        return TextAttr(textAttr!!)
    }

    fun isValid(): Boolean {
        return !this.originContent.isNullOrEmpty()
    }
}
