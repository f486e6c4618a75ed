package database

import configuration.Configuration

/** Builds an [OpenHelper] for a configuration. */
interface OpenHelperFactory {
    fun buildDatabaseConfig(config: Configuration): OpenHelper
}
