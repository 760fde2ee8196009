/*
 * Holds the body of a speech recognition request as four nested groups (app, user, request and
 * audio) that Gson can turn into JSON. The annotated fields take snake_case JSON keys while their
 * Kotlin names stay camelCase.
 */
package asr

import com.google.gson.annotations.SerializedName

class AsrParam(
  var app: App,
  var user: User,
  var request: Request,
  var audio: Audio
) {
  data class Audio(
    var format: String,
    var codec: String,
    var rate: Int,
    var bits: Int,
    var channels: Int
  ){
    override fun toString(): String {
      return "Audio(format=${format},codec=${codec},rate=${rate},bits=${bits},channels=${channels})"
    }
  }

  data class User(var uid:String)

  /**
   * Only showUtterances and resultType get renamed keys; every other field here is written under
   * its own name.
   */
  data class Request(
    var reqid: String,
    var workflow: String,
    var nbest: Int,
    @SerializedName("show_utterances")
    var showUtterances: Boolean,
    @SerializedName("result_type")
    var resultType: String,
    var sequence: Int
  ){
    override fun toString(): String {
      return "Request(reqid=${reqid},workflow=${workflow},nbest=${nbest},showUtterances=${showUtterances},resultType=${resultType},sequence=${sequence})"
    }
  }

  data class App(
    var appid: String,
    var cluster: String,
    var token: String
  ){
    override fun toString(): String {
      return "App(appid=${appid},cluster=${cluster},token=${token})"
    }
  }

  /**
   * Calls each group's toString in turn, so the whole request prints as one line.
   */
  override fun toString(): String {
    return "AsrParam(app=${app},user=${user},request=${request},audio=${audio})"
  }
}
