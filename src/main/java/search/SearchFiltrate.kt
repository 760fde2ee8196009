/*
 * Builds a raw SQLite query that searches bills through optional filters, and reports which
 * filters are set. toQuery joins each bill to its book, two category levels, both asset rows and
 * the interest category. It then adds one AND clause per present filter, writing values into the
 * SQL text instead of binding them. The check methods read the same fields, so callers can
 * validate or count filters around building the query.
 */
package search

import androidx.sqlite.db.SimpleSQLiteQuery
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.utils.AccountManager

class SearchFiltrate(
    var keyWord: String? = null,
    var minAmount: String? = null,
    var maxAmount: String? = null,
    var minDay: Long? = null,
    var maxDay: Long? = null,
    var books: List<Book>? = null,
    var includeType1: Boolean = true,
    var includeType2: Boolean = true,
    var includeType34: Boolean = true,
    var includeType5678: Boolean = true
) {

    fun toQuery(): SimpleSQLiteQuery {
        val sql = StringBuilder()
        sql.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, ")
        sql.append("c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, ")
        // For an asset with type_id 6 and a name, the name gets the type name in parentheses;
        // otherwise the plain name, or NULL, is used.
        sql.append("CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, ")
        sql.append("CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, ")
        sql.append("g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon ")
        sql.append("FROM bill a LEFT JOIN book b ON b.id = a.book_id ")
        sql.append("LEFT JOIN category c ON a.cate_id = c.id ")
        sql.append("LEFT JOIN category d ON a.sub_cate_id = d.id ")
        sql.append("LEFT JOIN assets e ON e.id = a.from_assets_id ")
        sql.append("LEFT JOIN assets f ON f.id = a.to_assets_id ")
        sql.append("LEFT JOIN category g ON a.interest_cate_id = g.id ")
        sql.append("WHERE a.is_deleted = 0")

        if (!keyWord.isNullOrEmpty()) {
            // Quotes are doubled so the keyword stays inside the SQL string literal
            val escapedKeyWord = keyWord!!.replace("'", "''")
            // The keyword can match anywhere in money, description, any of the three category
            // titles, or interest, but interest only when it is nonzero.
            sql.append(" AND (a.money LIKE '%$escapedKeyWord%' OR c.title LIKE '%$escapedKeyWord%' OR a.`desc` LIKE '%$escapedKeyWord%' OR (a.interest LIKE '%$escapedKeyWord%' AND a.interest != 0) OR d.title LIKE '%$escapedKeyWord%' OR g.title LIKE '%$escapedKeyWord%')")
        }
        // Input is parsed as BigDecimal, so a bound that isn't numeric is dropped, and "1e3" is
        // written as 1000.
        val minNumber = toNumberLiteral(minAmount)
        val maxNumber = toNumberLiteral(maxAmount)
        if (minNumber != null && maxNumber != null){
            // A bill matches on money or on nonzero interest. For min 10 and max 50, money 30
            // matches, and so does money 5 with interest 20.
            sql.append(" AND (a.money >=$minNumber AND a.money<=$maxNumber OR (a.interest != 0 AND a.interest>=$minNumber AND a.interest<=$maxNumber))")
        }else if (minNumber != null){
            sql.append(" AND (a.money >=$minNumber OR (a.interest != 0 AND a.interest>=$minNumber))")
        }else if (maxNumber != null){
            sql.append(" AND (a.money<=$maxNumber OR (a.interest != 0 AND a.interest<=$maxNumber))")
        }

        // A null or 0 day bound is treated as unset.
        if(minDay != null && minDay!! > 0){
            sql.append(" AND a.day >= $minDay")
        }
        if(maxDay != null && maxDay!! > 0){
            sql.append(" AND a.day <= $maxDay")
        }
        if(!books.isNullOrEmpty()){
            // Book ids are deduplicated before joining: books with ids 3, 3, 7 give IN (3,7).
            sql.append(" AND a.book_id IN (${books!!.map { book -> book.id }.toSet().joinToString(",")})")
        }

        // Builds the allowed type list from the flags. With only includeType2 and includeType34
        // set, it yields (2,3,4). With no flag set, it yields (), which isNoTypeSelected detects.
        val inId = StringBuilder()
        inId.append("(")
        if(includeType1){
            inId.append("1,")
        }
        if(includeType2){
            inId.append("2,")
        }
        if(includeType34){
            inId.append("3,4,")
        }
        if(includeType5678){
            inId.append("5,6,7,8,")
        }
        if (inId.endsWith(",")) {
            inId.deleteCharAt(inId.length - 1)
        }
        inId.append(")")
        sql.append(" AND a.type IN $inId")

        // The user id is read from AccountManager on each call, so only that user's bills are
        // returned.
        sql.append(" AND a.user_id = ${AccountManager.getUserId()}")
        sql.append(" ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")

        return SimpleSQLiteQuery(sql.toString())
    }

    private fun toNumberLiteral(value: String?): String? {
        if (value.isNullOrEmpty()) return null
        return value.toBigDecimalOrNull()?.toPlainString()
    }

    /**
     * The new object shares the same books list reference.
     */
    fun copy(): SearchFiltrate {
        return SearchFiltrate(keyWord, minAmount, maxAmount, minDay, maxDay, books, includeType1, includeType2, includeType34, includeType5678)
    }

    fun isNoTypeSelected(): Boolean {
        return !(includeType34 || includeType5678 || includeType1 || includeType2)
    }

    fun isDayInverted(): Boolean {
        // Zero days are skipped here, as toQuery does, so 0 never counts as inverted.
        return minDay != null && maxDay != null && minDay != 0L && maxDay != 0L && minDay!! > maxDay!!
    }

    fun isAmountInverted(): Boolean {
        // This uses Double rather than toQuery's BigDecimal. A bound that can't be parsed means
        // the range is not inverted.
        val minValue = minAmount?.toDoubleOrNull()
        val maxValue = maxAmount?.toDoubleOrNull()
        return minValue != null && maxValue != null && minValue > maxValue
    }

    fun isDayRangeEmpty(): Boolean {
        // Only null counts as empty here.
        return minDay == null && maxDay == null
    }

    fun isAmountEmpty(): Boolean {
        return minAmount.isNullOrEmpty() && maxAmount.isNullOrEmpty()
    }

    fun isBooksEmpty(): Boolean {
        return books.isNullOrEmpty()
    }

    fun isAllTypesSelected(): Boolean {
        return includeType1 && includeType2 && includeType34 && includeType5678
    }

    // Number of filter groups that differ from their defaults
    fun countUnselectedGroups(): Int {
        // The keyword is not counted. For example, an amount bound plus one unchecked type flag
        // gives 2.
        var count = 0
        if (!isAmountEmpty()) count++
        if (!isDayRangeEmpty()) count++
        if (!isBooksEmpty()) count++
        if (!isAllTypesSelected()) count++
        return count
    }
}
