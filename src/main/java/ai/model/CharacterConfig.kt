/*
 * Versioned bundle of character, card, tag and voice lists, plus three mutable CharacterBase
 * selections.
 */
package ai.model

import com.alrador.xiaoben.entity.aichat.Voice

class CharacterConfig(
    var version: Int = 0,
    val characters: List<CharacterResp>? = null,
    val cards: List<NicknameResp>? = null,
    val tags: List<RelationResp>? = null,
    val voices: List<Voice>? = null,
    var primary: CharacterBase? = null,
    var secondary: CharacterBase? = null,
    var tertiary: CharacterBase? = null,
) {
    /**
     * True only if all four lists are non-null and non-empty; the selections are ignored.
     */
    fun isComplete(): Boolean {
        return !characters.isNullOrEmpty() && !cards.isNullOrEmpty() && !tags.isNullOrEmpty() && !voices.isNullOrEmpty()
    }
}
