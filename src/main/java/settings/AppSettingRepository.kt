package settings

/** The app's settings repository, as the use cases and adapters receive it. */
interface AppSettingRepository
