/*
 * Turns registered styleable bindings into property writes. bindStyleable records a binding and
 * returns a delegate for the same prop. process then reads the view's attributes and pushes each
 * present value into its prop through setAttr. Bindings must be registered before process runs,
 * because only the list as it stands then is applied. setAttr picks the TypedArray getter from the
 * binding's class and StyleableType, and throws StyleableBindingException for any pairing it does
 * not handle.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.tencent.wemeet.sdk.util.log.LogTag

object StyleableBindingInternals {
    private fun setAttr(binding: StyleableBinding, typedArray: TypedArray) {
        val id = binding.index
        val type = binding.type
        val prop = binding.prop
        // Classes are compared against boxed types such as Integer, which is what a reified
        // V::class.java gives for Int. For example, Int with DIMEN yields whole pixels, while
        // Float with DIMEN keeps the fraction.
        val propValue = when (binding.typeClass) {
            Int::class.javaObjectType -> {
                when (type) {
                    StyleableType.INTEGER -> typedArray.getInt(id, 0)
                    StyleableType.DIMEN -> typedArray.getDimensionPixelSize(id, 0)
                    StyleableType.COLOR -> typedArray.getColor(id, 0)
                    StyleableType.REF -> typedArray.getResourceId(id, 0)
                    else -> {
                        throw StyleableBindingException("cannot handle int type $type when binding $binding")
                    }
                }
            }
            String::class.java, CharSequence::class.java -> {
                typedArray.getString(id)
            }
            Float::class.javaObjectType -> {
                when (type) {
                    StyleableType.FLOAT -> typedArray.getFloat(id, 0f)
                    StyleableType.DIMEN -> typedArray.getDimension(id, 0f)
                    else -> {
                        throw StyleableBindingException("cannot handle float type $type when binding $binding")
                    }
                }
            }
            Boolean::class.javaObjectType -> {
                typedArray.getBoolean(id, false)
            }
            else -> {
                throw StyleableBindingException("cannot handle type ${binding.typeClass} when binding $binding")
            }
        }
        prop.value = propValue
        LogTag.DEFAULT
    }

    fun <V> bindStyleable(bindingContext: StyleableBindingContext, id: Int, prop: ViewProp<V>, propType: Class<V>, type: StyleableType): PropDelegate<Any, V> {
        @Suppress("UNCHECKED_CAST")
        bindingContext.registerStyleableBinding(StyleableBinding(id, prop as ViewProp<Any>, propType, type))
        return prop.toDelegate()
    }

    /**
     * A null attrs returns before any lookup. binding.index is a position in attr, not an
     * attribute id, so index 2 reads the attribute listed at attr[2]. Bindings whose attribute is
     * absent are skipped, and their props keep their current values.
     */
    fun process(androidContext: Context, bindingContext: StyleableBindingContext, attrs: AttributeSet?, defAttrStyle: Int, attr: IntArray) {
        if (attrs == null) {
            return
        }
        val typedArray = androidContext.obtainStyledAttributes(attrs, attr, defAttrStyle, 0)
        bindingContext.styleableBindings.forEach {
            if (typedArray.hasValue(it.index)) {
                setAttr(it, typedArray)
            }
        }
        // Recycled only after every binding has read from it.
        typedArray.recycle()
    }
}
