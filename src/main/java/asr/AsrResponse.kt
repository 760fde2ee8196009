/*
 * Models the JSON reply to a recognition call for Gson to fill in. The reply holds a status code
 * and message, a list of results, and an addition that carries the duration as a string. Each
 * result holds utterances, and each utterance holds timed words. Every constructor parameter has a
 * default, so the class can be built with no arguments.
 */
package asr

import com.google.gson.annotations.SerializedName

class AsrResponse(
  var reqid: String = "unknown",
  var code: Int = 0,
  var message: String = "",
  var sequence: Int = 0,
  var result: List<Result> = ArrayList(),
  var addition: Addition = Addition("0")
){
  data class Addition(
    var duration:String
  ){
    override fun toString(): String {
      return "Addition(duration='$duration')"
    }
  }
  /**
   * Each entry of the reply's result list maps to one of these; global_confidence is read as a
   * Float while confidence stays an Int.
   */
  data class Result(
    var text: String,
    var confidence: Int,
    var language: String,
    var utterances: List<Utterances>,
    @SerializedName("global_confidence")
    var globalConfidence: Float
  ){
    override fun toString(): String {
      return "Result(text='$text', confidence=$confidence, language='$language', utterances=$utterances, globalConfidence=$globalConfidence)"
    }
  }

  /**
   * Words nest inside Utterances; the three time fields read snake_case keys into Int values.
   */
  data class Words(
    var text: String,
    @SerializedName("start_time")
    var startTime: Int,
    @SerializedName("end_time")
    var endTime: Int,
    @SerializedName("blank_duration")
    var blankDuration:Int
  ){
    override fun toString(): String {
      return "Words(text='$text', startTime=$startTime, endTime=$endTime, blankDuration=$blankDuration)"
    }
  }

  data class Utterances(
    var text: String,
    @SerializedName("start_time")
    var startTime:Int,
    @SerializedName("end_time")
    var endTime:Int,
    var definite: Boolean,
    var language: String,
    var words: List<Words>
  ){
    override fun toString(): String {
      return "Utterances(text='$text', startTime=$startTime, endTime=$endTime, definite=$definite, language='$language', words=$words)"
    }
  }

  override fun toString(): String {
    return "AsrResponse(reqid='$reqid', code=$code, message='$message', sequence=$sequence, result=$result, addition=$addition)"
  }
}
