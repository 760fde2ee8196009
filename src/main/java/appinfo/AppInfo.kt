package appinfo

/** An app whose payment pages auto-bill can recognise (ServerConfig's identifySceneList). */
data class AppInfo(
    val appName: String? = null,
    val packageName: String? = null,
    val description: String? = null,
)
