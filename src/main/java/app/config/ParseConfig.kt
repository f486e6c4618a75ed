package app.config

import com.google.gson.Gson
import com.norribex.admodule.data.AdManager

/** Parses an ads config, fields named by their SerializedName annotation; an empty or malformed one gives null, which leaves ads off. */
fun AdManager.Companion.parseConfig(json: String): AdManager? = runCatching {
    Gson().fromJson(json, AdManager::class.java)
}.getOrNull()
