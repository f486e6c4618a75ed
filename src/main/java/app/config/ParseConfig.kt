package app.config

import Q5.i
import com.google.gson.GsonBuilder
import com.norribex.admodule.data.AdManager

/** Parses an ads config, fields named by their [i] annotation; an empty or malformed one gives null, which leaves ads off. */
fun AdManager.Companion.parseConfig(json: String): AdManager? = runCatching {
    GsonBuilder().setFieldNamingStrategy { it.getAnnotation(i::class.java)?.name ?: it.name }.create()
        .fromJson(json, AdManager::class.java)
}.getOrNull()
