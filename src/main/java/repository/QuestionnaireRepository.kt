package repository

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.other.Result2
import javax.inject.Inject

/** The uninstall-reason survey (QuestionnaireSurveyViewModel): sends the chosen reasons. */
class QuestionnaireRepository @Inject constructor() : BaseRepository() {

    suspend fun submitSurvey(content: String): Result2<Any> = dataApiSource.appearUninstallFeedback(content)
}
