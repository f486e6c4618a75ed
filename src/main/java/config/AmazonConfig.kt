package config

/** Amazon's settings of an ad session. */
class AmazonConfig
