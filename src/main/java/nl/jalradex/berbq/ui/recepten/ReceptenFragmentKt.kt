/*
 * Lets the fragment walk a ViewGroup's direct children lazily, in index order.
 */
@file:JvmName("ReceptenFragmentKt")

package nl.jalradex.berbq.ui.recepten

import android.view.View
import android.view.ViewGroup

// Kleine helper om child-views te itereren
internal val ViewGroup.children: Sequence<View>
    get() = sequence {
        for (i in 0 until childCount) yield(getChildAt(i))
    }
