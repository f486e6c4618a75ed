package core

/** The ads set-up, touched by MainActivity before the ads start so that it is loaded. */
object AdsConfig
