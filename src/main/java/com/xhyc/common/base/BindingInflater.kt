/*
 * Finds the view binding class that a screen names as its generic argument and calls its
 * generated static inflate method, so BaseActivity and BaseVmFragment need no per-screen code.
 */
package com.xhyc.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

internal object BindingInflater {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        val method = bindingClass(owner.javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return method.invoke(null, inflater, parent, false) as VB
    }

    private fun bindingClass(type: Class<*>): Class<*> {
        var current: Class<*>? = type
        while (current != null) {
            val generic = current.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach { argument ->
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            current = current.superclass
        }
        throw IllegalStateException("No view binding type argument on ${type.name}")
    }
}
