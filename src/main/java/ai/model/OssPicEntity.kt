/*
 * Pairs a picture path with a numeric type that defaults to 0.
 */
package ai.model

data class OssPicEntity(
    var type: Int = 0,
    var path: String
)
