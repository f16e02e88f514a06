package com.tencent.wxfun.parser.builder

/** The builders of this package: the view tree and the selector styles. */
enum class BuilderType {
    VIEW_TREE, SELECTOR_STYLE
}
