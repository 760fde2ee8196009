/*
 * Collects questionnaire answers and optional free text into one string and submits it through the
 * repository on the IO dispatcher. It then publishes the given score to observers through
 * resultLiveData. The score is posted after the submit step, even when nothing was sent.
 */
package com.alrador.xiaoben.viewmodel.activity.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.QuestionnaireRepository

@HiltViewModel
class QuestionnaireSurveyViewModel @Inject constructor(
    override val repository: QuestionnaireRepository, dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val _resultLiveData = MutableLiveData<Int>()

    val resultLiveData: LiveData<Int>
        get() = _resultLiveData

    fun reportedData(selects: List<String>, edit: String?, score: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Selected answers and the free text are sent as one comma separated string
            val content = StringBuilder()
            for (item in selects) {
                // The separator goes only between items, so ["A","B"] becomes "A,B" with no
                // leading comma.
                if (content.isNotEmpty()) {
                    content.append(",")
                }
                content.append(item)
            }

            if (!edit.isNullOrEmpty()) {
                // Free text follows the selections: ["A"] with "note" gives "A,note", and with no
                // selections the result is just "note".
                if (content.isNotEmpty()) {
                    content.append(",")
                }
                content.append(edit)
            }

            // Nothing is sent when there are no selections and the free text is null or empty.
            if (content.isNotEmpty()) {
                repository.submitSurvey(content.toString())
            }
            _resultLiveData.postValue(score)
        }
    }
}
