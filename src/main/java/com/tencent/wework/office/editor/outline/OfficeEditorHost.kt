package com.tencent.wework.office.editor.outline

/** The office document page that runs the editor's JS methods (the decorators). */
interface OfficeEditorHost {
    /** Calls the page's JS function named callback with result, a JSON text. */
    fun callJs(callback: String, result: String)
}
