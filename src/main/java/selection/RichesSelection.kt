package selection

import com.alrador.xiaoben.entity.riches.Riche

/** The assets offered for a bill of [type] (the auto-bill view model's asset list). */
data class RichesSelection(val type: Int, val list: List<Riche>)
