package com.norribex.admodule

/** The ad module's resources, which are the app's own. */
object R {
    object layout {
        val custom_native_ads = com.norribex.ledrunning.R.layout.custom_native_ads
    }

    object id {
        val media = com.norribex.ledrunning.R.id.media
    }
}
