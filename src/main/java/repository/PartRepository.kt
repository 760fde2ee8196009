package repository

import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartDesktop
import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.repository.BaseRichesRepository
import com.alrador.xiaoben.source.datasource.PartDataSource
import com.alrador.xiaoben.source.datasource.PartUserDataSource
import javax.inject.Inject

/**
 * Data of the desktop widgets (PartViewModel): placed widgets (widget_desktop), the user's widgets
 * (widget_user), and the bills, budgets and assets the widgets draw.
 */
class PartRepository @Inject constructor() : BaseRichesRepository() {

    @Inject
    lateinit var widgetDesktopDataSource: PartDataSource

    @Inject
    lateinit var widgetUserDataSource: PartUserDataSource

    /** The user widget placed under the app widget id, or null when none is stored. */
    suspend fun getPartData(appWidgetId: Int): PartData? = widgetDesktopDataSource.findPart(appWidgetId)

    suspend fun saveDesktop(desktop: PartDesktop): Long = widgetDesktopDataSource.insertPart(desktop)

    suspend fun deleteDesktops(appWidgetIds: List<Int>): Int = widgetDesktopDataSource.deletePart(appWidgetIds)

    /** Stores the user widget; the insert replaces the row with the same id. */
    suspend fun updateWidgetUser(widgetUser: PartUser): Long = widgetUserDataSource.insertUser(widgetUser)
}
