package app.config

/**
 * One guide page: an image drawable resource id plus optional title and description text.
 */
data class GuideModel(
    val img: Int,
    val title: String?,
    val description: String?,
)
