/*
 * Pairs the generated text with its style spans, which can be null.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.platform.data.SubTextDescription

class InlineResult(var text: String, var spans: MutableList<SubTextDescription>?)
