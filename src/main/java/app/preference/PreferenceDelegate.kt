package app.preference

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the app's SharedPreferences under [key]. String, Boolean, Int and Long are
 * stored as they are; any other value (a Serializable model) is stored as Base64 of its serialized
 * form, and null removes the key. The type is taken from the default value, so a null default
 * means a serialized model.
 */
class PreferenceDelegate<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // The type comes from defaultValue. Reading a key that was stored as a different type
        // throws ClassCastException.
        when (defaultValue) {
            is String -> getString(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is Int -> getInt(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            else -> getString(key, null)?.let { deserialize(it) } ?: defaultValue
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        when (value) {
            // Removing the key makes the next read return the default; for a model that default is
            // null.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, serialize(value as Serializable))
        }
        // apply writes to disk in the background; a read right after it already sees the new
        // value.
        editor.apply()
    }

    private fun serialize(value: Serializable): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        // NO_WRAP keeps the text on one line and must match the flag used in deserialize.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    private fun deserialize(text: String): Any? =
        ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }

    companion object {
        private lateinit var preferences: SharedPreferences

        /** Must run before the first read or write; AppStarter.start does it. */
        @JvmStatic
        fun init(context: Context) {
            // This is the same file the default shared preferences use, so values written there
            // are visible here.
            preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
    }
}
