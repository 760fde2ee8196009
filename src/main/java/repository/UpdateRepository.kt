package repository

import com.alrador.xiaoben.base.repository.BaseRepository
import javax.inject.Inject

/**
 * The update dialog's repository: the app-update download (downloadByProgress) and update config
 * come from BaseRepository; the data source is set by injection after construction.
 */
class UpdateRepository @Inject constructor() : BaseRepository()
