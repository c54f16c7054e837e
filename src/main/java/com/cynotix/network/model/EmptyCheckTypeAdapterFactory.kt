/*
 * A Gson factory that makes chosen classes deserialize to null when their JSON object has no
 * fields. For a type assignable to any listed class, it wraps the next Gson adapter. Reading
 * parses the raw element, checks it for emptiness, then delegates. Writing passes straight through
 * to the delegate.
 */
package com.cynotix.network.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Assumption: if object not null, then have 1 element in body json
 */
internal class EmptyCheckTypeAdapterFactory(
    private vararg val clazz: Class<*>
) : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T?>? {
        // The factory matches when the requested type is a subtype of any listed class. Returning
        // null lets Gson fall back to its other factories.
        return if (this.clazz.firstOrNull { it.isAssignableFrom(type.rawType) } != null) {
            // getDelegateAdapter skips this factory, so the wrapper never recurses into itself.
            val delegateAdapter = gson.getDelegateAdapter(this, type)
            val elementAdapter = gson.getAdapter(JsonElement::class.java)
            // nullSafe handles a JSON null before read runs.
            EmptyCheckTypeAdapter(delegateAdapter, elementAdapter).nullSafe() as TypeAdapter<T?>
        } else null
    }

    class EmptyCheckTypeAdapter<T : Any>(
        private val delegate: TypeAdapter<T>,
        private val elementAdapter: TypeAdapter<JsonElement>
    ) : TypeAdapter<T?>() {

        override fun write(out: JsonWriter, value: T?) {
            delegate.write(out, value)
        }

        override fun read(reader: JsonReader): T? {
            // asJsonObject throws when the element is an array or a primitive. An object such as
            // {} has no entries and gives null.
            val json = elementAdapter.read(reader).asJsonObject
            if (json.entrySet().isEmpty()) return null
            return delegate.fromJsonTree(json)
        }
    }

}
