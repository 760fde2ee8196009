package callback

import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.riches.Riche

/* Result callbacks that carry an entity; see Callbacks.kt. */

/** An asset ("riche") chosen in a dialog. */
interface AssetsCallback {
    fun onSelected(assets: Riche) {}
    fun onAssetSelected(assets: Riche) = onSelected(assets)
    fun onAssetsSelected(assets: Riche) = onSelected(assets)
    fun onResult(assets: Riche) = onSelected(assets)
}

interface BookSelectListener {
    fun onBookSelected(book: Book) {}
    fun onSelected(book: Book) = onBookSelected(book)
}
