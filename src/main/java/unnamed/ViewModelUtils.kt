package unnamed

import java.lang.reflect.ParameterizedType

object ViewModelUtils {
    /**
     * The first type argument of the object's generic superclass: the screen's view-model class.
     */
    @JvmStatic
    fun getVmClazz(obj: Any): Class<*> {
        var type = obj.javaClass.genericSuperclass
        var clazz: Class<*>? = obj.javaClass.superclass
        while (type !is ParameterizedType && clazz != null) {
            type = clazz.genericSuperclass
            clazz = clazz.superclass
        }
        return (type as ParameterizedType).actualTypeArguments[0] as Class<*>
    }
}
