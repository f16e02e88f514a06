package com.tencent.wemeet.sdk.appcommon.mvvm

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.CopyOnWriteArrayList

/** A layout inflater that tells its observers of each view tree it inflates. */
class ObservableLayoutInflater(original: LayoutInflater, newContext: Context) : LayoutInflater(original, newContext) {

    fun interface Observer {
        fun onViewTreeInflated(root: ViewGroup?, view: View)
    }

    private val observers = CopyOnWriteArrayList<Observer>()

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    /** A clone serves another context: it starts without observers. */
    override fun cloneInContext(newContext: Context): LayoutInflater = ObservableLayoutInflater(this, newContext)

    override fun inflate(parser: XmlPullParser, root: ViewGroup?, attachToRoot: Boolean): View {
        val view = super.inflate(parser, root, attachToRoot)
        observers.forEach { it.onViewTreeInflated(root, view) }
        return view
    }

    /** Bare tag names are framework widgets, as for the system's own inflater. */
    override fun onCreateView(name: String, attrs: AttributeSet): View? {
        for (prefix in arrayOf("android.widget.", "android.webkit.", "android.app.")) {
            try {
                createView(name, prefix, attrs)?.let { return it }
            } catch (e: ClassNotFoundException) {
            }
        }
        return super.onCreateView(name, attrs)
    }

    companion object {
        /** A context whose inflater is observable, for the MVVM lifecycle owners made on it. */
        fun wrapContext(context: Context): Context = object : ContextWrapper(context) {
            private val inflater by lazy { ObservableLayoutInflater(LayoutInflater.from(context), this) }

            override fun getSystemService(name: String): Any? =
                if (name == LAYOUT_INFLATER_SERVICE) inflater else super.getSystemService(name)
        }
    }
}
