package book

import com.google.gson.annotations.SerializedName

/**
 * A book template of BillBooks/GetTemplates, as the book screens read it (id -1 is the screen's
 * own "copy from a book" entry).
 */
data class BookType(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("showName")
    var showName: String? = null,
    @SerializedName("selected")
    var selected: Boolean = false,
)
