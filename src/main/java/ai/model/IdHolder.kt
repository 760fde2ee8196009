/*
 * Gson wrapper around a single string id that can be reassigned after parsing.
 */
package ai.model

import com.google.gson.annotations.SerializedName

class IdHolder(
    @SerializedName("id")
    var id: String
) {
}
