package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson helpers for the cached and online config texts; a text that does not parse gives null.
 */
object JsonUtils {
    private val gson = Gson()

    fun <T> toObject(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> toList(json: String?, cls: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, cls).type)
        } catch (e: Exception) {
            null
        }
    }

    fun toJson(obj: Any?): String = gson.toJson(obj)
}
