/*
 * Looks up a ViewBinding class by reflection and inflates it. inflateWithGeneric climbs from the
 * owner's runtime class through its superclasses and checks each declared generic superclass. It
 * calls the static inflate(LayoutInflater) of the first type argument that is a ViewBinding class.
 */
package com.selsavel.coupon.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Inflates the ViewBinding named as a type argument of genericOwner's class or of one of its
     * superclasses, e.g. FragmentMineBinding for MineFragment : BaseMvvmFragment<FragmentMineBinding, ...>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
        var clazz: Class<*>? = genericOwner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            // Type variables, such as VB in a base class that leaves it open, are not Class
            // objects. They are skipped and the search moves up a level.
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        try {
                            return argument.getMethod("inflate", LayoutInflater::class.java)
                                .invoke(null, layoutInflater) as VB
                        } catch (e: InvocationTargetException) {
                            // Rethrows what inflate itself threw, not the reflection wrapper
                            // around it.
                            throw e.targetException
                        }
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("${genericOwner.javaClass.name} names no ViewBinding type")
    }
}
